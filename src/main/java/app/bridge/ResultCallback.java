/*
 * Defines a callback that takes a String and an Integer through RxJava's BiConsumer. It also
 * declares status codes 1 and 2 and four decoded strings. A nested Constants holder repeats the
 * status codes and holds four strings of its own.
 */
package app.bridge;

import com.t.n.StringDecoder;

import io.reactivex.rxjava3.functions.BiConsumer;

import app.common.security.crypto.strings.Decryptor;

public interface ResultCallback extends BiConsumer<String, Integer> {
    int STATUS_OK = 1;
    int STATUS_FAILED = 2;
    /**
     * Points at the single Constants instance. The private constructor keeps INSTANCE the only
     * one.
     */
    Constants DEFAULT_MODE = Constants.INSTANCE;
    /**
     * Interface fields are implicitly static and final, so these decode calls run once, when the
     * interface is initialized.
     */
    String ENCODED_KEY_1 = Decryptor.decode(new byte[]{}, 17);
    String ENCODED_KEY_2 = Decryptor.decode(new byte[]{}, 206);
    String ENCODED_KEY_3 = StringDecoder.decode(new byte[]{}, 120);
    String ENCODED_KEY_4 = StringDecoder.decode(new byte[]{}, 38);

    static final class Constants {
        public static final int STATUS_OK = 1;
        public static final int STATUS_FAILED = 2;
        public static final Constants INSTANCE = new Constants();
        public static final String ENCODED_KEY_1 = Decryptor.decode(new byte[]{}, 250);
        public static final String ENCODED_KEY_2 = Decryptor.decode(new byte[]{}, 143);
        public static final String ENCODED_KEY_3 = StringDecoder.decode(new byte[]{}, 162);
        public static final String ENCODED_KEY_4 = StringDecoder.decode(new byte[]{}, 96);

        private Constants() {
        }
    }
}
