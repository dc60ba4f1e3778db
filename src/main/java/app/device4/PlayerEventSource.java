package app.device4;

import java.util.HashMap;
import java.util.Map;

public class PlayerEventSource implements errors.ApiMarker {
    public String post(String url, byte[] body, Map<String, String> headers) throws errors.ApiException {
        return NetworkHelper.request(1, url, (HashMap<String, String>) headers, body, -1);
    }

    public String get(String url, Map<String, String> headers) throws errors.ApiException {
        return NetworkHelper.request(0, url, (HashMap<String, String>) headers, null, -1);
    }

    public byte[] postBytes(String url, byte[] body, Map<String, String> headers) throws errors.ApiException {
        return NetworkHelper.doRequest(1, url, (HashMap<String, String>) headers, body, 1, -1).rawBytes;
    }
}
