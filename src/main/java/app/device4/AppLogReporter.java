/*
 * Sends a JSON payload for a given index to a configured URL, wrapped with fields taken from the
 * AppLog header, while throttling and deduplicating per index. The static hash and time arrays are
 * shared by all calls and are updated only when a send succeeds. report builds the body, wraps the
 * caller's callback in one that records that state, and runs a ReportTask either on the supplied
 * handler or inline. The callback gets failure 4 when throttled and failure 3 when the device id,
 * app id or URL is missing.
 */
package app.device4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.strings.codec.StringDecoder;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import markers.ExtraMarker;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLogReporter {
  public static final String[] EMPTY_STRINGS = new String[] {
     
  };
  
  public static final String[] EMPTY_NAMES = new String[] {
     
  };
  
  /**
   * Hash of the last successfully sent payload per index; it starts at -1, so a first payload
   * usually counts as changed.
   */
  public static final int[] lastPayloadHashes = new int[] {
    -1,
    -1
  };
  
  /**
   * Time of the last successful send per index; because it starts at -1, the first call always
   * passes the 60-second interval check.
   */
  public static final long[] lastSendTimes = new long[] {
    -1L,
    -1L
  };

  /**
   * index must be 0 or 1 to fit the state arrays; with alwaysCall false, a null payload counts as
   * unchanged and only triggers onSuccess.
   */
  public static void report(final AppContext context, final int index, final JSONObject payload, final ExtraMarker callback, Handler handler, boolean alwaysCall) {
    boolean payloadChanged;
    if (!alwaysCall) {
      // Unless forced, a report is sent at most once a minute per index and only when the payload changed.
      boolean intervalElapsed = (System.currentTimeMillis() - lastSendTimes[index] > 60000L);
      // For example, resending the same JSON as the last success gives an equal hash, so nothing
      // is sent and the callback just gets onSuccess at the end.
      payloadChanged = (payload != null && lastPayloadHashes[index] != payload.toString().hashCode());
      StringBuilder builder = new StringBuilder();
      TextBuilders.appendIntBuiltTwo(new byte[] {}, 205, builder, index);
      TextBuilders.appendBoolBuilt(new byte[] {}, 32, builder, intervalElapsed);
      Logger2.log(builder.append(StringDecoder.decode(new byte[] {}, 181)).append(payloadChanged).toString(), null);
      // The throttle applies even when the payload changed: a new payload within 60 seconds of the
      // last success is refused with code 4.
      if (!intervalElapsed) {
        if (callback != null) {
          callback.onFailure(4);
        }
        return;
      }
    } else {
      // Forcing skips both the interval and the hash checks.
      payloadChanged = true;
    }
    if (payloadChanged) {
      Context applicationContext = AppLog.getContext();
      String deviceId = AppLog.getDid();
      String appId = AppLog.getAid();
      String url = context.getConfig().url;
      // All three values are required to form the URL and request; otherwise failure 3 is reported
      // and nothing is sent.
      if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(url)) {
        url = TextBuilders.concatStrings(url, String.format(StringDecoder.decode(new byte[] {}, 216), new Object[] {appId, EMPTY_NAMES[index]}));
        JSONObject body = new JSONObject();
        String headerKey = Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 174);
        try {
          JSONObject headerCopy;
          // If copying the header fails, an empty header object is used, so the request still goes
          // out.
          try {
            JSONObject header = AppLog.getHeader();
            headerCopy = new JSONObject(header, EMPTY_STRINGS);
            headerCopy.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 132), header.opt(StringDecoder.decode(new byte[] {}, 85)).toString());
            headerCopy.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 102), header.opt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 113)).toString());
          } catch (JSONException e) {
            e.printStackTrace();
            headerCopy = new JSONObject();
          }
          body.put(headerKey, headerCopy);
          body.put(StringDecoder.decode(new byte[] {}, 123), payload);
          String extraKey = Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 221);
          JSONObject header = AppLog.getHeader();
          JSONObject extra = new JSONObject();
          extra.put(StringDecoder.decode(new byte[] {}, 67), header.opt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 151)));
          extra.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 10), header.opt(StringDecoder.decode(new byte[] {}, 239)));
          extra.put(StringDecoder.decode(new byte[] {}, 46), header.opt(StringDecoder.decode(new byte[] {}, 36)));
          body.put(extraKey, extra);
        } catch (JSONException e) {
          e.printStackTrace();
        } 
        String requestBody = body.toString();
        // Throttle state is recorded only on success, so after a failed send the next call can
        // retry at once instead of waiting a minute.
        ExtraMarker marker = new ExtraMarker() {
            @Override
            public void onSuccess() {
              lastPayloadHashes[index] = payload.toString().hashCode();
              lastSendTimes[index] = System.currentTimeMillis();
              if (callback != null) {
                callback.onSuccess();
              }
            }
            
            @Override
            public void onFailure(int code) {
              if (callback != null) {
                callback.onFailure(code);
              }
            }
          };
        ReportTask task = new ReportTask(url, appId, requestBody, marker, applicationContext);
        // With a handler the send runs asynchronously on its thread; without one it runs on the
        // calling thread, and a message is logged if that is the main thread.
        if (handler != null) {
          handler.post(task);
        } else {
          if (Looper.myLooper() == Looper.getMainLooper())
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 156), null); 
          task.run();
        } 
      } else if (callback != null) {
        callback.onFailure(3);
      } 
    } else if (callback != null) {
      callback.onSuccess();
    } 
  }
}
