/*
 * Builds and caches an android Resources object that can read both a given APK file and the host
 * app's own package, for each APK path. loadResources is the only public entry: under a global
 * lock it looks up the cache, and on a miss createResources fills a reflectively built
 * AssetManager with the APK, the host path, extra paths read from ApplicationInfo and matching
 * shared library files. createByVendor then chooses how to wrap that AssetManager by comparing the
 * runtime class name of the context's Resources against fixed names. Each nested factory tries a
 * named subclass first, then the current class, then a plain Resources.
 */
package com.kwad.library.plugin.resources;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.kwad.library.solder.lib.Logger2;
import com.kwad.sdk.utils.ReflectionUtils;
import com.text.codec.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import app.decode.Base64Decryptor;

public final class ResourceLoader {
    /**
     * Maps an APK path to the Resources built for it. Entries are never removed, and each read or
     * write happens while holding LOCK.
     */
    private static Map<String, Resources> resourcesCache = new HashMap();
    /**
     * Guards resourcesCache, so two threads asking for the same path build its Resources only
     * once.
     */
    private static final Object LOCK = new Object();

    /**
     * Returns the cached Resources for apkPath, building and storing it on the first call. Later
     * calls with the same path return the same instance whatever context or resources they pass,
     * because only the path is the key. Reflection failures from createResources propagate and
     * nothing is cached, so the next call retries.
     */
    @NonNull
    public static Resources loadResources(Context context, Resources resources, String apkPath)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The whole lookup, build and store runs inside the lock. A second caller for the same
        // path waits, then finds the entry already stored.
        synchronized (LOCK) {
            Resources hostResources = resourcesCache.get(apkPath);
            if (hostResources == null) {
                hostResources = createResources(context, resources, apkPath);
                // A null result is turned into an exception whose message ends with the path, so
                // the cache never holds null.
                if (hostResources == null) {
                    throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[0], 69) + apkPath);
                }
                resourcesCache.put(apkPath, hostResources);
            }
            return hostResources;
        }
    }

    /**
     * Adds apkPath by invoking one of two reflective methods chosen by API level. If that throws
     * anything, it retries with a third method. Exceptions from the retry escape to the caller.
     * The returned value is 0 on every path that returns.
     */
    private static int addAssetPathQuietly(AssetManager assetManager, String apkPath)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            // API level 24 and above uses a different method name than older releases.
            if (Build.VERSION.SDK_INT >= 24) {
                ReflectionUtils.invokeMethod(assetManager, Base64Decryptor.decodeBase64Decrypt(new byte[0], 210), apkPath);
            } else {
                ReflectionUtils.invokeMethod(assetManager, Base64Decryptor.decodeBase64Decrypt(new byte[0], 186), apkPath);
            }
        } catch (Throwable th) {
            // Any Throwable from the first attempt, including an error, leads to this single
            // retry.
            ReflectionUtils.invokeMethod(assetManager, Base64Decryptor.decodeBase64Decrypt(new byte[0], 246), apkPath);
        }
        return 0;
    }

    /**
     * Assembles the AssetManager in a fixed order: APK path, host path, ApplicationInfo array
     * entries, then shared library files. After that it hands the manager to createByVendor.
     * Failures in the two later groups are printed and skipped, so a partial set of paths can
     * still produce Resources. Failures in the first two steps propagate to loadResources.
     */
    private static Resources createResources(Context context, Resources resources, String apkPath)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // AssetManager is instantiated through reflection instead of a public constructor.
        AssetManager assetManager = (AssetManager) ReflectionUtils.createInstance(AssetManager.class);
        // The requested APK is added first, before any host or library paths.
        ReflectionUtils.invokeMethod(assetManager, Base64Decryptor.decodeBase64Decrypt(new byte[0], 5), apkPath);
        // With a context, the host package's own resource path is added through another reflective
        // call. Without one, only a log entry is written.
        if (context != null) {
            String hostApkPath = context.getPackageResourcePath();
            ReflectionUtils.callMethod(assetManager, Base64Decryptor.decodeBase64Decrypt(new byte[0], 54), hostApkPath);
        } else {
            Logger2.e(StringDecoder.decode(new byte[0], 127), Base64Decryptor.decodeBase64Decrypt(new byte[0], 54));
        }
        ApplicationInfo applicationInfo = context.getApplicationInfo();

        try {
            // Reads a field from ApplicationInfo by decoded name. Only an array value is used; any
            // other type or null is ignored.
            Object map = ReflectionUtils.getField(applicationInfo, StringDecoder.decode(new byte[0], 242));
            // Elements that are not Strings are skipped silently.
            if (map != null && map.getClass().isArray()) {
                Object[] paths = (Object[]) ((Object[]) map);
                if (paths.length > 0) {
                    Object[] thowable = paths;
                    int number = paths.length;

                    for (int record = 0; record < number; ++record) {
                        Object path = thowable[record];
                        if (path instanceof String) {
                            // If addAssetPath throws on both attempts, the exception leaves the
                            // loop for the catch below. For example, with three entries where the
                            // second fails both times, the first is added and the third is never
                            // tried.
                            addAssetPath(assetManager, (String) path);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        try {
            // sharedLibraryFiles may be null, and in that case this step adds nothing.
            String[] paths1 = applicationInfo.sharedLibraryFiles;
            if (paths1 != null && paths1.length > 0) {
                String[] thowable1 = paths1;
                int number1 = paths1.length;

                for (int record1 = 0; record1 < number1; ++record1) {
                    String path2 = thowable1[record1];
                    // Only non-null entries ending with the decoded suffix are added; other
                    // entries are passed over.
                    if (path2 != null && path2.endsWith(StringDecoder.decode(new byte[0], 222))) {
                        addAssetPathQuietly(assetManager, path2);
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Display metrics and configuration come from the resources argument. Only the final
        // plain-constructor branch of createByVendor uses them; the nested factories read both
        // from the context's own Resources.
        return createByVendor(context, assetManager, resources.getDisplayMetrics(), resources.getConfiguration());
    }

    /**
     * Tries one reflective method name and, on any Throwable, a second one. An exception from the
     * second attempt goes to the caller.
     */
    private static void addAssetPath(AssetManager assetManager, String apkPath)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            ReflectionUtils.invokeMethod(assetManager, Base64Decryptor.decodeBase64Decrypt(new byte[0], 232), apkPath);
        } catch (Throwable t) {
            ReflectionUtils.invokeMethod(assetManager, StringDecoder.decode(new byte[0], 182), apkPath);
        }

    }

    // Some ROMs use their own Resources subclass; build an instance of the matching type.
    private static Resources createByVendor(Context context, AssetManager assetManager, DisplayMetrics displayMetrics, Configuration configuration) {
        // The class of the context's current Resources decides which factory builds the new
        // instance.
        Resources cur = context.getResources();
        // The checks run in this order and the first match wins. isUnknownResources is true
        // whenever the class name differs from one decoded name, so most non-matching classes go
        // to DefaultResourcesFactory. Only a class with exactly that name gets a plain Resources
        // built from the passed metrics and configuration.
        return isZteResources(cur) ? ZteResourcesFactory.create(cur, assetManager) : (isHtcResources(cur) ? HtcResourcesFactory.create(cur, assetManager) : (isSamsungResources(cur) ? SamsungResourcesFactory.create(cur, assetManager) : (isMiuiResources(cur) ? MiuiResourcesFactory.create(context, cur, assetManager) : (isVivoResources(cur) ? VivoResourcesFactory.create(cur, assetManager) : (isUnknownResources(cur) ? DefaultResourcesFactory.create(cur, assetManager) : new Resources(assetManager, displayMetrics, configuration))))));
    }

    /**
     * Compares the full runtime class name with a decoded name. Subclasses do not match.
     */
    private static boolean isHtcResources(Resources resources) {
        return Base64Decryptor.decodeBase64Decrypt(new byte[0], 244).equals(resources.getClass().getName());
    }

    private static boolean isSamsungResources(Resources resources) {
        return Base64Decryptor.decodeBase64Decrypt(new byte[0], 83).equals(resources.getClass().getName());
    }

    private static boolean isVivoResources(Resources resources) {
        return StringDecoder.decode(new byte[0], 118).equals(resources.getClass().getName());
    }

    private static boolean isMiuiResources(Resources resources) {
        return StringDecoder.decode(new byte[0], 16).equals(resources.getClass().getName());
    }

    private static boolean isZteResources(Resources resources) {
        return StringDecoder.decode(new byte[0], 212).equals(resources.getClass().getName());
    }

    /**
     * Negated comparison: it returns true for every class name except the decoded one.
     */
    private static boolean isUnknownResources(Resources resources) {
        return !StringDecoder.decode(new byte[0], 179).equals(resources.getClass().getName());
    }

    /**
     * Builds an instance of the current Resources' own runtime class. If that fails, it falls back
     * to a plain Resources; the other factories use it as their second choice.
     */
    public static final class DefaultResourcesFactory {
        public static Resources create(Resources cur, AssetManager assetManager) {
            return createDefault(cur, assetManager);
        }

        private static Resources createDefault(Resources cur, AssetManager assetManager) {
            try {
                // Looks for a constructor on the current class taking an AssetManager,
                // DisplayMetrics and Configuration, in that order.
                Resources hostResources = (Resources) ReflectionUtils.createInstanceWithArgs(cur.getClass(), new Object[]{assetManager, cur.getDisplayMetrics(), cur.getConfiguration()});
                // A null instance is thrown as a RuntimeException. The catch below takes it, so
                // the caller gets the plain fallback.
                if (hostResources == null) {
                    throw new RuntimeException(StringDecoder.decode(new byte[0], 219));
                } else {
                    return hostResources;
                }
            } catch (Exception e) {
                // Any Exception from the reflective path ends here, reusing the current metrics
                // and configuration.
                return new Resources(assetManager, cur.getDisplayMetrics(), cur.getConfiguration());
            }
        }
    }

    /**
     * Tries a class named by a decoded string, then the default factory, then a plain Resources.
     * The Samsung and HTC factories below follow the same pattern.
     */
    public static final class VivoResourcesFactory {
        public static Resources create(Resources cur, AssetManager assetManager) {
            return createVivo(cur, assetManager);
        }

        /**
         * Exceptions from the named-class attempt are printed before the fallback is tried.
         */
        private static Resources createVivo(Resources cur, AssetManager assetManager) {
            try {
                return createVivoInternal(cur, assetManager);
            } catch (Exception e) {
                e.printStackTrace();

                try {
                    return DefaultResourcesFactory.create(cur, assetManager);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return new Resources(assetManager, cur.getDisplayMetrics(), cur.getConfiguration());
                }
            }
        }

        /**
         * Creates the named class with the same three constructor arguments. A null result is
         * converted into an exception so createVivo falls back.
         */
        private static Resources createVivoInternal(Resources cur, AssetManager assetManager) {
            Resources hostResources = (Resources) ReflectionUtils.createInstanceByName(Base64Decryptor.decodeBase64Decrypt(new byte[0], 189), new Object[]{assetManager, cur.getDisplayMetrics(), cur.getConfiguration()});
            if (hostResources == null) {
                throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[0], 177));
            } else {
                return hostResources;
            }
        }
    }

    /**
     * Same three-level fallback as the other factories, but it also needs the Context so it can
     * pass the package name.
     */
    public static final class MiuiResourcesFactory {
        public static Resources create(Context ctx, Resources cur, AssetManager assetManager) {
            return createMiui(ctx, cur, assetManager);
        }

        private static Resources createMiui(Context ctx, Resources cur, AssetManager assetManager) {
            try {
                return createMiuiInternal(ctx, cur, assetManager);
            } catch (Exception e) {
                e.printStackTrace();

                try {
                    return DefaultResourcesFactory.create(cur, assetManager);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return new Resources(assetManager, cur.getDisplayMetrics(), cur.getConfiguration());
                }
            }
        }

        /**
         * After construction, two setup steps run; each one logs its own failure and does not stop
         * the other.
         */
        private static Resources createMiuiInternal(Context ctx, Resources cur, AssetManager assetManager) {
            Resources hostResources = (Resources) ReflectionUtils.createInstanceByName(StringDecoder.decode(new byte[0], 112), new Object[]{assetManager, cur.getDisplayMetrics(), cur.getConfiguration()});
            if (hostResources == null) {
                throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[0], 65));
            } else {
                try {
                    // Calls a method on the new instance with the host package name. If it throws,
                    // the instance is still returned.
                    ReflectionUtils.invokeMethod(hostResources, Base64Decryptor.decodeBase64Decrypt(new byte[0], 241), ctx.getPackageName());
                } catch (Exception e) {
                    Logger2.e(Base64Decryptor.decodeBase64Decrypt(new byte[0], 31), StringDecoder.decode(new byte[0], 111), e);
                }

                try {
                    // Copies a field value from the current Resources onto a field of the new
                    // instance, reading and writing each field by its decoded name.
                    Object field = ReflectionUtils.getFieldValue(cur, StringDecoder.decode(new byte[0], 169));
                    ReflectionUtils.setField(hostResources, StringDecoder.decode(new byte[0], 70), field);
                } catch (Exception e) {
                    Logger2.e(StringDecoder.decode(new byte[0], 163), StringDecoder.decode(new byte[0], 132), e);
                }

                // Returned even when both setup steps failed, as long as construction itself
                // succeeded.
                return hostResources;
            }
        }
    }

    /**
     * Named-class attempt, then the default factory, then a plain Resources, printing each failure
     * along the way.
     */
    public static final class SamsungResourcesFactory {
        public static Resources create(Resources cur, AssetManager assetManager) {
            return createSamsung(cur, assetManager);
        }

        private static Resources createSamsung(Resources cur, AssetManager assetManager) {
            try {
                return createSamsungInternal(cur, assetManager);
            } catch (Exception e) {
                e.printStackTrace();

                try {
                    return DefaultResourcesFactory.create(cur, assetManager);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return new Resources(assetManager, cur.getDisplayMetrics(), cur.getConfiguration());
                }
            }
        }

        private static Resources createSamsungInternal(Resources cur, AssetManager assetManager) {
            Resources hostResources = (Resources) ReflectionUtils.createInstanceByName(StringDecoder.decode(new byte[0], 255), new Object[]{assetManager, cur.getDisplayMetrics(), cur.getConfiguration()});
            if (hostResources == null) {
                throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[0], 248));
            } else {
                return hostResources;
            }
        }
    }

    /**
     * Same fallback chain as the Samsung factory, using its own decoded class name.
     */
    public static final class HtcResourcesFactory {
        public static Resources create(Resources cur, AssetManager assetManager) {
            return createHtc(cur, assetManager);
        }

        private static Resources createHtc(Resources cur, AssetManager assetManager) {
            try {
                return createHtcInternal(cur, assetManager);
            } catch (Exception e) {
                e.printStackTrace();

                try {
                    return DefaultResourcesFactory.create(cur, assetManager);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return new Resources(assetManager, cur.getDisplayMetrics(), cur.getConfiguration());
                }
            }
        }

        private static Resources createHtcInternal(Resources cur, AssetManager assetManager) {
            Resources hostResources = (Resources) ReflectionUtils.createInstanceByName(Base64Decryptor.decodeBase64Decrypt(new byte[0], 145), new Object[]{assetManager, cur.getDisplayMetrics(), cur.getConfiguration()});
            if (hostResources == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[0], 97));
            } else {
                return hostResources;
            }
        }
    }

    /**
     * Same fallback chain, but failures are swallowed without printing a stack trace.
     */
    public static final class ZteResourcesFactory {
        public static Resources create(Resources cur, AssetManager assetManager) {
            return createZte(cur, assetManager);
        }

        /**
         * Falls back silently to the default factory, and from there to a plain Resources.
         */
        private static Resources createZte(Resources cur, AssetManager assetManager) {
            try {
                return createZteInternal(cur, assetManager);
            } catch (Exception e) {
                try {
                    return DefaultResourcesFactory.create(cur, assetManager);
                } catch (Exception e2) {
                    return new Resources(assetManager, cur.getDisplayMetrics(), cur.getConfiguration());
                }
            }
        }

        private static Resources createZteInternal(Resources cur, AssetManager assetManager) {
            Resources hostResources = (Resources) ReflectionUtils.createInstanceByName(Base64Decryptor.decodeBase64Decrypt(new byte[0], 242), new Object[]{assetManager, cur.getDisplayMetrics(), cur.getConfiguration()});
            if (hostResources == null) {
                throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[0], 163));
            } else {
                return hostResources;
            }
        }
    }
}
