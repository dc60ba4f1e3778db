/*
 * Immutable server configuration assembled from a mutable Builder. The constructor copies each
 * builder field it reads, so reassigning a builder field afterwards does not change a built
 * config. The urls and hosts arrays are copied by reference, so their elements stay shared with
 * the builder.
 */
package com.talmetec.tracking;

import app.decode.Base64Decryptor;
import com.text.decode.StringDecoder;

public class ServerConfig {
    public static final int DEFAULT_FLAGS;
    /**
     * Static initializers run in textual order, so this is built before the static block below.
     * Its builder is fresh, so every field of DEFAULT_CONFIG is null.
     */
    public static final ServerConfig DEFAULT_CONFIG = new ServerConfig(new Builder());

    public final String appId;
    public final String appKey;
    public final String[] urls;
    public final String[] hosts;
    public final String path;
    public final String token;
    public final String region;
    public final String secret;
    public final String label;

    static {
        DEFAULT_FLAGS = 0;

        // The results of these decodes are not used
        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 137);
        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 102);
        StringDecoder.decode(new byte[]{},
                3);
        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 95);
        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 24);
        StringDecoder.decode(new byte[]{}, 33);
        StringDecoder.decode(new byte[]{}, 75);
        StringDecoder.decode(new byte[]{}, 28);
    }

    public ServerConfig(Builder builder) {
        this.appId = builder.appId;
        this.appKey = builder.appKey;
        this.urls = builder.urls;
        this.hosts = builder.hosts;
        this.path = builder.path;
        this.token = builder.token;
        this.secret = builder.secret;
        this.region = builder.region;
        this.label = builder.label;
    }

    public static class Builder {
        public String appId;
        public String appKey;
        public String token;
        public String secret;
        public String label;
        /**
         * tag has no counterpart in ServerConfig, and the constructor does not read it.
         */
        public String tag;
        public String[] urls;
        public String path;
        public String region;
        public String[] hosts;
    }
}
