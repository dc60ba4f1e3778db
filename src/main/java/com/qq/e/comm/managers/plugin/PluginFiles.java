/*
 * Keeps the files of a downloaded plugin in app-private directories whose names are passed through
 * ProcessUtil.appendProcessHash: a plugin directory holding the plugin, its config and a version
 * marker, plus a backup directory. refreshPlugin compares the stored marker with the current SDK
 * version. On a mismatch it rewrites the marker and calls cleanOldPlugins, which empties the
 * backup directory and a signature directory unless a particular file is present. The other
 * helpers move, copy, read and write files, mark files read-only on API 34+, and delete directory
 * trees. Most failures are logged or turned into a false result.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.GDTLogger;
import com.t.n.StringDecoder;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import text.cipher.runtime.decode.impl.StringCipher;

public class PluginFiles {
	/**
	 * Both names are computed once, when the class loads, and every method resolves them through
	 * Context.getDir, which creates the directory if it is missing.
	 */
	public static String pluginDirName = ProcessUtil.appendProcessHash(StringCipher.decode(new byte[] {}, 226));
	public static String backupDirName = ProcessUtil.appendProcessHash(StringDecoder.decode(new byte[] {}, 63));

	public static void refreshPlugin(Context cxt) {
		try {
			File file = new File(cxt.getDir(pluginDirName, Context.MODE_PRIVATE),
					StringCipher.decode(new byte[] {}, 252));
			// A missing marker reads as null, so it counts as a mismatch unless the version is
			// itself null.
			if (TextUtils.equals(readFileText(file), SDKStatus.getSDKVersion())) {
				return;
			}
			// The marker is written before cleanup, and cleanOldPlugins only logs its own errors,
			// so a failed cleanup is not retried by a later call.
			writeFileText(SDKStatus.getSDKVersion(), file);
			cleanOldPlugins(cxt);
		} catch (Throwable e) {
			GDTLogger.w(e.getMessage(), e);
		}
	}

	public static File getConfigFile(Context cxt) {
		File ret = new File(cxt.getDir(pluginDirName, Context.MODE_PRIVATE),
				StringCipher.decode(new byte[] {}, 212));
		return ret;
	}

	public static File getPluginFile(Context cxt) {
		final File pluginDir = cxt.getDir(pluginDirName, Context.MODE_PRIVATE);
		File ret = new File(pluginDir, StringDecoder.decode(new byte[] {}, 216));
		return ret;
	}

	public static void cleanOldPlugins(Context cxt) {
		try {
			File dir = cxt.getDir(pluginDirName, Context.MODE_PRIVATE);
			File installed = new File(dir, StringCipher.decode(new byte[] {}, 104));
			// If this file exists in the plugin directory, all cleanup is skipped.
			if (installed.exists()) {
				return;
			}
			// Passing false empties the backup directory but keeps the directory itself.
			deleteRecursively(cxt.getDir(backupDirName, Context.MODE_PRIVATE), false);
			File oldSignature = new File(dir, StringCipher.decode(new byte[] {}, 135));
			// deleteRecursively ignores anything that is not a directory, so a plain file at this
			// path is left in place.
			deleteRecursively(oldSignature, false);
		} catch (Throwable e) {
			GDTLogger.w(e.getMessage(), e);
		}
	}

	public static void closeQuietly(final Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Exception exp) {

			}
		}
	}

	public static boolean moveFile(final File from, final File to, Context cxt, boolean checkReadOnly) {
		boolean ret = false;
		if (null != from && from.exists()) {
			ret = from.renameTo(to);
			if (ret) {
				return checkReadOnly ? setReadOnlyIfNeeded(to, cxt) : true;
			}
			// If rename fails, the content is copied instead and the source file is not deleted.
			try {
				// copyStream closes this input stream itself.
				ret = copyStream(new FileInputStream(from), to);
				if (checkReadOnly) {
					ret = ret && setReadOnlyIfNeeded(to, cxt);
				}
			} catch (Throwable e) {
				ret = false;
			}
		}
		return ret;
	}

	/**
	 * Returns false for null arguments or a parent directory that cannot be created; other errors
	 * are logged and rethrown. Both streams, including the caller's, are always closed.
	 */
	public static boolean copyStream(final InputStream is, final File target) throws Throwable {
		if (null == is || null == target) {
			return false;
		}
		FileOutputStream fos = null;
		try {
			final File dir = target.getParentFile();
			if (null != dir) {
				if (!dir.exists()) {
					if (!dir.mkdirs()) {
						GDTLogger.e(StringDecoder.decode(new byte[] {}, 41)
								+ dir.getAbsolutePath());
						return false;
					}
				}
			}
			// This lets the method overwrite a target that setReadOnlyIfNeeded made read-only
			// earlier.
			if (!target.canWrite()) {
				target.setWritable(true);
			}
			fos = new FileOutputStream(target);
			final byte[] buffer = new byte[16384];
			int n;
			while ((n = is.read(buffer)) > 0) {
				fos.write(buffer, 0, n);
			}
			return true;
		} catch (Throwable e) {
			GDTLogger.e(StringCipher.decode(new byte[] {}, 112), e);
			throw e;
		} finally {
			closeQuietly(is);
			closeQuietly(fos);
		}
	}

	/**
	 * Returns null for a null or missing file. Lines are joined with nothing between them, so a
	 * file holding "1\n2" reads as "12".
	 */
	public static String readFileText(final File file) throws IOException {
		if (null == file || !file.exists()) {
			return null;
		}
		BufferedReader br = null;
		try {
			final InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file),
					StringCipher.decode(new byte[] {}, 48));
			br = new BufferedReader(inputStreamReader);
			final StringBuilder sb = new StringBuilder();
			String line;
			while (null != (line = br.readLine())) {
				sb.append(line);
			}
			final String text = sb.toString();
			try {
				br.close();
			} catch (Exception exp) {
				GDTLogger.d(StringDecoder.decode(new byte[] {}, 149));
			}
			// Clearing br after the explicit close stops the finally block from closing it a
			// second time.
			br = null;
			return text;
		} catch (IOException exp) {
			throw exp;
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (Exception exp) {
					GDTLogger.d(StringCipher.decode(new byte[] {}, 134));
				}
			}
		}
	}

	public static void writeFileText(final String text, final File file) throws IOException {
		if (null == file) {
			throw new IOException(StringCipher.decode(new byte[] {}, 108));
		}
		// If the parent directories cannot be created, the error shows up only when the stream is
		// opened.
		final File dir = file.getParentFile();
		if (null != dir && !dir.exists()) {
			dir.mkdirs();
		}
		OutputStreamWriter osw = null;
		try {
			osw = new OutputStreamWriter(new FileOutputStream(file),
					StringDecoder.decode(new byte[] {}, 247));
			osw.write(text);
		} finally {
			closeQuietly(osw);
		}
	}

	/**
	 * The file is made read-only only when both the device and the app's target are API 34 or
	 * higher. Otherwise, including when the context is null, it returns true and changes nothing.
	 */
	public static boolean setReadOnlyIfNeeded(final File file, final Context cxt) {
		if (Build.VERSION.SDK_INT >= 34 && cxt != null && cxt.getApplicationInfo() != null
				&& cxt.getApplicationInfo().targetSdkVersion >= 34) {
			return file.setReadOnly();
		}
		return true;
	}

	/**
	 * Does nothing for null or a non-directory. With containerDir false, f is emptied but kept,
	 * while nested directories are always removed. Failed deletes are ignored.
	 */
	public static void deleteRecursively(final File f, final boolean containerDir) {
		if (f == null || !f.isDirectory()) {
			return;
		}
		final File[] files = f.listFiles();
		if (files == null) {
			return;
		}
		for (File item : files) {
			if (item.isDirectory()) {
				deleteRecursively(item, true);
			} else {
				item.delete();
			}
		}
		if (containerDir) {
			f.delete();
		}
	}
}
