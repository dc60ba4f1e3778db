/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.components.ad.feed.monitor;

import com.kwad.sdk.core.response.base.ParsableModel;

public class FeedPageInfo extends ParsableModel {
    public String abParams;
    public int adNum;
    public int callbackType;
    public long convertDuration;
    public int expectedRenderType;
    public String extMsg;
    public long loadDataDuration;
    public int loadStatus;
    public long loadType;
    public java.util.List<com.kwad.components.ad.feed.monitor.FeedPageInfo.MaterialInfo> materialInfoList;
    public int materialType;
    public String materialUrl;
    public long renderDuration;
    public int renderType;
    public long resourceLoadDuration;
    public int status;
    public int type;

    public static class MaterialInfo extends ParsableModel {
        public int materialType;
        public String materialUrl;
        public long creativeId;
    }
}
