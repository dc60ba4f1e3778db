/*
 * Names optimized output files for a dex path, builds the argument list for the external compile
 * command, and checks the results. getOatName and getOdexName choose a suffix by API level, then
 * either replace a recognised extension with it or append it. buildDex2oatArgs assembles a fixed
 * leading argument, extra arguments from API 24 on, the current instruction set found by
 * reflection, a mode-dependent flag, and the source and output paths. DexInstaller and DexVerifier
 * use these names. isOptimized and areAllOptimized run the command or check its outputs directly.
 */
package com.bytedance.pangle.dexopt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.bytedance.pangle.util.MethodUtils;
import com.bytedance.pangle.util.SystemUtils;
import com.text.decode.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public final class DexPaths {

    /**
     * The store is opened from the application context in private mode, so every Context passed in
     * yields the same store.
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 220), Context.MODE_PRIVATE);
    }

    /**
     * These are the mode values buildDex2oatArgs recognises. Any other value adds no mode flag.
     */
    public static int MODE_NORMAL = 1;
    public static int MODE_ALTERNATE = 2;

    // Only the first path is checked.
    public static boolean areFilesValid(String... paths) {
        for (int i = 0; i <= 0; i++) {
            String path = paths[0];
            File file = new File(path);
            // A path fails if the file is missing or if ElfReader rejects its contents.
            if (!file.exists() || !ElfReader.isValidElf(file)) {
                return false;
            }
        }
        return true;
    }

    public static String getOatName(String path) {
        // The file name is everything after the last separator. If there is no separator,
        // lastIndexOf gives -1, the +1 makes it 0, and the whole path is kept.
        String fileName = path.substring(path.lastIndexOf(StringDecoder.decode(new byte[]{}, 9)) + 1);
        // The extension starts at the last occurrence of the marker string. If the name has no
        // marker, lastIndexOf returns -1 and substring throws, so names passed in must contain it.
        String extension = fileName.substring(fileName.lastIndexOf(StringDecoder.decode(new byte[]{}, 63)));

        String suffix;
        if (Build.VERSION.SDK_INT >= 26) {
            suffix = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 56);
        } else {
            suffix = StringDecoder.decode(new byte[]{}, 143);
        }

        // There are three outcomes. The first recognised extension leaves the name unchanged, two
        // others are replaced by the suffix, and any other extension stays and has the suffix
        // appended.
        if (!Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 195).equals(extension)) {
            if (!Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 149).equals(extension) && !StringDecoder.decode(new byte[]{}, 51).equals(extension)) {
                fileName = TextBuilders.concatStrings(fileName, suffix);
            } else {
                fileName = fileName.replace(extension, suffix);
            }
        }

        return fileName;
    }

    public static String getCurrentInstructionSet() {
        String instructionSet = null;
        try {
            // The instruction set comes from a static method called by reflection. On any failure
            // it stays null, and the argument built below then ends in the text "null".
            instructionSet = (String) MethodUtils.invokeStaticMethod(Class.forName(StringDecoder.decode(new byte[]{}, 225)), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 250));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return instructionSet;
    }

    public static String[] buildDex2oatArgs(String dexPath, String optPath, int mode) {
        List<String> args = new ArrayList();
        args.add(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 239));
        // These four extra arguments are added only on API level 24 and above.
        if (Build.VERSION.SDK_INT >= 24) {
            args.add(StringDecoder.decode(new byte[]{}, 217));
            args.add(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 242));
            args.add(StringDecoder.decode(new byte[]{}, 90));
            args.add(StringDecoder.decode(new byte[]{}, 108));
        }

        args.add(new StringBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 36)).append(getCurrentInstructionSet()).toString());
        // In normal mode the flag depends on SystemUtils.isEnabled. Alternate mode adds one fixed
        // flag.
        if (mode == MODE_NORMAL) {
            if (SystemUtils.isEnabled()) {
                args.add(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 72));
            } else {
                args.add(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 114));
            }
        } else if (mode == MODE_ALTERNATE) {
            args.add(StringDecoder.decode(new byte[]{}, 20));
        }

        args.add(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 102).concat(String.valueOf(dexPath)));
        args.add(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 158).concat(String.valueOf(optPath)));
        // A presized array is filled in place and returned.
        return (String[]) args.toArray(new String[args.size()]);
    }

    /**
     * This builds arguments in normal mode, runs the command, and returns only whether it exited
     * with status zero.
     */
    public static boolean isOptimized(String dexPath, String optPath) {
        String[] args = buildDex2oatArgs(dexPath, optPath, MODE_NORMAL);
        return CommandRunner.runCommand(args);
    }

    public static String getOdexName(String path) {
        // Unlike getOatName, this takes the extension from the full path rather than from the file
        // name.
        String extension = path.substring(path.lastIndexOf(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 88)));

        String suffix;
        if (Build.VERSION.SDK_INT >= 26) {
            suffix = StringDecoder.decode(new byte[]{}, 56);
        } else {
            suffix = StringDecoder.decode(new byte[]{}, 91);
        }

        if (StringDecoder.decode(new byte[]{}, 176).equals(extension)) {
            return extension;
        } else {
            // If either listed extension matches, only the suffix is returned. Otherwise the
            // suffix is appended to the whole path.
            return !(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 5).equals(extension) || Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 116).equals(extension)) ? TextBuilders.concatStrings(path, suffix) : suffix;
        }
    }

    /**
     * Returns false at the first dex path whose oat name is missing from dir. An empty dexPaths
     * returns true.
     */
    public static boolean areAllOptimized(String dir, String... dexPaths) {
        for (String dexPath : dexPaths) {
            if (!TextBuilders.pathExists(TextBuilders.newBuilderWith(dir).append(File.separator).append(getOatName(dexPath)).toString())) {
                return false;
            }
        }
        return true;
    }

}
