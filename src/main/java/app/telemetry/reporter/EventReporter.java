package app.telemetry.reporter;

import com.t.n.StringDecoder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import app.cache.live.AppContextHolder;
import app.decode.Base64Decryptor;
import app.config.data.Item;
import app.live.wrapper.LiveProxy;
import app.util2.NetworkUtils;
import app.video.net.event.EventBuilder;
import ad.player.response.TaskInfo;
import model.JsonArrayModel;

public class EventReporter {

    public static void recordStart(TaskInfo taskInfo, Map<String, Object> params) {
        if (taskInfo == null) return;

        EventBuilder b = new EventBuilder(taskInfo.host,Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 161),  taskInfo.url, params);
        b.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 234), taskInfo.host);
        b.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 124),
                NetworkUtils.getNetworkTypeName(AppContextHolder.context));
        b.sendReport();
    }

    public static void recordCall(TaskInfo taskInfo, long elapsed, String req, JsonArrayModel data, Map<String, Object> params) {
        if (taskInfo == null) return;

        int metaCode = data.getMeta().code;
        int dataSize;
        int optimizationTypeSize = 0;
        if (metaCode == 1) {
            if (data.getList().isEmpty()) {
                dataSize = 0;
            } else {
                dataSize = 0;
                for (Item item : data.getList()) {
                    if (item.isTypeEighteenSeventyOne()) {
                        optimizationTypeSize++;
                    } else {
                        dataSize++;
                    }
                }
            }
        } else {
            dataSize = data.getList().size();
        }
        int pathNull = taskInfo.path == null ? 1 : 0;
        int liveEnable = LiveProxy.INSTANCE.isLiveEnabled() && (StringDecoder.decode(new byte[]{}, 226).equals(taskInfo.host) || StringDecoder.decode(new byte[]{}, 146).equals(taskInfo.host)) ? 1 : 0;
        EventBuilder b = new EventBuilder(taskInfo.host,Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 9),  taskInfo.url, params);
        b.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 60), taskInfo.host);
        b.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 8),
                NetworkUtils.getNetworkTypeName(AppContextHolder.context));
        b.putLong(StringDecoder.decode(new byte[]{}, 197), elapsed);
        b.putString(StringDecoder.decode(new byte[]{}, 189), req);
        b.putInt(StringDecoder.decode(new byte[]{}, 142), dataSize);
        b.putInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 120), optimizationTypeSize);
        b.putInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 131), metaCode);
        b.putInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 180),
                pathNull == 1 ? 0 : (StringDecoder.decode(new byte[]{},162).equals(taskInfo.path) ? 0 : 1));
        b.putInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 89), liveEnable);
        b.sendReport();
    }

    public static void recordError(TaskInfo taskInfo, long elapsed, String req, int errorCode, String errorMessage, Throwable throwable, Map<String, Object> params) {
        if (taskInfo == null) return;

        String stackTrace = null;
        if (throwable != null) {
            try {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                throwable.printStackTrace(pw);
                stackTrace = sw.toString();
            } catch (Throwable ignored) {
            }
        }

        EventBuilder b = new EventBuilder(taskInfo.host, StringDecoder.decode(new byte[]{},149), taskInfo.url, params);
        b.putString(StringDecoder.decode(new byte[]{}, 116), taskInfo.host);
        b.putString(StringDecoder.decode(new byte[]{}, 106),
                NetworkUtils.getNetworkTypeName(AppContextHolder.context));
        b.putLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 126), elapsed);
        b.putString(StringDecoder.decode(new byte[]{}, 120), req);
        b.putInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 245), errorCode);
        b.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 244), errorMessage);
        b.putString(StringDecoder.decode(new byte[]{}, 47), stackTrace);
        b.sendReport();
    }
}
