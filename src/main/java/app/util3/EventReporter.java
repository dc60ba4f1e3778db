/*
 * Two static, synchronized helpers keyed by an SdkHost and a numeric type. Both swallow every
 * exception, so neither ever passes a failure to its caller.
 */
package app.util3;

import com.t.n.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.decode.Base64Decryptor;
import app.sdk.base.SdkHost;

public class EventReporter
{
    public static synchronized void report(SdkHost sdkHost, int type, String value) {
        try {
            Map map = new LinkedHashMap();
            if (type == 1) {
                map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 92) + sdkHost.getAppKey(), value);
            }
            Objects.requireNonNull(sdkHost);
        }
        catch (Exception e)
        {
        }
    }

    public static synchronized String fetch(SdkHost sdkHost, int type)
    {
        try
        {
            if (type == 1) {
                Objects.requireNonNull(sdkHost);
                StringDecoder.decode(new byte[]{}, 126);
                sdkHost.getAppKey();
                // Throwing null raises a NullPointerException, which the catch below absorbs, so
                // fetch returns the empty string for every type.
                throw null;
            }
        }
        catch (Exception e)
        {
        }
        return String.valueOf("");
    }
}
