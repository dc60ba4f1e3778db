package app.config.strings;

import app.decode.text.codec.cipher.StringCipher;
import com.t.n.StringDecoder;

public final class StringTable {
    /**
     * Строки, расшифровываемые при загрузке класса.
     */
    public static final class Constants {
        // JSON field names of the trace report (ReportEntry, Address), as their annotations give them.
        public static final String TIMESTAMP = "ts";
        public static final String IP = "ip";
        public static final String RESPONSE_STATUS = "rs";
        public static final String RESPONSE_COUNT = "rc";
        public static final String VERSION = "v";
        public static final String PRIMARY_ADDRESS = "ip1";
        public static final String OTHER_NAME = "o1";
        public static String titleText = StringDecoder.decode(new byte[] {}, 126);
        public static String nameText = StringCipher.decode(new byte[] {}, 241);
        public static String hintText = StringCipher.decode(new byte[] {}, 143);
        public static String surfaceProvider = StringCipher.decode(new byte[] {}, 141);
        public static String requestListener = StringCipher.decode(new byte[] {}, 92);
        public static String configData = StringDecoder.decode(new byte[] {}, 45);
        public static String cacheMap = StringDecoder.decode(new byte[] {}, 134);
        public static String pendingQueue = StringDecoder.decode(new byte[] {}, 162);
        public static String inFlight = StringCipher.decode(new byte[] {}, 95);
        public static String surfaceBound = StringDecoder.decode(new byte[] {}, 128);
        public static String eglSurface = StringCipher.decode(new byte[] {}, 59);
        public static String hardLimit = StringCipher.decode(new byte[] {}, 231);
        public static String capacity = StringCipher.decode(new byte[] {}, 239);
        public static String surface = StringDecoder.decode(new byte[] {}, 2);
        public static String outputSurface = StringDecoder.decode(new byte[] {}, 45);
        public static String mode = StringDecoder.decode(new byte[] {}, 19);
        public static String onFrameAvailable = StringCipher.decode(new byte[] {}, 53);
        public static String logger = StringDecoder.decode(new byte[] {}, 102);
        public static String lock = StringDecoder.decode(new byte[] {}, 83);
        public static String handler = StringDecoder.decode(new byte[] {}, 139);
        public static String buffer = StringDecoder.decode(new byte[] {}, 92);
        public static String eglContext = StringCipher.decode(new byte[] {}, 58);
        public static String eglDisplay = StringCipher.decode(new byte[] {}, 168);
        public static String eglConfig = StringCipher.decode(new byte[] {}, 178);
        public static String creationNonce = StringCipher.decode(new byte[] {}, 115);
        public static String lastDrawNanos = StringCipher.decode(new byte[] {}, 243);
        public static String FallbackProvider = StringCipher.decode(new byte[] {}, 73);
        public static String ActionButton = StringDecoder.decode(new byte[] {}, 27);
        public static String ImageLoader = StringCipher.decode(new byte[] {}, 226);
        public static String ConsentViewModel = StringDecoder.decode(new byte[] {}, 148);
        public static String extraText = StringDecoder.decode(new byte[] {}, 39);
        public static String auxText = StringCipher.decode(new byte[] {}, 39);
        public static String miscText = StringCipher.decode(new byte[] {}, 227);
        public static String labelText = StringDecoder.decode(new byte[] {}, 144);
        public static String captionText = StringDecoder.decode(new byte[] {}, 2);
        public static String promptText = StringCipher.decode(new byte[] {}, 206);
        public static String statusText = StringCipher.decode(new byte[] {}, 42);
        public static String detailText = StringCipher.decode(new byte[] {}, 47);
        public static String infoText = StringDecoder.decode(new byte[] {}, 187);
        public static String messageText = StringCipher.decode(new byte[] {}, 94);
    }

    /**
     * Дополнительные строки; два поля остаются пустыми (null).
     */
    public static class Settings2 {
        public static String enabled = StringCipher.decode(new byte[] {}, 207);
        public static String titleText = StringDecoder.decode(new byte[] {}, 202);
        public static String nameText = null;
        public static String hintText = StringCipher.decode(new byte[] {}, 76);
        public static String descText = StringCipher.decode(new byte[] {}, 190);
        public static String subtitleText = StringDecoder.decode(new byte[] {},
                89);
        public static String summaryText = StringCipher.decode(new byte[] {}, 174);
        public static String valueText = null;
        public static String iconText = StringCipher.decode(new byte[] {}, 176);
        public static String tipText = StringDecoder.decode(new byte[] {}, 231);
        public static String helpText = StringCipher.decode(new byte[] {}, 137);
        public static String errorText = StringCipher.decode(new byte[] {}, 167);
        public static String warnText = StringCipher.decode(new byte[] {}, 159);
        public static String noteText = StringDecoder.decode(new byte[] {}, 116);
        public static String footerText = StringCipher.decode(new byte[] {}, 46);
        public static String headerText = StringCipher.decode(new byte[] {}, 62);
        public static String menuText = StringDecoder.decode(new byte[] {}, 240);
        public static String groupText = StringCipher.decode(new byte[] {}, 233);
        public static String sectionText = StringDecoder.decode(new byte[] {}, 255);
        public static String rowText = StringCipher.decode(new byte[] {}, 203);
        public static String cellText = StringCipher.decode(new byte[] {}, 238);
    }
}
