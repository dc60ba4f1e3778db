package com.qq.e.base.v;

import app.decode.Base64Decryptor;
import com.tools.strings.StringDecoder;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 178);
    public static final String BUILD_TYPE = StringDecoder.decode(new byte[]{}, 186);
}
