/*
 * Process-wide holder for one logger, one ad loader and one cache manager. All three are created
 * during static initialisation of the class and are reached through the INSTANCE singleton.
 */
package app.sdk.internal;

import app.decode.Base64Decryptor;
import app.fetch.cache.CacheManager;
import app.log.TaggedLogger;
import app.session.dispatch.AdLoader;
import app.settings.impl.DefaultTagHolder;

public final class SdkInternal {

    public static final SdkInternal INSTANCE = new SdkInternal();

    /**
     * Child logger of the default tag holder, with its tag string produced by the decryptor when
     * the class loads.
     */
    private static final TaggedLogger logger = DefaultTagHolder.INSTANCE.subLogger(
            Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 245));
    /**
     * getAdLoader and getLoader both return this same SelectorRegistry instance.
     */
    private static final AdLoader adLoader = new SelectorRegistry();
    private static final CacheManager cacheManager = new CacheManager();

    private SdkInternal() {
    }

    public TaggedLogger getLogger() {
        return logger;
    }

    public AdLoader getAdLoader() {
        return adLoader;
    }

    public CacheManager getCacheManager() {
        return cacheManager;
    }

    public AdLoader getLoader() {
        return adLoader;
    }
}
