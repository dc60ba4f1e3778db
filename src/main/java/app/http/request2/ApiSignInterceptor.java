/*
 * Encrypts outgoing request bodies and decrypts incoming response bodies around a single call down
 * the interceptor chain, and keeps a server time offset up to date. When the request method
 * matches a decoded name and a decoded key header is present, the body is serialized, encrypted
 * with a short hash of that header value, Base64-encoded and written back, and a query parameter
 * is appended if missing. After the chain proceeds, a time header updates TimeUtils' in-memory
 * offset and its stored copy. If the response carries a decoded key header, the whole body is
 * read, Base64-decoded, decrypted with the hashed key and rebuilt in memory.
 */
package app.http.request2;

import android.text.TextUtils;
import android.util.Base64;

import com.t.n.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.buffer.ActionButton;
import app.buffer.AdLoaderFactory;
import app.cache.live.ApiConstants;
import app.cache.live.TimeUtils;
import app.sdk.core.net.lib.http.FormBody;
import app.sdk.core.net.lib.http.HttpUrl2;
import app.sdk.core.net.lib.http.Interceptor2;
import app.sdk.core.net.lib.http.Options;
import app.sdk.core.net.lib.http.ParamFactory;
import app.sdk.core.net.lib.http.Request2;
import app.sdk.core.net.lib.http.Response2;
import app.sdk.core.net.lib.http.ResponseBody2;
import app.sdk.core.net.lib.http.ValueWrapper;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.http2.InterceptorChain;
import app.support.TaskCanceller;
import app.util2.CipherUtil;
import app.util2.CryptoUtils;

/**
 * 请求加解密拦截器
 *
 * 作用：
 * 1) 请求头带有密钥时，加密请求体并以 Base64 写回请求，必要时追加查询参数
 * 2) 根据响应头同步服务器时间偏移
 * 3) 响应头带有密钥时，解密并重建响应体
 */
public class ApiSignInterceptor implements Interceptor2 {

    /**
     * Shared instance; the class has no fields, so each call works only on its locals and the
     * chain.
     */
    public static volatile ApiSignInterceptor instance = new ApiSignInterceptor();

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        // The cast requires the chain to be an InterceptorChain, whose request, timeouts and
        // four-argument proceed are used directly below.
        InterceptorChain chain2 = (InterceptorChain) chain;

