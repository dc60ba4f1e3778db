/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's parser lb (com/kwad/sdk/core/b/a) reads and writes; the registry (HolderRegistry2) holds
 * that parser for the class, and ParsableModel.parseJson hands the model to it.
 */
package com.kwad.components.core.webview.jshandler.ai;

import com.kwad.sdk.core.response.base.ParsableModel;

public class a extends ParsableModel {
    public int type;
    public String appName;
    public String pkgName;
    public String version;
    public int versionCode;
    public int ZS;
    public String md5;
    public String url;
    public String ZU;
    public String icon;
    public String rz;
    public String appId;
    public String ZV;
    public boolean ZW;
    public boolean ZX;
    public boolean ZY;
}
