// Stand-in for the Baidu mobads SDK core, which no registry serves: the content request, a plain holder of what the caller sets.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    private int downloadAppConfirmPolicy;
    private String customUserId;
    private int listScene;
    private String keyWords;
    private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
    private String subChannelId;
    private final java.util.Map<String, String> extras = new java.util.HashMap<>();

    public int getDownloadAppConfirmPolicy() {
        return downloadAppConfirmPolicy;
    }

    public String getCustomUserId() {
        return customUserId;
    }

    public int getListScene() {
        return listScene;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public CpuLpFontSize getLpFontSize() {
        return lpFontSize;
    }

    public String getSubChannelId() {
        return subChannelId;
    }

    public static class Builder {
        private final CPUAdRequest request = new CPUAdRequest();

        public Builder setDownloadAppConfirmPolicy(int policy) {
            request.downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            request.customUserId = userId;
            return this;
        }

        public Builder setListScene(int scene) {
            request.listScene = scene;
            return this;
        }

        public Builder setKeyWords(String keyWords) {
            request.keyWords = keyWords;
            return this;
        }

        public Builder addExtra(String key, String value) {
            request.extras.put(key, value);
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            request.lpFontSize = size;
            return this;
        }

        public Builder setSubChannelId(String subChannelId) {
            request.subChannelId = subChannelId;
            return this;
        }

        public CPUAdRequest build() {
            return request;
        }
    }
}
