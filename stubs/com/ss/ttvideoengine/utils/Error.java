// Stand-in for the video engine SDK (com.ss.ttvideoengine), which no registry serves:
// an engine error: domain, code, internal code and description.
package com.ss.ttvideoengine.utils;

public class Error {
    public String domain;
    public int code;
    public int internalCode;
    public String description;

    public Error(String domain, int code) {
        this(domain, code, 0, null);
    }

    public Error(String domain, int code, String description) {
        this(domain, code, 0, description);
    }

    public Error(String domain, int code, int internalCode, String description) {
        this.domain = domain;
        this.code = code;
        this.internalCode = internalCode;
        this.description = description;
    }

    @Override
    public String toString() {
        return domain + ":" + code + ":" + internalCode + ":" + description;
    }
}
