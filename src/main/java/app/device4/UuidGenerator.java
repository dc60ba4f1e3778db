/*
 * Holds one shared LazyValue2 whose create ignores its params and returns a new random UUID
 * string.
 */
package app.device4;

import java.util.UUID;

public class UuidGenerator {
    public static LazyValue2<String> uuidSupplier = new LazyValue2<String>() {
        @Override
        public String create(Object[] params) {
            return UUID.randomUUID().toString();
        }
    };
}
