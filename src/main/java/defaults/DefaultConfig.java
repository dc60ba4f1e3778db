/*
 * Builds the default ServerConfig once, when the class is first initialized. It fills two Builders
 * with values from StringDecoder and Base64Decryptor plus empty arrays, and only the second result
 * is stored in DEFAULT.
 */
package defaults;

import com.talmetec.tracking.ServerConfig;
import app.decode.Base64Decryptor;
import com.text.decode.StringDecoder;

public class DefaultConfig {
    public static final ServerConfig DEFAULT;

    static {
        // First configuration, built but not kept
        ServerConfig.Builder builder1 = new ServerConfig.Builder();
        builder1.appId = StringDecoder.decode(new byte[]{}, 102);
        builder1.appKey = StringDecoder.decode(new byte[]{}, 155);
        builder1.urls = new String[]{};
        builder1.hosts = new String[]{};
        builder1.path = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 10);

        builder1.label = StringDecoder.decode(new byte[]{}, 112);
        builder1.secret = StringDecoder.decode(new byte[]{}, 249);
        new ServerConfig(builder1); // Unused but initialized

        // Second configuration, exposed as DEFAULT
        ServerConfig.Builder builder2 = new ServerConfig.Builder();
        builder2.appId = StringDecoder.decode(new byte[]{}, 140);
        builder2.appKey = Base64Decryptor.decodeBase64Decrypt(new byte[]{},
                33);
        builder2.urls = new String[]{};
        // Unlike the first builder, this one sets region and token but leaves hosts null. As a
        // result DEFAULT.hosts is null while DEFAULT.urls is an empty array.
        builder2.region = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 119);
        builder2.path = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 187);
        builder2.token = StringDecoder.decode(new byte[]{}, 48);
        // The ServerConfig constructor does not copy tag, so this value never reaches DEFAULT.
        builder2.tag = StringDecoder.decode(new byte[]{}, 99);
        builder2.label = StringDecoder.decode(new byte[]{}, 209);
        builder2.secret = StringDecoder.decode(new byte[]{}, 122);

        DEFAULT = new ServerConfig(builder2);
    }
}
