/*
 * Classifies an HTTP method name by exact, case-sensitive comparison with decoded constant
 * strings.
 */
package app.http2;

import app.decode.Base64Decryptor;
import com.t.n.StringDecoder;

public final class HttpMethod {


    /**
     * A null method throws NullPointerException because equals is called on it.
     */
    public static boolean invalidatesCache(String method) {
        return method.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 81)) || method.equals(StringDecoder.decode(new byte[]{}, 55))
                || method.equals(StringDecoder.decode(new byte[]{}, 172)) || method.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 74))
                || method.equals(StringDecoder.decode(new byte[]{}, 211));
    }

    /**
     * Checks its own list of five names, independent of the other two methods.
     */
    public static boolean requiresRequestBody(String method) {
        return method.equals(StringDecoder.decode(new byte[]{}, 21)) || method.equals(StringDecoder.decode(new byte[]{}, 4))
                || method.equals(StringDecoder.decode(new byte[]{}, 33)) || method.equals(StringDecoder.decode(new byte[]{}, 39))
                || method.equals(StringDecoder.decode(new byte[]{}, 48));
    }

    /**
     * Accepts every name that invalidatesCache accepts, plus five more. CallServerInterceptor uses
     * this to decide whether to write a request body.
     */
    public static boolean permitsRequestBody(String method) {
        return invalidatesCache(method) || method.equals(StringDecoder.decode(new byte[]{}, 57))
                || method.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 228)) || method.equals(StringDecoder.decode(new byte[]{}, 241))
                || method.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 202)) || method.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 126));
    }


}
