// Stand-in for the Pangle "vf" ad SDK core (see TTVfSdk): the config update, a plain holder of what the caller sets.
package com.bykv.vk.openvk;

public class TTVfConfig {
    private String data;

    public String getData() {
        return data;
    }

    public static class Builder {
        private final TTVfConfig config = new TTVfConfig();

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public TTVfConfig build() {
            return config;
        }
    }
}
