/*
 * Builds a mutable string-to-string parameter map for a given report type.
 */
package com.talmetec.tracking;

import java.util.HashMap;

public interface ParamsProvider {

    HashMap<String, String> buildParams(ReportType uploadType);

}
