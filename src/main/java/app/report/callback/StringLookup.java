package app.report.callback;

import com.text.codec.StringDecoder;
import app.decode.Base64Decryptor;

public final class StringLookup {

    public static String describe(int code) {
        switch (code) {
            case -4 ->
                    {
                        return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 136);
                    }
            case -1 ->
                    {
                        return StringDecoder.decode(new byte[]{}, 96);
                    }
            case 0 ->
                    {
                        return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 230);
                    }
            case 1 ->
                    {
                        return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 48);
                    }
            case -3 ->
                    {
                        return StringDecoder.decode(new byte[]{}, 230);
                    }
            case -2 ->
                    {
                        return StringDecoder.decode(new byte[]{}, 192);
                    }
            case 999 ->
                    {
                        return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 73);
                    }
            case 26 ->
                    {
                        return StringDecoder.decode(new byte[]{}, 16);
                    }
            case 22 ->
                    {
                        return StringDecoder.decode(new byte[]{}, 48);
                    }
            case 8000 ->
                    {
                        return StringDecoder.decode(new byte[]{}, 247);
                    }
        }
        return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 66);
    }

    public static String messageFor(int code) {
        return describe(code);
    }

    public static String getMessage(int code) {
        return describe(code);
    }

    public static String errorMessage(int code) {
        return describe(code);
    }

    public static String lookup(int code) {
        return describe(code);
    }
}
