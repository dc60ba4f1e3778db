/*
 * Creates one shared instance that gathers app parameters, gives them to the update checker,
 * starts a check, and passes fresh config on to listeners. init makes the instance once under the
 * class lock. It then fills a map with a tag number, the app label, an optional entry chosen by
 * VodManager.getConfigValue(), and version numbers read by reflection. That map becomes the
 * checker's params before checkUpdate runs. As a ConfigStore listener, oNotify with state 0 copies
 * the store's config into the static cache and hands it to each registered listener.
 */
package vod.config;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.dp.core.vod.DPVodManager$oO0o0ooo;
import com.t.n.StringDecoder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.decode.Base64Decryptor;
import app.update.net.ConfigStore;
import app.update.net.UpdateChecker;
import app.update.net.UpdateListener;
import app.util2.AppUtil;
import video.vod.VodManager;

import org.json.JSONException;
import org.json.JSONObject;

public class VodConfigManager implements UpdateListener {
    public static VodConfigManager instance;

    public static String configKey = Base64Decryptor.decodeBase64Decrypt(
            new byte[]{},
            2);
    public ConfigStore settings;      // 配置实例
    public UpdateChecker settingsCache;
    public Context context;

    public static ArrayList<ConfigListener> listeners = new ArrayList<>();
    public static JSONObject cachedConfig = null;    // 缓存配置

    /**
     * If ConfigStore.getInstance throws JSONException, settings stays null and this object is not
     * added as a store listener.
     */
    public VodConfigManager(Context context) {
        this.context = context;
        settingsCache = UpdateChecker.getInstance(context);
        UpdateChecker.channel = StringDecoder.decode(
                new byte[]{},
                98);

        try {
            // 初始化配置信息
            settings = ConfigStore.getInstance(context);
            settings.persist = false;

            settings.addListener(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 注册配置管理器
    public static void init(Context context) {

        VodConfigManager manager;
        // The null check and assignment share one lock so concurrent calls build a single
        // instance; later calls reuse it and ignore their context.
        synchronized (VodConfigManager.class) {
            if (instance == null) {
                instance = new VodConfigManager(context);
            }
            manager = instance;
        }

        if (manager != null) {
            HashMap<String, Object> data = new HashMap<>();
            // Long.parseLong throws NumberFormatException unless getTag() is a decimal long, which
            // ends init before params are registered or the check runs.
            data.put(
                    Base64Decryptor.decodeBase64Decrypt(
                            new byte[]{},
                            162),
                    Long.parseLong(VodManager.getTag()));

            Objects.requireNonNull((DPVodManager$oO0o0ooo) VodManager.getInstance().vodManager);
            data.put(
                    Base64Decryptor.decodeBase64Decrypt(
                            new byte[]{},
                            210),
                    AppUtil.getAppLabel());
            VodManager.getConfigValue();
            // At most one extra entry is added, depending on which of two values getConfigValue()
            // returns; any other value adds nothing.
            if (VodManager.getConfigValue().equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 204))) {
                data.put(
                        Base64Decryptor.decodeBase64Decrypt(
                                new byte[]{},
                                136),
                        Base64Decryptor.decodeBase64Decrypt(
                                new byte[]{},
                                213)
                );
            } else if (VodManager.getConfigValue().equals(StringDecoder.decode(
                    new byte[]{}, 115))) {
                data.put(StringDecoder.decode(
                        new byte[]{}, 5), StringDecoder.decode(
                                new byte[]{}, 70)
                );
            }
            // 列表：通过反射读取各类的版本字段
            for (ConfigHolder.ConfigItem item : ConfigHolder.items) {
                // A failure for one item, such as a missing class or field or a non-String value,
                // is swallowed so the remaining items are still read.
                try {
                    String fullPath = item.classPrefix + StringDecoder.decode(
                            new byte[]{68},
                            237) + item.className;
                    Class<?> clazz = Class.forName(fullPath);
                    // getField finds only public fields, and get(null) needs a static field;
                    // anything else throws and lands in the catch.
                    Field field = clazz.getField(
                            Base64Decryptor.decodeBase64Decrypt(
                                    new byte[]{104, 115, 79, 84, 122, 89, 122, 57, 111, 86, 85, 55, 70, 109, 109, 49, 10},
                                    170));
                    field.setAccessible(true);

                    String value = (String) field.get(null);
                    // A null or empty value leaves this item's key out of the map.
                    if (!TextUtils.isEmpty(value)) {
                        data.put(item.key, parseVersion(value));
                    }
                } catch (Exception ignored) {
                }
            }

            // 注册参数
            instance.registerParams(data);
        }


        // The check runs hidden on every init call, not only the first, using whatever params were
        // registered just before.
        if (instance != null) {
            instance.settingsCache.visible = false;
            instance.settingsCache.checkUpdate(true);
        }
    }

    // 状态通知
    @Override
    public void oNotify(int state) {
        // Only state 0 is handled; other states are ignored.
        if (state == 0) {
            synchronized (VodConfigManager.class) {
                // The cache is overwritten even when the store's config is null, so a null config
                // clears the previous value before returning.
                cachedConfig = settings.config;
                if (cachedConfig == null) {
                    return;
                }
                Base64Decryptor.decodeBase64Decrypt(
                        new byte[]{}, 105);
                cachedConfig.toString();

                if (listeners == null) {
                    return;
                }

                // Listeners run while the class lock is held, so an init call on another thread
                // waits until they return.
                for (ConfigListener listener : listeners) {
                    listener.onUpdated(cachedConfig);
                }
            }
        }
    }

    // 获取版本号
    private static int parseVersion(String versionName) {
        // Joins the split parts as base-100 digits: parts 1, 2 and 3 give (1*100+2)*100+3 = 10203.
        // A non-numeric part throws NumberFormatException, which init's loop swallows.
        if (versionName == null || versionName.isEmpty()) {
            return 0;
        }

        String[] versionItems = versionName.split(Base64Decryptor.decodeBase64Decrypt(
                new byte[]{}, 170));
        if (versionItems.length <= 0) {
            return 0;
        }

        int version = 0;
        for (int i = 0; i < versionItems.length; i++) {
            String versionItem = versionItems[i];
            if (i == 0) {
                version = Integer.parseInt(versionItem);
            } else {
                version = version * 100 + Integer.parseInt(versionItem);
            }
        }
        return version;
    }

    // 注册参数
    private void registerParams(HashMap<String, Object> params) {
        // The collected map is nested under UpdateChecker.paramsKey and replaces any earlier
        // params on the checker.
        HashMap<String, Object> updateParams = new HashMap<>();
        updateParams.put(UpdateChecker.paramsKey, params);
        settingsCache.params = updateParams;
    }
}
