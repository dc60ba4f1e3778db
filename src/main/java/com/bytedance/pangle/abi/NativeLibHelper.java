/*
 * Works out which native ABI the host process runs as, then uses it to choose, dedupe and unpack a
 * plugin archive's native libraries into a library folder. The ABI is computed once during class
 * initialization by detectAbi. It first trusts the ABI recorded on the host's ApplicationInfo when
 * its bitness agrees with the process, and otherwise scans the host APK's own library entries
 * against the device's supported ABIs. groupEntriesByAbi is the shared scanner that turns an
 * archive into an ABI-to-entries map, and scanAbiEntries, hasAbiEntries and copyNativeLibs all
 * read that map against the cached abi. copyNativeLibs first copies shared libraries from the
 * host's native library folders, then extracts the chosen archive entries with retries.
 */
package com.bytedance.pangle.abi;

import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.util.FieldUtils;
import com.bytedance.pangle.util.IoUtils;
import com.bytedance.pangle.util.FileUtils;
import com.bytedance.pangle.util.SystemUtils;
import com.text.codec.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.decode.Base64Decryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static-only helper; all of its state lives in the two static fields below, which the static
 * initializer sets up.
 */
public final class NativeLibHelper {
    /**
     * Maps each recognized ABI name to its pointer width, 32 or 64. Its key set also acts as the
     * list of folder names that groupEntriesByAbi accepts, so an ABI missing here is invisible to
     * every scan.
     */
    private static Map<String, Integer> abiBits = new HashMap<>();
    /**
     * Cached result of detectAbi, shared by getAbi, scanAbiEntries and copyNativeLibs; the last
     * two read the field directly rather than through getAbi.
     */
    private static String abi;

