package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.comm.util.GDTLogger;

import java.io.File;

import text.cipher.runtime.decode.impl.StringCipher;

public class PluginInfo {
	public final File pluginFile;
	public final File infoFile;
	public int pluginVersion;
	public String md5;

	public String rawContent;

	/**
	 * 验证签名是否正确
	 */
	public boolean verify(Context cxt, boolean checkReadOnly) {
		try {
			if (!infoFile.exists() || !pluginFile.exists()) {
				return false;
			}
			rawContent = PluginFiles.readFileText(infoFile);
			if (TextUtils.isEmpty(rawContent)) {
				return false;
			}
			String content[] = rawContent.split(StringCipher.decode(new byte[] {}, 111));
			if (content.length != 2) {
				return false;
			}
			final String md5 = content[1];
			String verInt = content[0];
			int tmp = 0;
			try {
				tmp = Integer.parseInt(verInt);
			} catch (Throwable e) {
			}
			final int pluginVersion = tmp;
			if (true == SignatureVerifier.Holder.INSTANCE.verifyFile(md5, pluginFile)) {

				this.md5 = md5;
				this.pluginVersion = pluginVersion;
			} else {
				return false;
			}
			// on API 34+ targets the plugin file is made read-only when requested
			if (Build.VERSION.SDK_INT >= 34 && cxt != null && cxt.getApplicationInfo() != null
					&& cxt.getApplicationInfo().targetSdkVersion >= 34 && checkReadOnly) {
				if (!pluginFile.canWrite() && !pluginFile.canExecute()) {
					return pluginFile.canRead();
				}
				return pluginFile.setReadOnly();
			}
		} catch (Throwable e) {
			GDTLogger.d(StringCipher.decode(new byte[] {}, 124));
			return false;
		}
		return true;

	}

	public PluginInfo(final File pluginFile, final File infoFile) {
		this.pluginFile = pluginFile;
		this.infoFile = infoFile;
	}

	public String getRawContent() {
		return rawContent;
	}
}
