/*
 * Holds a nested flag check that reads a boolean static field by reflection, and a shared settings
 * map that nothing in this class reads or writes.
 */
package app.cache.live;

import com.t.n.StringDecoder;

import java.util.Map;

import app.util2.Reflector;

public class ActivityHost {

    public static class FlagChecker {

        /**
         * 通过反射读取布尔字段的值，失败时返回false
         */
        public static boolean isEnabled() {
            try {
                // Class and field names are decoded at run time; a failed lookup, a failed access
                // or a null value unboxed by the cast lands in the catch and yields false.
                Reflector reflector = Reflector.forName(StringDecoder.decode(new byte[]{}, 19));
                reflector.selectField(StringDecoder.decode(new byte[]{}, 99));
                return (boolean) reflector.getFieldValue();
            } catch (Throwable ignored) {
                return false;
            }
        }

    }

    public static Map<String, String> settings;
}
