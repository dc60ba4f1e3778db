/*
 * Builds paths under an app-private cache root, unpacks downloaded zip packages and pulls values
 * out of package URLs. bI resolves the root through bH, which uses the files dir or a fallback
 * built from the package name, and creates the root if it is missing. The path helpers prefix
 * their results with that root and return null when it is empty. f extracts a zip one entry at a
 * time. fd and fe parse a URL and fall back to an empty string when parsing throws.
 */
package com.kwad.sdk.core.webview.b.c;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.text.decode.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public final class a {
    public static String G(Context context, String fileName) {
        String cacheRootPath = bI(context);
        if (TextUtils.isEmpty(cacheRootPath)) {
            return null;
        }
        return TextBuilders.appendTwo(TextBuilders.newBuilderWith(cacheRootPath), File.separator, fileName);
    }

    public static String H(Context context, String fileName) {
        String cacheRootPath = bI(context);
        if (TextUtils.isEmpty(cacheRootPath)) {
            return null;
        }
        StringBuilder newBuilderWith = TextBuilders.newBuilderWith(cacheRootPath);
        newBuilderWith.append(File.separator).append(fileName);
        // A decoded tail is appended after fileName, so for the same name this path differs from
        // G's.
        return TextBuilders.appendDecodedOnly(new byte[]{}, 159, newBuilderWith);
    }

    public static String I(Context context, String fileName) {
        String cacheRootPath = bI(context);
        if (TextUtils.isEmpty(cacheRootPath)) {
            return null;
        }
        return TextBuilders.appendTwo(TextBuilders.newBuilderWith(cacheRootPath), File.separator, fileName);
    }

    public static String J(Context context, String dirName) {
        String cacheRootPath = bI(context);
        if (TextUtils.isEmpty(cacheRootPath)) {
            return null;
        }
        StringBuilder newBuilderWith = TextBuilders.newBuilderWith(cacheRootPath);
        // The trailing separator makes this a directory path before the decoded tail is added.
        TextBuilders.appendThree(newBuilderWith, File.separator, dirName, File.separator);
        return TextBuilders.appendDecodedOnly(new byte[]{}, 234, newBuilderWith);
    }

    private static File bH(Context context) {
        // getFilesDir can return null; the fallback path is then a decoded prefix, the package
        // name and a decoded tail.
        File absoluteFile = context.getFilesDir();
        if (absoluteFile == null) {
            StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, 181));
            stringBuilder.append(context.getPackageName());
            String tap = TextBuilders.appendDecodedOnly(new byte[]{}, 182, stringBuilder);
            absoluteFile = new File(tap);
        }
        return absoluteFile;
    }

    private static String bI(Context context) {
        File filesRoot = bH(context);
        StringBuilder stringBuilder = new StringBuilder();
        // Appending the File uses its string form, so the root is the files dir path, a separator
        // and a decoded subpath.
        stringBuilder.append(filesRoot).append(File.separator);
        String tap = TextBuilders.appendDecodedOnly(new byte[]{}, 46, stringBuilder);
        File file = new File(tap);
        // The path is returned whether or not mkdirs succeeds.
        if (!file.exists()) {
            file.mkdirs();
        }
        return tap;
    }

    public static File bJ(Context context) throws IOException {
        String cacheRootPath = bI(context);
        if (TextUtils.isEmpty(cacheRootPath)) {
            return null;
        }
        // Ensures the root exists, then makes sure a fixed-name file is present in it, creating an
        // empty one if needed; an IOException from createNewFile goes to the caller.
        ff(cacheRootPath);
        File file = new File(cacheRootPath, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 131));
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    private static boolean ff(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // mkdirs' result is returned only when the path was missing; an existing path, whether
            // file or directory, counts as success.
            return file.mkdirs();
        }
        return true;
    }

    public static void f(Context context, String zipPath, String targetDir) throws IOException {
        // The loop ends at the last entry or at the first entry that resolves outside targetDir,
        // so entries after that one are not extracted.
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath));
        while (true) {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry != null) {
                StringBuilder stringBuilder;
                String name = nextEntry.getName();
                String targetRootPath = new File(targetDir).getCanonicalPath();
                // Example: with targetDir /d, name ../x resolves to /x, which neither equals /d
                // nor starts with /d/, so extraction stops; a/b resolves to /d/a/b and passes.
                // Appending the separator keeps /dx from matching /d.
                String entryPath = new File(targetDir, name).getCanonicalPath();
                // stop at an entry whose resolved path leaves the target directory
                if (!entryPath.equals(targetRootPath) && !entryPath.startsWith(targetRootPath + File.separator)) {
                    break;
                } else if (nextEntry.isDirectory()) {
                    // Directory entries whose name contains a decoded marker are skipped; for the
                    // others, the trailing slash that zip directory names end with is dropped
                    // before mkdirs.
                    if (!name.contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 199))) {
                        stringBuilder = TextBuilders.newBuilderWith(targetDir);
                        name = name.substring(0, name.length() - 1);
                        new File(TextBuilders.appendTwo(stringBuilder, File.separator, name)).mkdirs();
                    }
                } else {
                    stringBuilder = TextBuilders.newBuilderWith(targetDir);
                    File file = new File(TextBuilders.appendTwo(stringBuilder, File.separator, name));
                    // Parents are created first, so a file listed before its directory entry still
                    // extracts; an existing file is overwritten from the start by the output
                    // stream.
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // Copies in 1024-byte chunks until read returns -1 at the end of the current
                    // entry, flushing after each chunk.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = zipInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                        fileOutputStream.flush();
                    }
                    com.kwad.sdk.crash.utils.b.closeQuietly(fileOutputStream);
                }
            } else {
                break;
            }
        }
        com.kwad.sdk.crash.utils.b.closeQuietly(zipInputStream);
    }

    public static String fd(String url) {
        String fallback = "";
        try {
            // Returns one query parameter, or null when it is absent; getQueryParameter throws for
            // a non-hierarchical URI, and the catch then logs the input and returns an empty
            // string.
            url = Uri.parse(url).getQueryParameter(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 102));
        } catch (Throwable th) {
            com.kwad.sdk.core.d.c.e(StringDecoder.decode(new byte[]{}, 137), new StringBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 63)).append(url).toString());
            url = fallback;
        }
        return url;
    }

    public static String fe(String url) {
        String result = "";
        try {
            List<String> pathSegments = Uri.parse(url).getPathSegments();
            String lastSegment = null;
            // Only a last path segment containing a decoded marker is used, and the result is the
            // part before the first occurrence of a second decoded marker; if that marker is
            // missing, indexOf gives -1, substring throws, and the catch logs the URL and keeps
            // the empty result.
            if (!(pathSegments == null || pathSegments.size() <= 0 || !pathSegments.get(pathSegments.size() - 1).contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221)))) {
                lastSegment = (String) pathSegments.get(pathSegments.size() - 1);
            }
            if (!TextUtils.isEmpty(lastSegment)) {
                result = lastSegment.substring(0, lastSegment.indexOf(StringDecoder.decode(new byte[]{}, 148)));
            }
        } catch (Throwable th) {
            com.kwad.sdk.core.d.c.e(StringDecoder.decode(new byte[]{}, 190), new StringBuilder(StringDecoder.decode(new byte[]{}, 228)).append(url).toString());
        }
        return result;
    }
}
