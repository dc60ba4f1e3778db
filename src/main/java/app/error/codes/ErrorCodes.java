/*
 * Maps numeric error codes to display messages. The first group of codes (101 to 108) get their
 * text from StringDecoder or StringCipher. Codes 111 to 811 read a string resource through
 * ResourceHelper.INSTANCE. Any other code gets one fallback resource string.
 */
package app.error.codes;

import com.lorbenix.android.R;
import com.t.n.StringDecoder;

import app.strings.StringCipher;
import app.ui.text.spans.ResourceHelper;

public final class ErrorCodes {
    /**
     * The codes are not contiguous: 103, 106, 109 and 110 have no constant, so getMessage sends
     * them to the default branch.
     */
    public static final int ERROR_CODE_101 = 101;
    public static final int ERROR_CODE_102 = 102;
    public static final int ERROR_CODE_104 = 104;
    public static final int ERROR_CODE_105 = 105;
    public static final int ERROR_CODE_107 = 107;
    public static final int ERROR_CODE_108 = 108;
    public static final int ERROR_CODE_111 = 111;
    public static final int ERROR_CODE_211 = 211;
    public static final int ERROR_CODE_311 = 311;
    public static final int ERROR_CODE_411 = 411;
    public static final int ERROR_CODE_511 = 511;
    public static final int ERROR_CODE_611 = 611;
    public static final int ERROR_CODE_711 = 711;
    public static final int ERROR_CODE_811 = 811;
    /**
     * Shared instance. The private constructor keeps this the only one, although getMessage reads
     * no instance state.
     */
    public static final ErrorCodes INSTANCE = new ErrorCodes();

    
    private ErrorCodes() {
    }

    // Returns the message shown for the given error code.
    public final String getMessage(int code) {
        // Each case returns directly, so no case falls through. A code that matches no constant,
        // such as 0 or 103, reaches default.
        switch (code) {
            case ERROR_CODE_101:
                return StringDecoder.decode(new byte[]{}, 75);
            case ERROR_CODE_102:
                return StringDecoder.decode(new byte[]{}, 6);
            case ERROR_CODE_104:
                return StringDecoder.decode(new byte[]{}, 61);
            case ERROR_CODE_105:
                return StringDecoder.decode(new byte[]{}, 138);
            case ERROR_CODE_107:
                return StringDecoder.decode(new byte[]{}, 29);
            case ERROR_CODE_108:
                // Unlike the other low codes, this one is read through
                // StringCipher.decodeBase64Decrypt rather than StringDecoder.
                return StringCipher.decodeBase64Decrypt(new byte[]{}, 250);
            case ERROR_CODE_111:
                return ResourceHelper.INSTANCE.getString2(R.string.sih);

            case ERROR_CODE_211:
                return ResourceHelper.INSTANCE.getString2(R.string.l78);

            case ERROR_CODE_311:
                return ResourceHelper.INSTANCE.getString2(R.string.wu3);
            case ERROR_CODE_411:
                return ResourceHelper.INSTANCE.getString2(R.string.jzb);
            case ERROR_CODE_511:
                return ResourceHelper.INSTANCE.getString2(R.string.v13);
            case ERROR_CODE_611:
                return ResourceHelper.INSTANCE.getString2(R.string.o06);

            case ERROR_CODE_711:
                return ResourceHelper.INSTANCE.getString2(R.string.bsg);

            case ERROR_CODE_811:
                return ResourceHelper.INSTANCE.getString2(R.string.e1a);
            default:
                // This resource is also used for negative and unknown codes.
                return ResourceHelper.INSTANCE.getString2(R.string.pvr);
        }
    }
}
