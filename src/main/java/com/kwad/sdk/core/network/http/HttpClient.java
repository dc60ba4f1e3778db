/*
 * Performs blocking HTTP calls over HttpURLConnection and packs each outcome into an HttpResponse
 * instead of throwing. doGet goes through request, and both doPost forms go through
 * requestWithBody, one sending URL-encoded form pairs and one sending JSON text. Each call opens a
 * connection, passes it through ConnectionWrapper and RequestHelper.prepare, reads the status and
 * then the body, and hands any exception to handleError. downloadUrlToStream is different: it
 * reports start, progress and end to an AdHttpResponseListener and lets exceptions reach the
 * caller. No state is kept between calls.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import com.kwad.framework.settings.FrameworkSettings;
import com.kwad.sdk.core.log.SdkLogger;
import com.kwad.sdk.core.network.ConnectionWrapper;
import com.kwad.sdk.core.network.HttpResponse;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.core.network.RequestHelper;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.ThrowableUtils;
import com.text.codec.StringDecoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONObject;

public final class HttpClient {

    /**
     * With readBody false the body is left as an empty string, so only the status code carries
     * information.
     */
    public static HttpResponse request(String url, Map<String, String> headers, boolean readBody) {
        HttpURLConnection connection = null;
        InputStream inputStream = null;

        HttpResponse httpResponse = new HttpResponse();
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(connection);
            // Caller headers are applied first, so the fixed property set two lines below replaces
            // any caller header with the same key.
            applyHeaders(connection, headers);
            connection.setRequestMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 225));
            connection.setRequestProperty(StringDecoder.decode(new byte[]{}, 116), StringDecoder.decode(new byte[]{}, 79));
            RequestHelper.prepare(connection);

            // Both fields hold the HTTP status here; if a later step fails, handleError keeps
            // statusCode and overwrites code with an error code.
            httpResponse.code = httpResponse.statusCode = connection.getResponseCode();
            StringBuilder stringBuilder = new StringBuilder();
            if (readBody) {
                inputStream = connection.getInputStream();
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    // Each chunk of up to 1024 bytes is turned into text on its own, using the
                    // platform default charset.
                    stringBuilder.append(new String(bArr, 0, read));
                }
            }
            // This is reached only when nothing threw; on failure handleError fills body with
            // error text instead.
            httpResponse.body = stringBuilder.toString();
        } catch (Exception e) {
            handleError(httpResponse, e);
        } finally {
            // Runs on every path; inputStream is still null when readBody is false or the failure
            // came before getInputStream.
            IoUtils.disconnect(connection);
            IoUtils.closeQuietly(inputStream);
        }
        return httpResponse;
    }

    /**
     * Compares each header key, lowercased, with a decoded name and parses the first value as a
     * long. A value that fails to parse is skipped and the scan goes on, and -1 means no usable
     * length was found. The null check is needed because HttpURLConnection reports the status line
     * under a null key.
     */
    private static long getContentLength(HttpURLConnection conn) {
        String contentLengthField = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 147);
        for (Entry<String, List<String>> entry : conn.getHeaderFields().entrySet()) {
            String key = entry.getKey();
            if (key != null && contentLengthField.equals(key.toLowerCase())) {
                try {
                    String val = entry.getValue().get(0);
                    return Long.parseLong(val);
                } catch (Throwable th) {
                }
            }
        }
        return -1;
    }

    /**
     * Delegates to request with readBody true, so the body is read whenever the call succeeds.
     */
    public static HttpResponse doGet(String str, Map<String, String> map) {
        return request(str, map, true);
    }

    /**
     * Each key is written raw, followed by its value, which encode has URL-encoded and
     * TextBuilders appends together with decoded text, then by a decoded separator. A null map2
     * gives a null body, and an empty map2 gives an empty string; requestWithBody writes nothing
     * in either case.
     */
    public static HttpResponse doPost(String str, Map<String, String> map, Map<String, String> map2) {
        String str2;
        if (map2 != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Entry<String, String> entry : map2.entrySet()) {
                String encode = encode(entry.getValue());
                stringBuilder.append(entry.getKey());
                TextBuilders.appendStringBuiltTwo(new byte[]{}, 10, stringBuilder, encode);
                stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 59));
            }
            // drops the separator appended after the last pair
            str2 = stringBuilder.length() > 0 ? stringBuilder.substring(0, stringBuilder.length() - 1) : "";
        } else {
            str2 = null;
        }
        // false selects the form content-type branch in requestWithBody.
        return requestWithBody(str, map, str2, false);
    }

    /**
     * There is no catch here, so any failure reaches the caller and notifyResponseEnd is then
     * never called. The method returns true whenever it finishes normally.
     */
    public static boolean downloadUrlToStream(String str, OutputStream outputStream, long byteLimit, AdHttpResponseListener listener) throws IOException {
        long totalRead;
        HttpURLConnection connection = null;
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            connection = (HttpURLConnection) new URL(str).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(connection);
            AdHttpResponseHelper.notifyResponseStart(listener);
            connection.setRequestProperty(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 212));
            // Ten seconds to connect and two minutes per read, much longer than the five seconds
            // requestWithBody uses.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(120000);
            connection.setUseCaches(false);
            connection.setDoInput(true);

            connection.setRequestProperty(StringDecoder.decode(new byte[]{}, 199), StringDecoder.decode(new byte[]{}, 10));
            connection.setRequestProperty(StringDecoder.decode(new byte[]{}, 232), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 179));
            RequestHelper.prepare(connection);
            // Read before the body; -1 goes to the listener when the server sends no parseable
            // length.
            long contentLength = getContentLength(connection);
            bufferedInputStream = new BufferedInputStream(connection.getInputStream());
            byte[] bArr = new byte[1024];
            totalRead = 0;
            // The sign of byteLimit selects the mode, and zero reads nothing and goes straight to
            // the end notification.
            if (byteLimit > 0) {
                // reads without writing until more than byteLimit bytes have arrived
                while (true) {
                    int read = bufferedInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    totalRead += read;
                    AdHttpResponseHelper.notifyResponseProgress(listener, totalRead, contentLength);
                    // For example, with byteLimit 3000 and full 1024-byte reads, the loop stops
                    // after the third read, at 3072 bytes.
                    if (totalRead > byteLimit) {
                        break;
                    }
                }
            } else if (byteLimit < 0) {
                // copies the body until it ends or the listener asks to stop
                if (outputStream != null) {
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                }
                while (true) {
                    int read = bufferedInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.write(bArr, 0, read);
                    }
                    totalRead += read;
                    // A true return from the progress notification stops the copy early; the chunk
                    // just read has already been written.
                    if (AdHttpResponseHelper.notifyResponseProgress(listener, totalRead, contentLength)) {
                        break;
                    }
                }
                // Flushing before notifyResponseEnd pushes the buffered bytes into outputStream
                // before the listener hears that the download ended.
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.flush();
                }
            }
            AdHttpResponseHelper.notifyResponseEnd(listener);
            return true;
        } finally {
            IoUtils.closeQuietly(bufferedOutputStream);
            IoUtils.closeQuietly(bufferedInputStream);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Returns an empty string for null or empty input, and also when the decoded charset name is
     * rejected, after logging the error.
     */
    private static String encode(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return URLEncoder.encode(str, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 72));
        } catch (UnsupportedEncodingException e) {
            SdkLogger.printStackTrace(e);
            return "";
        }
    }

    /**
     * Sends the JSON text with isJson true; a null object means no body is written.
     */
    public static HttpResponse doPost(String str, Map<String, String> map, JSONObject jSONObject) {
        return requestWithBody(str, map, jSONObject != null ? jSONObject.toString() : null, true);
    }

    /**
     * Does nothing if either argument is null; each entry replaces any earlier value for the same
     * key.
     */
    private static void applyHeaders(HttpURLConnection httpURLConnection, Map<String, String> headerMap) {
        if (headerMap != null && httpURLConnection != null) {
            for (Entry<String, String> entry : headerMap.entrySet()) {
                httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Caller headers are applied after the fixed content-type property, so they can override it,
     * which is the reverse of the order used in request.
     */
    private static HttpResponse requestWithBody(String url, Map<String, String> headerMap, String body, boolean isJson) {
        HttpURLConnection connection = null;
        HttpResponse httpResponse = new HttpResponse();
        OutputStream outputStream = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(connection);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 50));
            if (isJson) {
                connection.setRequestProperty(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 47), StringDecoder.decode(new byte[]{}, 108));
            } else {
                connection.setRequestProperty(StringDecoder.decode(new byte[]{}, 89), StringDecoder.decode(new byte[]{}, 23));
            }
            RequestHelper.prepare(connection);
            applyHeaders(connection, headerMap);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setUseCaches(false);
            // Every request property and timeout must be set before connect, because
            // HttpURLConnection rejects such changes once it is connected.
            connection.connect();
            // A null or empty body skips opening the output stream entirely.
            if (!TextUtils.isEmpty(body)) {
                outputStream = connection.getOutputStream();
                outputStream.write(body.getBytes());
                outputStream.flush();
            }
            int responseCode = connection.getResponseCode();
            httpResponse.code = responseCode;
            httpResponse.statusCode = responseCode;
            // Only status 200 reads a body; for any other status, body is not set here and the
            // status sits in code and statusCode.
            if (responseCode == 200) {
                httpResponse.body = readString(connection.getInputStream());
            }
        } catch (Exception e) {
            handleError(httpResponse, e);
        } finally {
            IoUtils.disconnect(connection);
            IoUtils.closeQuietly(outputStream);
        }
        return httpResponse;
    }

    /**
     * Keeps the HTTP status in statusCode, or -1 when none was read and code is still 0, then
     * replaces code and body with a NetworkError entry. For example, a read timeout after a 200
     * status gives statusCode 200 and code TIMEOUT.errorCode, while a failure before connecting
     * gives statusCode -1. Other errors append decoded text and the throwable text to the UNKNOWN
     * message.
     */
    private static void handleError(@NonNull HttpResponse httpResponse, Exception exception) {
        int i = httpResponse.code;
        if (i == 0) {
            i = -1;
        }
        httpResponse.statusCode = i;
        httpResponse.exception = exception;
        if (exception instanceof SocketTimeoutException) {
            httpResponse.code = NetworkError.TIMEOUT.errorCode;
            httpResponse.body = NetworkError.TIMEOUT.msg;
        } else {
            httpResponse.code = NetworkError.UNKNOWN.errorCode;
            httpResponse.body = NetworkError.UNKNOWN.msg + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 232) + ThrowableUtils.toText(exception);
        }
        // The stack trace is printed only when FrameworkSettings.debug is set.
        if (FrameworkSettings.debug) {
            SdkLogger.printStackTraceOnly(exception);
        }
    }


    /**
     * Reads the whole stream as text, closes it on every path, and returns null if reading fails.
     */
    private static String readString(InputStream inputStream) {
        try {
            return StreamUtils.readAll(inputStream);
        } catch (IOException e) {
            SdkLogger.printStackTraceOnly(e);
            return null;
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }
}
