/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ParsableModel;

public class WebDownloadHandler extends ParsableModel {

    public static class AppInfo extends ParsableModel {
        public String appName;
        public String description;
        public String icon;
        public String md5;
        public long packageSize;
        public String pkgName;
        public String url;
        public String version;
        public int versionCode;
    }

    public static class DownloadProgress extends ParsableModel {
        public double progress;
        public long soFarBytes;
        public double speed;
        public int status;
        public long totalBytes;
    }
}
