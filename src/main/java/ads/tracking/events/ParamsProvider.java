/*
 * Declares access to a string parameter map and a per-name presence check.
 */
package ads.tracking.events;

import java.util.Map;

public interface ParamsProvider {
    Map<String,String> getParams();
    boolean hasParam(String cmp);
}
