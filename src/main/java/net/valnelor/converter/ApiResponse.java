/*
 * Holds the code, message and data of a JSON response wrapper; BodyConverter fills it field by
 * field and returns it whole when this type is the one requested.
 */
package net.valnelor.converter;

import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class ApiResponse {

    /**
     * Marks a code the body never supplied; BodyConverter also uses it as the code for its own
     * parse and conversion failures.
     */
    public static final int DEFAULT_CODE = -256;

    @SerializedName("data")
    public JsonElement data;

    @SerializedName("code")
    public int code = DEFAULT_CODE;

    @SerializedName("message")
    public String message = "";

    @Override
    public String toString() {
        String dataString = data != null ? Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 240) : Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 205);
        StringBuilder sb = new StringBuilder()
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 48))
                .append(code)
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 186))
                .append(message);
        return TextBuilders.appendStringCharPlain(new byte[]{}, 221, sb, dataString, '}');
    }
}
