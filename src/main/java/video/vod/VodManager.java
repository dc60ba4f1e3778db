package video.vod;

import com.bytedance.sdk.dp.core.vod.DPVodManager$oO0o0ooo;
import com.t.n.StringDecoder;

import java.util.Objects;

import app.cache.live.ApiConstants;

public class VodManager {

    public static VodManager instance;
    public VodCallback vodManager;

    public static VodManager getInstance() {
        synchronized (VodManager.class) {
            if (instance == null) {
                instance = new VodManager();
            }
        }
        return instance;
    }

    public static String getTag() {
        Objects.requireNonNull((DPVodManager$oO0o0ooo) getInstance().vodManager);
        return ApiConstants.appId;
    }

    public static String getConfigValue() {
        Objects.requireNonNull((DPVodManager$oO0o0ooo) getInstance().vodManager);
        return StringDecoder.decode(new byte[]{}, 158);
    }

    public interface VodCallback {

    }
}
