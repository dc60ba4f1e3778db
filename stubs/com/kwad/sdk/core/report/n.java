/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's parser ik (com/kwad/sdk/core/b/a) reads and writes; the registry (HolderRegistry2) holds
 * that parser for the class, and ParsableModel.parseJson hands the model to it.
 */
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.base.ParsableModel;

public class n extends ParsableModel {
    public long timestamp;
    public String sessionId;
    public long KE;
    public long aBT;
    public long actionType;
    public String MI;
    public long llsid;
    public org.json.JSONObject aBU;
    public org.json.JSONObject aBV;
    public long posId;
    public int contentType;
    public int realShowType;
    public long photoId;
    public long position;
    public long aBW;
    public long aBX;
    public long aBY;
    public long YF;
    public long blockDuration;
    public long aBZ;
    public long aCa;
    public long aCb;
    public long aCc;
    public int contentSourceType;
    public int atE;
    public String entryPageSource;
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public com.kwad.sdk.core.scene.URLPackage aCd;
    public long UK;
    public String aCe;
    public org.json.JSONArray aCf;
    public org.json.JSONArray aCg;
    public com.kwad.sdk.core.report.n.a aCh;
    public int aCi;
    public int aCj;
    public int aCk;
    public int aag;
    public int aCl;
    public String aCm;
    public String errorMsg;
    public int errorCode;
    public long creativeId;
    public String aCp;
    public org.json.JSONObject aCq;
    public org.json.JSONArray aCr;
    public long downloadDuration;
    public int pageType;
    public int aCs;
    public int aCt;
    public int aCu;
    public org.json.JSONArray aCw;
    public boolean aCx;
    public String aCy;
    public int aCz;
    public long clickTime;
    public long aCB;
    public int aCC;
    public String aCD;
    public long aCE;
    public long aCF;
    public long aCG;
    public long aCH;
    public String aCI;
    public String TH;
    public long TP;
    public long TQ;
    public int aCJ;
    public org.json.JSONArray aCK;
    public long TO;
    public org.json.JSONArray aCN;
    public String aCO;
    public String aCP;
    public String aCQ;
    public String aCR;
    public String aCS;
    public int aCT;
    public String aCU;
    public String aCV;
    public String trace;
    public int aCW;
    public int aCX;
    public String sdkVersion;
    public String aCY;
    public String ZC;
    public int sdkType;
    public long aCZ;
    public long aDa;
    public long axZ;
    public String KB;
    public String KC;

    /** Read and written by the SDK's parser cf (com/kwad/sdk/core/b/a). */
    public static class a extends ParsableModel {
        public int aDc;
        public int aDd;
    }
}
