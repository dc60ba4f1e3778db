/*
 * Formats a tag, a message and up to three arguments into one line and forwards it to
 * app.logging.Logger2, but only while DebugConfig.enabled is set. debug and debugDetail fill
 * unused argument slots with empty strings and delegate to print. error builds a shorter line with
 * one argument and passes the throwable along.
 */
package app.util3;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class Logger2 {

    public static void debug(String tag, String message, Object arg1) {
        print(tag, message, arg1, "", "");
    }

    public static void print(String tag, String message, Object arg1, Object arg2, Object arg3) {
        // The flag is checked first, so while it is off no decoding or string building happens.
        if (DebugConfig.enabled) {
            String logTag = StringDecoder.decode(new byte[]{}, 74);
            StringBuilder builder = TextBuilders.newBuilderWith(tag);
            TextBuilders.appendStringLine(new byte[]{}, 122, builder, message);
            // Decoded separators sit between the arguments, and a null argument is appended as the
            // text "null".
            new app.logging.Logger2().log(logTag, builder.append(StringDecoder.decode(new byte[]{}, 124)).append(arg1).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 54)).append(arg2).append(StringDecoder.decode(new byte[]{}, 193)).append(arg3).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 211)).append("").toString(), null);
        }
    }

    public static void debugDetail(String tag, String message, Object arg1, Object arg2) {
        print(tag, message, arg1, arg2, "");
    }

    public static void error(String tag, String message, Object arg, Throwable throwable) {
        if (DebugConfig.enabled) {
            String logTag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 150);
            StringBuilder builder = TextBuilders.newBuilderWith(tag);
            TextBuilders.appendStringLine(new byte[]{32}, 168, builder, message);
            new app.logging.Logger2().error(logTag, builder.append(StringDecoder.decode(new byte[]{}, 158)).append(arg).toString(), throwable);
        }
    }
}
