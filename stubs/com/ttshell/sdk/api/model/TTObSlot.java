// Stand-in for the Pangle "ob" ad SDK core (see config/TTObSdk): the request slot, a plain holder of what the caller sets.
package com.ttshell.sdk.api.model;

public class TTObSlot {
    private String codeId;
    private int obCount = 1;
    private int imgAcceptedWidth;
    private int imgAcceptedHeight;
    private float expressViewAcceptedWidth;
    private float expressViewAcceptedHeight;
    private boolean supportDeepLink;

    public String getCodeId() {
        return codeId;
    }

    public int getObCount() {
        return obCount;
    }

    public static class Builder {
        private final TTObSlot slot = new TTObSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setObCount(int obCount) {
            slot.obCount = obCount;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewAcceptedWidth = width;
            slot.expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        public TTObSlot build() {
            return slot;
        }
    }
}