    static {
        // The table must be filled before detectAbi runs at the end of this block, because both
        // resolveAppAbi and groupEntriesByAbi consult abiBits.
        abiBits.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 135), 64);
        abiBits.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 171), 32);
        abiBits.put(StringDecoder.decode(new byte[]{}, 178), 32);
        abiBits.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 200), 64);
        abiBits.put(StringDecoder.decode(new byte[]{}, 22), 32);
        abiBits.put(StringDecoder.decode(new byte[]{}, 155), 64);
        abiBits.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 35), 32);
        // Detection happens once, at class load, so the host application and its package manager
        // must already be reachable through Zeus when this class is first used.
        abi = detectAbi();
    }

    /**
     * Builds a map from ABI name to the archive entries stored under that ABI's folder, keeping
     * zip order within each list. An entry is kept only if it is a file, passes the substring and
     * prefix filters, fully matches the pattern and has a parent folder name that is a key of
     * abiBits; entries under other folders are dropped without notice.
     */
    private static Map<String, List<ZipEntry>> groupEntriesByAbi(ZipFile zipFile) {
        Map<String, List<ZipEntry>> apkEntries = new HashMap<>();
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        Pattern pattern = Pattern.compile(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 246));
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            if (!entry.isDirectory() && !entry.getName().contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 142)) && entry.getName().startsWith(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 61))) {
                Matcher matcher = pattern.matcher(entry.getName());
                if (matcher.matches()) {
                    // The ABI is the second-to-last path segment. For an entry named "p/q/r" the
                    // split gives [p, q, r] and abiName is "q".
                    String[] parts = entry.getName().split(File.separator);
                    if (parts != null && parts.length >= 2) {
                        String abiName = parts[parts.length - 2];
                        if (abiBits.containsKey(abiName)) {
                            // The list for an ABI is created on its first matching entry, so every
                            // list in the returned map is non-empty.
                            if (apkEntries.get(abiName) == null) {
                                apkEntries.put(abiName, new LinkedList<>());
                            }
                            apkEntries.get(abiName).add(entry);
                        }
                    }
                }
            }
        }
        ZeusLogger.i(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 31), new StringBuilder(StringDecoder.decode(new byte[]{}, 130)).append(zipFile.getName()).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 209)).append(apkEntries.toString()).toString());
        return apkEntries;
    }

    /**
     * Returns 32 or 64 for the cached ABI by looking it up in abiBits; getAbi re-runs detection
     * first if the cache is null.
     */
    public static int getAbiBits() {
        String currentAbi = getAbi();
        return abiBits.get(currentAbi);
    }

    /**
     * Prefers the ABI the system assigned to the app when it can be verified, and falls back to
     * scanning the host APK. The report object only gathers diagnostic key/value pairs along the
     * way and is not returned.
     */
    private static String detectAbi() {
        JSONObject report = buildAbiReport();
        String resolved = resolveAppAbi(report);
        if (resolved != null) {
            return resolved;
        }
        return selectFallbackAbi(report);
    }

    /**
     * Seeds the diagnostic report with fixed pairs before any detection step adds its own. A
     * JSONException is printed and the partly filled object is still returned.
     */
    private static JSONObject buildAbiReport() {
        JSONObject report = new JSONObject();
        try {
            report.put(StringDecoder.decode(new byte[]{}, 205), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 54));
            report.put(StringDecoder.decode(new byte[]{}, 28), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 44));
            report.put(StringDecoder.decode(new byte[]{}, 222), StringDecoder.decode(new byte[]{}, 70));
            report.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 158), StringDecoder.decode(new byte[]{}, 129));
            report.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 81), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 55));
            report.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 169), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221));
            report.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 21), StringDecoder.decode(new byte[]{}, 40));
            report.put(StringDecoder.decode(new byte[]{}, 99), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 24));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return report;
    }

    /**
     * Chooses an ABI from what the host APK actually ships. The installed APK path comes from the
     * package manager, its library entries are grouped by ABI, and the device's supported ABIs are
     * walked in preference order; the first one the APK contains is returned. For example, with
     * supported ABIs [A, B] and an APK holding only B, the loop returns B. Any throwable, or no
     * match at all, drops through to the device's primary ABI at the end.
     */
    private static String selectFallbackAbi(JSONObject report) {
        try {
            String sourceDir = Zeus.getAppApplication().getPackageManager().getPackageInfo(Zeus.getAppApplication().getPackageName(), 0).applicationInfo.sourceDir;
            ZipFile zipFile = new ZipFile(new File(sourceDir));
            Set<String> keySet = groupEntriesByAbi(zipFile).keySet();
            // Only the ABI names are kept; the entry lists are discarded once the keys are copied.
            HashSet apkAbis = new HashSet(keySet);
            try {
                zipFile.close();
            } catch (IOException unused) {
                ZeusLogger.w(StringDecoder.decode(new byte[]{}, 3), StringDecoder.decode(new byte[]{}, 33));
            }
            // Before Lollipop the device reports at most two ABIs through CPU_ABI and CPU_ABI2, so
            // those are used in place of SUPPORTED_ABIS, in the same preference order.
            String[] supportedAbis = SystemUtils.isLollipopOrAbove() ? Build.SUPPORTED_ABIS : new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            // An APK with no recognized library folders places no constraint, so the device's
            // first supported ABI is taken directly.
            if (apkAbis.isEmpty()) {
                ZeusLogger.w(StringDecoder.decode(new byte[]{}, 62), new StringBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 160)).append(supportedAbis[0]).toString());
                putJsonSafe(report, Base64Decryptor.decodeBase64Decrypt(new byte[]{47, 89, 106, 54, 104, 43, 67, 115, 121, 103, 82, 65, 98, 82, 51, 78, 116, 81, 61, 61, 10}, 87), supportedAbis[0]);
                return supportedAbis[0];
            }
            // The walk follows device preference order, so when the APK ships several supported
            // ABIs, the one the device ranks highest wins.
            for (String candidate : supportedAbis) {
                if (apkAbis.contains(candidate)) {
                    String tag = StringDecoder.decode(new byte[]{-38, -65, -56, -74, -111, -36, -95, 85, 5, 8, 84, -86, -114, -95}, 132);
                    ZeusLogger.w(tag, Base64Decryptor.decodeBase64Decrypt(new byte[]{75, 69, 107, 47, 87, 121, 86, 43, 73, 79, 75, 103, 104, 78, 77, 109, 72, 106, 69, 104, 108, 110, 43, 74, 84, 85, 51, 51, 113, 84, 83, 69, 48, 66, 85, 108, 80, 102, 103, 55, 108, 56, 50, 115, 56, 74, 52, 68, 53, 109, 110, 80, 100, 122, 43, 68, 107, 113, 115, 87, 114, 101, 49, 68, 47, 103, 61, 61, 10}, 11).concat(String.valueOf(candidate)));
                    putJsonSafe(report, StringDecoder.decode(new byte[]{}, 116), candidate);
                    return candidate;
                }
            }
        } catch (Throwable th) {
            // Any failure, including the package lookup or opening the APK, is reported and noted
            // in the report, then handled by the primary-ABI choice below.
            ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 172), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 124), th);
            putJsonSafe(report, StringDecoder.decode(new byte[]{}, 240), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 179));
        }
        // Reached when the APK ships libraries but none for a supported ABI, or when reading the
        // APK failed; in both cases the device's primary ABI is used.
        if (SystemUtils.isLollipopOrAbove()) {
            String key = StringDecoder.decode(new byte[]{}, 52);
            String[] abis = Build.SUPPORTED_ABIS;
            putJsonSafe(report, key, abis[0]);
            return abis[0];
        }
        String key = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 48);
        String cpuAbi = Build.CPU_ABI;
        putJsonSafe(report, key, cpuAbi);
        return cpuAbi;
    }

    /**
     * Appends the entries listed under abiName to result, keeping only the first entry seen for
     * each bare file name across calls. Because seenNames is shared between calls, when
     * copyNativeLibs collects two ABIs in turn, a library present in both is taken from the ABI
     * collected first. An absent or empty list adds nothing.
     */
    private static void collectEntries(Map<String, List<ZipEntry>> map, String abiName, List<ZipEntry> result, Set<String> seenNames) {
        List<ZipEntry> entries = map.get(abiName);
        if (entries != null && entries.size() != 0) {
            for (ZipEntry zipEntry : entries) {
                String name = zipEntry.getName();
                // Only the file name after the last separator is compared, because extractEntry
                // flattens every entry into one folder, where two entries with the same name would
                // overwrite each other.
                String fileName = name.substring(zipEntry.getName().lastIndexOf(File.separator) + 1);
                if (!seenNames.contains(fileName)) {
                    result.add(zipEntry);
                    seenNames.add(fileName);
                }
            }
        }
    }

    /**
     * Copies one archive entry into targetDir under its bare file name, retrying on IOException.
     * Entries whose name contains the filtered substring are skipped without error.
     */
    private static void extractEntry(ZipFile zipFile, ZipEntry zipEntry, File targetDir) throws IOException {
        String name = zipEntry.getName();
        if (name.contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 155))) {
            return;
        }
        File target = new File(targetDir, name.substring(name.lastIndexOf(File.separator) + 1));
        boolean copied = false;
        int attempts = 0;
        // Up to four copies are tried. Failures with attempts at 0, 1 and 2 each raise the count
        // and loop again; a fourth failure, seen with attempts already at 3, rethrows the
        // IOException to the caller.
        do {
            // Removes an older or partly written file before each attempt, so every try starts
            // from a fresh target.
            if (target.exists()) {
                target.delete();
            }
            try {
                ZeusLogger.i(StringDecoder.decode(new byte[]{}, 88), new StringBuilder(StringDecoder.decode(new byte[]{}, 180)).append(zipEntry).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173)).append(target).toString());
                IoUtils.copy(zipFile.getInputStream(zipEntry), new FileOutputStream(target));
                copied = true;
            } catch (IOException e) {
                int nextAttempts = attempts + 1;
                if (attempts >= 3) {
                    throw e;
                }
                attempts = nextAttempts;
            }
        } while (!copied);
    }

    /**
     * Reports whether the archive holds at least one file entry whose full name matches the
     * library pattern, stopping at the first match. An IOException while opening or reading is
     * reported and yields false; any other throwable closes the archive and propagates.
     */
    public static boolean containsNativeLib(File file) {
        ZipFile zipFile = null;
        try {
            try {
                zipFile = new ZipFile(file);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                // Only this pattern decides; the abiBits name check used by groupEntriesByAbi is
                // not applied here.
                Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, 21));
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    if (!entry.isDirectory()) {
                        if (pattern.matcher(entry.getName()).matches()) {
                            try {
                                zipFile.close();
                            } catch (IOException unused) {
                                ZeusLogger.w(StringDecoder.decode(new byte[]{}, 242), StringDecoder.decode(new byte[]{}, 140));
                            }
                            return true;
                        }
                    }
                }
                try {
                    zipFile.close();
                } catch (IOException unused) {
                    ZeusLogger.w(StringDecoder.decode(new byte[]{}, 187), StringDecoder.decode(new byte[]{}, 228));
                }
                return false;
            } catch (IOException e) {
                ZeusLogger.errReport(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 155), StringDecoder.decode(new byte[]{}, 135), e);
                // zipFile is still null if the constructor itself threw, so the close is guarded.
                if (zipFile != null) {
                    try {
                        zipFile.close();
                    } catch (IOException unused) {
                        ZeusLogger.w(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 230), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 120));
                    }
                }
                return false;
            }
        } catch (Throwable th) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException unused) {
                    ZeusLogger.w(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 75), StringDecoder.decode(new byte[]{}, 229));
                }
            }
            throw th;
        }
    }

    /**
     * Returns the cached ABI, re-running detection and caching its result when the field is null.
     */
    public static String getAbi() {
        String current = abi;
        if (current != null) {
            return current;
        }
        String detected = detectAbi();
        abi = detected;
        return detected;
    }

    /**
     * On Lollipop and above, reads an ABI field from the app's ApplicationInfo by reflection and
     * accepts it only if it fits the process. The value is returned when the process bitness
     * cannot be determined, or when abiBits gives it the same width as the process. In every other
     * case, including before Lollipop or on any Exception, it returns null, which sends detectAbi
     * to the APK scan. For example, a recorded 32-bit ABI in a 64-bit process yields null.
     */
    private static String resolveAppAbi(JSONObject report) {
        if (SystemUtils.isLollipopOrAbove()) {
            try {
                String appAbi = (String) FieldUtils.readField(Zeus.getAppApplication().getApplicationInfo(), StringDecoder.decode(new byte[]{}, 139));
                ZeusLogger.w(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 100), StringDecoder.decode(new byte[]{}, 57).concat(String.valueOf(appAbi)));
                putJsonSafe(report, StringDecoder.decode(new byte[]{}, 223), appAbi);
                if (appAbi != null) {
                    // 0 means the process bitness could not be determined
                    int bits = 0;
                    try {
                        if (Process.is64Bit()) {
                            bits = 64;
                        } else {
                            bits = 32;
                        }
                        ZeusLogger.w(StringDecoder.decode(new byte[]{}, 151), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 23).concat(String.valueOf(bits)));
                    } catch (Exception unused) {
                        ZeusLogger.w(StringDecoder.decode(new byte[]{}, 168), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 48).concat(String.valueOf(bits)));
                    }
                    putJsonSafe(report, StringDecoder.decode(new byte[]{}, 32), String.valueOf(bits));
                    // With no known bitness there is nothing to contradict the recorded ABI, so it
                    // is trusted as is.
                    if (bits == 0) {
                        ZeusLogger.w(StringDecoder.decode(new byte[]{}, 109), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 69).concat(appAbi));
                        return appAbi;
                    } else if (abiBits.get(appAbi).intValue() == bits) {
                        ZeusLogger.w(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 248), StringDecoder.decode(new byte[]{}, 209).concat(appAbi));
                        return appAbi;
                    }
                }
            } catch (Exception e) {
                ZeusLogger.errReport(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 247), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 201), e);
                putJsonSafe(report, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 188), StringDecoder.decode(new byte[]{}, 15));
            }
        }
        return null;
    }

    /**
     * Groups the archive's library entries by ABI and returns them with a flag saying whether the
     * cached ABI can be served. An archive with no recognized library folders counts as supported,
     * since there is nothing to mismatch. An IOException, which can only come from opening the
     * archive, yields false with an empty map; other throwables close the archive and propagate.
     */
    public static com.bytedance.pangle.util.Pair2<Boolean, Map<String, List<ZipEntry>>> scanAbiEntries(File file) {
        // copyNativeLibs accepts this map to avoid a second scan, and opens its own ZipFile for
        // the extraction.
        HashMap entries = new HashMap();
        ZipFile zipFile = null;
        try {
            try {
                zipFile = new ZipFile(file);
                entries.putAll(groupEntriesByAbi(zipFile));
                boolean supported = true;
                if (entries.isEmpty()) {
                    ZeusLogger.i(StringDecoder.decode(new byte[]{}, 252), StringDecoder.decode(new byte[]{}, 139).concat(String.valueOf(file)));
                } else {
                    // Reads the static field directly; the static initializer has already set it.
                    supported = hasAbiEntries(entries, abi);
                    if (supported) {
                        ZeusLogger.i(StringDecoder.decode(new byte[]{}, 172), new StringBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 220)).append(supported).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 19)).append(file).toString());
                    } else {
                        ZeusLogger.w(StringDecoder.decode(new byte[]{}, 0), new StringBuilder(StringDecoder.decode(new byte[]{62, 95, 41, 77, 51, 104, 54, -12, -74, -110, -59, 48, 8, 39, 55, -128, 105, -126, 112, 121, -60, -75, 46, -125, -30, 22, 47, 19, -6, 44, -115, -54, -126, -35, -20, 37, -20, 96, -37, 32, 91}, 206)).append(supported).append(StringDecoder.decode(new byte[]{}, 85)).append(file).toString());
                    }
                }
                com.bytedance.pangle.util.Pair2<Boolean, Map<String, List<ZipEntry>>> result = new com.bytedance.pangle.util.Pair2<>(Boolean.valueOf(supported), entries);
                try {
                    zipFile.close();
                } catch (IOException unused) {
                    ZeusLogger.w(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 229), StringDecoder.decode(new byte[]{}, 254));
                }
                return result;
            } catch (IOException e) {
                ZeusLogger.errReport(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 227), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 241), e);
                com.bytedance.pangle.util.Pair2<Boolean, Map<String, List<ZipEntry>>> failed = new com.bytedance.pangle.util.Pair2<>(Boolean.FALSE, entries);
                if (zipFile != null) {
                    try {
                        zipFile.close();
                    } catch (IOException unused) {
                        ZeusLogger.w(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 186), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 148));
                    }
                }
                return failed;
            }
        } catch (Throwable th) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException unused) {
                    ZeusLogger.w(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 103), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 62));
                }
            }
            throw th;
        }
    }

    /**
     * Tells whether the map holds entries usable for abiName. For the two ABI names tested first,
     * either of two other ABI keys is enough; every other ABI needs an exact key.
     */
    private static boolean hasAbiEntries(Map<String, List<ZipEntry>> map, String abiName) {
        if (TextUtils.equals(abiName, StringDecoder.decode(new byte[]{}, 16)) || TextUtils.equals(abiName, StringDecoder.decode(new byte[]{}, 84))) {
            return map.containsKey(StringDecoder.decode(new byte[]{}, 171)) || map.containsKey(StringDecoder.decode(new byte[]{}, 228));
        }
        return map.containsKey(abiName);
    }

    /**
     * Writes one diagnostic pair; a JSONException is printed and ignored, so reporting never
     * interrupts detection.
     */
    private static void putJsonSafe(JSONObject report, String key, String value) {
        try {
            report.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills libDir with a plugin's native libraries in two stages. First, each name in the
     * plugin's mSharedHostSos is copied from the host's native library folders. Then the plugin
     * archive is opened and grouped by ABI unless a map is passed in; if the cached ABI is served,
     * the entries chosen for it are extracted into libDir. The archive is closed on both the
     * normal and the exceptional path, and an IOException from extraction propagates after that
     * close.
     */
    public static void copyNativeLibs(File file, File libDir, String pluginName, Map<String, List<ZipEntry>> map) throws IOException {
        ZipFile zipFile = null;
        try {
            Plugin plugin = Zeus.getPlugin(pluginName);
            if (plugin.mSharedHostSos.size() != 0) {
                // pendingSos tracks the names not yet copied, so a library found in several host
                // folders is copied only from the first folder that has it.
                ArrayList pendingSos = new ArrayList(plugin.mSharedHostSos);
                String nativeLibraryDir = Zeus.getAppApplication().getApplicationInfo().nativeLibraryDir;
                if (!TextUtils.isEmpty(nativeLibraryDir)) {
                    // nativeLibraryDir is split on the path separator so that each listed folder
                    // is searched in order.
                    String[] libDirs = nativeLibraryDir.split(File.pathSeparator);
                    for (String soName : plugin.mSharedHostSos) {
                        for (String dir : libDirs) {
                            File hostSo = new File(dir, soName);
                            if (pendingSos.contains(soName) && hostSo.exists()) {
                                FileUtils.copyFile(hostSo.getAbsolutePath(), new File(libDir, soName).getAbsolutePath());
                                ZeusLogger.i(StringDecoder.decode(new byte[]{}, 54), new StringBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 41)).append(hostSo.getAbsolutePath()).toString());
                                pendingSos.remove(soName);
                            }
                        }
                    }
                }
            }
            zipFile = new ZipFile(file);
            // A null map means the caller has not scanned this archive, so it is scanned here from
            // the same open file.
            if (map == null) {
                map = groupEntriesByAbi(zipFile);
            }
            boolean hasAbiEntries = hasAbiEntries(map, abi);
            ZeusLogger.i(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 129), new StringBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 43)).append(hasAbiEntries).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159)).append(pluginName).toString());
            // If the cached ABI is not served, nothing is extracted.
            if (hasAbiEntries) {
                LinkedList toExtract = null;
                if (map != null && !map.isEmpty()) {
                    toExtract = new LinkedList();
                    HashSet seenNames = new HashSet();
                    String currentAbi = abi;
                    int abiIndex = -1;
                    // Maps the cached ABI name to a selector index by its hash code, with equals
                    // confirming each hash so that a collision cannot pick the wrong case. Any
                    // other name leaves abiIndex at -1.
                    switch (currentAbi.hashCode()) {
                        case -1073971299:
                            if (currentAbi.equals(StringDecoder.decode(new byte[]{}, 142))) {
                                abiIndex = 5;
                                break;
                            }
                            break;
                        case -806050265:
                            if (currentAbi.equals(StringDecoder.decode(new byte[]{}, 12))) {
                                abiIndex = 3;
                                break;
                            }
                            break;
                        case -738963905:
                            if (currentAbi.equals(StringDecoder.decode(new byte[]{}, 200))) {
                                abiIndex = 2;
                                break;
                            }
                            break;
                        case 117110:
                            if (currentAbi.equals(StringDecoder.decode(new byte[]{}, 34))) {
                                abiIndex = 4;
                                break;
                            }
                            break;
                        case 3351711:
                            if (currentAbi.equals(StringDecoder.decode(new byte[]{}, 135))) {
                                abiIndex = 6;
                                break;
                            }
                            break;
                        case 145444210:
                            if (currentAbi.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 136))) {
                                abiIndex = 1;
                                break;
                            }
                            break;
                        case 1431565292:
                            if (currentAbi.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 67))) {
                                abiIndex = 0;
                                break;
                            }
                            break;
                    }
                    // gather the entries for the current ABI, skipping duplicate file names
                    switch (abiIndex) {
                        case 0:
                            collectEntries(map, StringDecoder.decode(new byte[]{}, 27), toExtract, seenNames);
                            break;
                        // Cases 1 and 2 each collect two ABI folders, and the first call of each
                        // pair wins any duplicate file names through the shared seenNames. Index
                        // -1 matches no case, so toExtract stays empty.
                        case 1:
                            collectEntries(map, StringDecoder.decode(new byte[]{}, 153), toExtract, seenNames);
                            collectEntries(map, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 149), toExtract, seenNames);
                            break;
                        case 2:
                            collectEntries(map, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 88), toExtract, seenNames);
                            collectEntries(map, StringDecoder.decode(new byte[]{}, 43), toExtract, seenNames);
                            break;
                        case 3:
                            collectEntries(map, StringDecoder.decode(new byte[]{}, 91), toExtract, seenNames);
                            break;
                        case 4:
                            collectEntries(map, StringDecoder.decode(new byte[]{}, 51), toExtract, seenNames);
                            break;
                        case 5:
                            collectEntries(map, StringDecoder.decode(new byte[]{}, 63), toExtract, seenNames);
                            break;
                        case 6:
                            collectEntries(map, StringDecoder.decode(new byte[]{}, 216), toExtract, seenNames);
                            break;
                    }
                }
                // A null or empty list, whether because no case matched or because the chosen
                // folders were absent, leads to the log below instead of extraction.
                if (toExtract != null && !toExtract.isEmpty()) {
                    // The folder is created only when there is something to extract.
                    if (!libDir.exists()) {
                        libDir.mkdirs();
                    }
                    Iterator it = toExtract.iterator();
                    while (it.hasNext()) {
                        // Entries are extracted one at a time in collection order; a failure that
                        // survives the retries stops the loop and leaves the files already written
                        // in place.
                        extractEntry(zipFile, (ZipEntry) it.next(), libDir);
                    }
                } else {
                    ZeusLogger.i(StringDecoder.decode(new byte[]{}, 155), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 31).concat(String.valueOf(pluginName)));
                }
            }
        } catch (Throwable th) {
            // zipFile is null when the failure came before the archive was opened, for example
            // during the host library copy.
            if (zipFile != null) {
                zipFile.close();
            }
            throw th;
        }
        // Normal-path close; unlike the other methods, an IOException from this close is not
        // caught and reaches the caller.
        zipFile.close();
    }
}