        InterceptorChain inctInstance = chain2;
        Request2 sourceReq = inctInstance.request;
        Request2 finalReq = sourceReq;
        // Only a request whose method equals the decoded name, ignoring case, is transformed; any
        // other request goes down the chain unchanged as finalReq.
        if (Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 119).equalsIgnoreCase(sourceReq.method)) {
            String keyHeaderName = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 9);
            String keyHeaderValue = sourceReq.headers.get(keyHeaderName);

            // An absent or empty key header leaves the request untouched.
            if (!TextUtils.isEmpty(keyHeaderValue)) {
                ValueWrapper rawBody = sourceReq.body;

                ActionButton wrBuf = new ActionButton();
                // Serializes the original body into an in-memory buffer so it can be encrypted as
                // one byte array.
                rawBody.writeTo(wrBuf);

                // The cipher key is the short hash of the header value, not the value itself; the
                // response is decrypted with a key derived the same way.
                String wrBuf2 = CryptoUtils.shortHash(keyHeaderValue);
                byte[] raw = wrBuf.readBytes(); // 请求体字节
                byte[] encryptedBytes = CipherUtil.encrypt(raw, wrBuf2);
                // Base64.DEFAULT wraps its output into lines, so the new body text contains line
                // breaks; the original content type is kept.
                String encryptedB64 = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);

                // 1) 查询参数缺失时追加默认参数
                HttpUrl2 sourceUrl = sourceReq.url;
                String queryParamName = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 154);
                String queryParamValue = paramQueryValue(sourceUrl, queryParamName);
                // The extra parameter is appended only when the decoded query name is absent or
                // has an empty value; otherwise the original URL is reused.
                HttpUrl2 wrUrl = TextUtils.isEmpty(queryParamValue) ? pushCommonParamSafe(sourceUrl, rawBody) : sourceUrl;

                // 2) 把加密后的 body 写入 request
                ValueWrapper safeBody = ValueWrapper.create(rawBody.contentType(), encryptedB64);

                // Starts from the original request and replaces only its URL and body.
                Request2.Builder rb = new Request2.Builder(sourceReq);
                rb.url(wrUrl);
                rb.body(safeBody);
                finalReq = rb.build();
            }
        }

        // 3) 发送请求
        inctInstance = chain2;
        sourceReq = finalReq;
        // Whichever request was chosen is sent with the chain's own connect, read and write
        // timeouts.
        Response2 resp = inctInstance.proceed(sourceReq, inctInstance.connectTimeout, inctInstance.readTimeout, inctInstance.writeTimeout);

        // 根据响应头更新服务器时间偏移
        try {
            String timeHeaderName = Base64Decryptor.decodeBase64Decrypt(new byte[]{
                            117, 116, 79, 56,
                            49, 75, 47, 108,
                            108, 108, 65, 65,
                            10
                    },
                    55);
            String serverTimeText = StringDecoder.decode(new byte[]{}, 19);
            String headerTime = resp.headers.get(timeHeaderName);
            // A missing header falls back to the decoded default text; if the text is not a
            // number, Long.valueOf throws and the catch below leaves the offset unchanged.
            serverTimeText = (headerTime == null) ? serverTimeText : headerTime;
            long serverTime = Long.valueOf(serverTimeText);
            // Zero or negative values are ignored, so a bad header can't reset the offset.
            if (serverTime > 0) {
                // The header is in seconds and the offset in milliseconds: a header of 100 with a
                // local clock of 99500 gives 100000 - 99500 = 500.
                long offsetMillis = serverTime * 1000 - System.currentTimeMillis();
                // The offset is set in memory first and then written to preferences with apply,
                // which stores it asynchronously.
                TimeUtils.instance.serverOffset = offsetMillis;
                // 持久化时间偏移
                TimeUtils.instance.spCache.prefs.edit().putLong(StringDecoder.decode(new byte[]{}, 39), offsetMillis).apply();
            }
        } catch (Throwable ignore) {
        }


        // 4) 若响应头带有密钥：解密并重建 body
        String keyHeader = StringDecoder.decode(new byte[]{}, 29);
        String responseKey = resp.headers.get(keyHeader);

        // Without a response key header the response is returned exactly as received.
        if (!TextUtils.isEmpty(responseKey)) {
            ResponseBody2 rawBody = resp.body;
            long contentLength = rawBody.contentLength();
            // A body declared longer than Integer.MAX_VALUE can't fit in one byte array, so the
            // call fails with an IOException before any reading.
            if (contentLength > Integer.MAX_VALUE) {
                StringBuilder builder = new StringBuilder();
                String message = TextBuilders.appendLongToString(new byte[]{}, 31, builder, contentLength);
                throw new IOException(message);
            }
            long contentLength2 = contentLength;

            byte[] wrBuf;
            AdLoaderFactory wrPeek = rawBody.source();
            try {
                // Reads the entire body; the source is closed even when reading fails.
                wrBuf = wrPeek.readBytes();
            } finally {
                TaskCanceller.closeQuietly(wrPeek);
            }
            // A declared length of -1 skips this check; any other declared length must equal the
            // number of bytes read or an IOException is thrown.
            if (contentLength2 != -1 && contentLength2 != wrBuf.length) {
                StringBuilder builder = new StringBuilder();
                TextBuilders.appendLong(new byte[]{}, 55, builder, contentLength2);
                StringBuilder builder1 = builder.append(StringDecoder.decode(new byte[]{}, 52)).append(wrBuf.length);
                String message = TextBuilders.appendToString(new byte[]{}, 66, builder1);
                throw new IOException(message);
            }

            // Flag 0 is Base64.DEFAULT, which also accepts embedded line breaks.
            byte[] responseBytes = Base64.decode(wrBuf, 0);
            String hkey = CryptoUtils.shortHash(responseKey);
            byte[] decryptedBytes = CipherUtil.decrypt(responseBytes, hkey);
            ParamFactory rawBuf;
            rawBuf = rawBody.contentType();
            ActionButton source = new ActionButton();
            source.write(decryptedBytes);
            // The original source is already consumed and closed, so the new body serves the
            // decrypted bytes from a fresh buffer, with the original content type and the
            // decrypted length.
            rawBody = new Options(rawBuf, decryptedBytes.length, source);

            // 用解密后的 body 替换 response.body
            Response2.Builder wbuf = new Response2.Builder(resp);
            wbuf.body = rawBody;
            resp = wbuf.build();
        }


        return resp;
    }

    // ===== 工具 1：解析 query 参数 =====
    private String paramQueryValue(HttpUrl2 url, String key) {
        // Names and values alternate in one flat list (even index name, next index value), hence
        // the step of two; the first exact, case-sensitive match wins, and a missing list or name
        // gives null.
        List<String> qnv = url.queryNamesAndValues;
        if (qnv == null) return null;
        for (int i = 0, size = qnv.size(); i < size; i += 2) {
            if (key.equals(qnv.get(i))) {
                return qnv.get(i + 1);
            }
        }
        return null;
    }

    // ===== 工具 2：追加查询参数 =====
    // 参数值优先取表单请求体中的同名字段，否则使用默认值
    private HttpUrl2 pushCommonParamSafe(HttpUrl2 url, ValueWrapper body) {
        HttpUrl2.Builder builder = url.newBuilder();
        String extraParamName = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 107);
        String defaultValue = ApiConstants.partnerId;
        String extraParamValue = null;
        // Only a FormBody is scanned; the first field whose name matches the decoded name,
        // ignoring case, and whose value is non-empty supplies the value, and any exception in the
        // scan just leaves the default in place.
        try {
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                int size = formBody.names.size();
                for (int i = 0; i < size; i++) {
                    String name = formBody.names.get(i);
                    if (StringDecoder.decode(new byte[]{}, 47).equalsIgnoreCase(name)) {
                        String value = formBody.values.get(i);
                        if (!TextUtils.isEmpty(value)) {
                            extraParamValue = value;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable ignore) {
        }
        // Falls back to ApiConstants.partnerId when no usable form field was found.
        if (extraParamValue == null) {
            extraParamValue = defaultValue;
        }
        // The builder's list is null when the URL has no query, so it is created before appending.
        if (builder.queryNamesAndValues == null)
            builder.queryNamesAndValues = new ArrayList<>();

        // Name and value are appended as a consecutive pair to keep the alternating layout; each
        // is canonicalized with a decoded set of characters to encode, and a null value is stored
        // as null.
        builder.queryNamesAndValues.add(HttpUrl2.canonicalize(extraParamName, StringDecoder.decode(new byte[]{}, 234), false, false, true, true));
        builder.queryNamesAndValues.add(extraParamValue != null ? HttpUrl2.canonicalize(extraParamValue, StringDecoder.decode(new byte[]{}, 182), false, false, true, true) : null);
        return builder.build();
    }


}
