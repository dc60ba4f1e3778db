/*
 * Stand-in for the kwad ad SDK's report info under its short name, which no registry serves: an AdReportInfo
 * whose setters hand back this type, as the short-named reports built on it chain them.
 */
package com.kwad.sdk.commercial.c;

import com.kwad.sdk.commercial.model.AdReportInfo;

public class a extends AdReportInfo {
    @Override
    public a setErrorCode(int errorCode) {
        super.setErrorCode(errorCode);
        return this;
    }

    @Override
    public a setErrorMsg(String errorMsg) {
        super.setErrorMsg(errorMsg);
        return this;
    }

    @Override
    public a setPosId(long posId) {
        super.setPosId(posId);
        return this;
    }

    @Override
    public a setLlsid(long llsid) {
        super.setLlsid(llsid);
        return this;
    }
}
