package ad.cache.task;

import com.t.n.StringDecoder;

import app.config.data.Item;
import app.decode.Base64Decryptor;
import app.util2.Logger2;
import app.video.net.event.EventBuilder;

public class PageTracker {
    public static volatile PageTracker instance;
    public boolean enabled = true;

    public final String getPageId(AdSlotConfig slotConfig) {
        return slotConfig == null ? "" : slotConfig.codeId;
    }

    public final String getPageName(AdSlotConfig slotConfig) {
        return slotConfig == null ? "" : slotConfig.userId;
    }

    public final String getPageUrl(AdSlotConfig slotConfig) {
        return slotConfig == null ? "" : slotConfig.slotKey;
    }

    public static PageTracker getInstance() {
        if (instance == null) {
            synchronized (PageTracker.class) {
                if (instance == null) {
                    instance = new PageTracker();
                }
            }
        }
        return instance;
    }

    public void reportPageView(AdSlotConfig config) {
        if (SdkHelper.isSdkAvailable()) {
            EventBuilder event = new EventBuilder(
                getPageName(config),
                Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 155),
                getPageUrl(config),
                config == null ? null : config.extras);
            event.putString(StringDecoder.decode(new byte[] {}, 135), getPageId(config));
            event.sendReport();
            Logger2.logDebug(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 94) + getPageId(config));
        }
    }

    public void reportPageStart(AdSlotConfig config) {
        if (SdkHelper.isSdkAvailable()) {
            EventBuilder event = new EventBuilder(
                getPageName(config),
                StringDecoder.decode(new byte[] {}, 238),
                getPageUrl(config),
                config == null ? null : config.extras);
            event.putString(StringDecoder.decode(new byte[] {}, 143), getPageId(config));
            event.sendReport();
            Logger2.logDebug(StringDecoder.decode(new byte[] {}, 24) + getPageId(config));
        }
    }

    public void reportPageLoad(AdSlotConfig config, Item item) {
        EventBuilder event = new EventBuilder(
            getPageName(config),
            Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 41),
            getPageUrl(config),
            config == null ? null : config.extras);
        event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 235), getPageId(config));
        event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 100), item != null ? item.region : "");
        event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 17), item != null ? item.sourceUrl : "");
        event.putString(StringDecoder.decode(new byte[] {}, 217), item != null ? item.caption : "");
        event.sendReport();
        Logger2.logDebug(StringDecoder.decode(new byte[] {}, 152) + getPageId(config));
    }

    public void reportPageClick(AdSlotConfig config) {
        if (SdkHelper.isSdkAvailable()) {
            EventBuilder event = new EventBuilder(
                getPageName(config),
                Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 149),
                getPageUrl(config),
                config == null ? null : config.extras);
            event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 124), getPageId(config));
            event.putInt(StringDecoder.decode(new byte[] {}, 243), this.enabled ? 1 : 0);
            event.sendReport();
            if (this.enabled) {
                this.enabled = false;
            }
            Logger2.logDebug(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 11) + getPageName(config) + StringDecoder.decode(new byte[] {}, 168) + getPageId(config));
        }
    }

    public void reportPageExit(AdSlotConfig config) {
        if (SdkHelper.isSdkAvailable()) {
            EventBuilder event = new EventBuilder(
                getPageName(config),
                StringDecoder.decode(new byte[] {}, 219),
                getPageUrl(config),
                config == null ? null : config.extras);
            event.putString(StringDecoder.decode(new byte[] {}, 80), getPageId(config));
            event.sendReport();
            Logger2.logDebug(StringDecoder.decode(new byte[] {}, 250) + getPageId(config));
        }
    }

    public void reportPageView(AdSlotConfig config, int width, int height, int viewWidth, int viewHeight) {
        if (SdkHelper.isSdkAvailable()) {
            EventBuilder event = new EventBuilder(
                getPageName(config),
                StringDecoder.decode(new byte[] {}, 108),
                getPageUrl(config),
                config == null ? null : config.extras);
            event.putString(StringDecoder.decode(new byte[] {}, 243), getPageId(config));
            event.putInt(StringDecoder.decode(new byte[] {}, 178), width);
            event.putInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 23), height);
            event.putInt(StringDecoder.decode(new byte[] {}, 233), viewWidth);
            event.putInt(StringDecoder.decode(new byte[] {}, 225), viewHeight);
            event.sendReport();
            Logger2.logDebug(StringDecoder.decode(new byte[] {}, 138) + getPageName(config) + Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 203) + getPageId(config));
        }
    }

    public void reportPageShare(AdSlotConfig config) {
        if (SdkHelper.isSdkAvailable()) {
            EventBuilder event = new EventBuilder(
                getPageName(config),
                Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 73),
                getPageUrl(config),
                config == null ? null : config.extras);
            event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 145), getPageId(config));
            event.sendReport();
            Logger2.logDebug(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 172) + getPageId(config));
        }
    }

    public void reportPageDepth(AdSlotConfig config, int depth) {
        if (SdkHelper.isSdkAvailable()) {
            EventBuilder event = new EventBuilder(
                getPageName(config),
                Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 54),
                getPageUrl(config),
                config == null ? null : config.extras);
            event.putString(StringDecoder.decode(new byte[] {}, 251), getPageId(config));
            event.putInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 79), depth);
            event.sendReport();
            Logger2.logDebug(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 168) + getPageName(config) + StringDecoder.decode(new byte[] {}, 184) + getPageId(config));
        }
    }

    public void reportPageScroll(AdSlotConfig config) {
        if (SdkHelper.isSdkAvailable()) {
            EventBuilder event = new EventBuilder(
                getPageName(config),
                Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 31),
                getPageUrl(config),
                config == null ? null : config.extras);
            event.putString(StringDecoder.decode(new byte[] {}, 193), getPageId(config));
            event.sendReport();
            Logger2.logDebug(StringDecoder.decode(new byte[] {}, 97) + getPageId(config));
        }
    }

    public void reportPageProgress(AdSlotConfig config, int progress, String action) {
        if (SdkHelper.isSdkAvailable()) {
            EventBuilder event = new EventBuilder(
                getPageName(config),
                Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 115),
                getPageUrl(config),
                config == null ? null : config.extras);
            event.putString(StringDecoder.decode(new byte[] {}, 64), getPageId(config));
            event.putLong(StringDecoder.decode(new byte[] {}, 220), progress);
            event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 191), action);
            event.sendReport();
            Logger2.logDebug(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 45) + getPageName(config) + Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 60) + getPageId(config));
        }
    }

    public void reportLoadSuccess(AdSlotConfig config, int count) {
        reportPageDepth(config, count);
    }

    public void reportLoadError(AdSlotConfig config, int code, String message) {
        reportPageProgress(config, code, message);
    }

    public void reportPageError(AdSlotConfig config, int code, String message) {
        reportPageProgress(config, code, message);
    }

    public void reportPageContinue(AdSlotConfig config) {
        reportPageStart(config);
    }

    public void reportLayout(AdSlotConfig config, int width, int height, int viewWidth, int viewHeight) {
        reportPageView(config, width, height, viewWidth, viewHeight);
    }

    public void reportPageResume(AdSlotConfig config) {
        if (SdkHelper.isSdkAvailable()) {
            EventBuilder event = new EventBuilder(
                getPageName(config),
                Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 180),
                getPageUrl(config),
                config == null ? null : config.extras);
            event.putString(StringDecoder.decode(new byte[] {}, 148), getPageId(config));
            event.sendReport();
            Logger2.logDebug(StringDecoder.decode(new byte[] {}, 97) + getPageId(config));
        }
    }
}
