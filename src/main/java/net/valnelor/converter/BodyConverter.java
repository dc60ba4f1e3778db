/*
 * Unwraps a JSON response wrapper into the type a Retrofit call declares. convert parses the body
 * as an object and copies its code, message and data nodes into an ApiResponse. It throws
 * ApiException when the code differs from successCode. Otherwise it returns the wrapper itself,
 * maps data to the target type with Gson, or builds an empty instance when data is absent.
 * Failures leave as ApiException, and the body is closed in every case.
 */
package net.valnelor.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class BodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;

    private final Type type;

    private final JsonParser parser;

    private final int successCode;


    public BodyConverter(Type type, Gson gson, JsonParser parser, int successCode) {
        this.type = type;
        this.gson = gson;
        this.parser = parser;
        this.successCode = successCode;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // getAsJsonObject throws if the top level is an array or primitive; the outer catch
            // turns that into an ApiException.
            JsonObject jsonBody = parser.parse(value.charStream()).getAsJsonObject();
            ApiResponse apiResponse = null;
            try {
                JsonPrimitive codeNode = jsonBody.getAsJsonPrimitive(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 251));

                JsonPrimitive messageNode = jsonBody.getAsJsonPrimitive(StringDecoder.decode(new byte[]{}, 42));
                // A second message key is read only when the first one is missing.
                if (messageNode == null) {
                    messageNode = jsonBody.getAsJsonPrimitive(StringDecoder.decode(new byte[]{}, 139));
                }
                JsonElement dataNode = jsonBody.get(StringDecoder.decode(new byte[]{}, 152));
                // The wrapper is created only if at least one of the three nodes exists; a body
                // with none of them is rejected below rather than passing as success.
                if (codeNode != null || messageNode != null || dataNode != null) {
                    apiResponse = new ApiResponse();
                }
                if (apiResponse != null) {
                    if (codeNode != null) {
                        // getAsInt throws NumberFormatException for non-numeric text, which the
                        // outer catch wraps.
                        apiResponse.code = codeNode.getAsInt();
                    }
                    if (messageNode != null) {
                        apiResponse.message = messageNode.getAsString();
                    }
                    apiResponse.data = dataNode;
                }
            } catch (JsonSyntaxException syntaxException) {
                throw new ApiException(StringDecoder.decode(new byte[]{}, 197), syntaxException, ApiResponse.DEFAULT_CODE, "");
            }
            if (apiResponse == null) {
                throw new ApiException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 157), null, ApiResponse.DEFAULT_CODE, "");
            }
            if (apiResponse.code != successCode) {
                // The reason falls back to the code's digits, e.g. code 5 with an empty message
                // gives the reason "5".
                String reason = TextUtils.isEmpty(apiResponse.message) ? String.valueOf(apiResponse.code) : apiResponse.message;
                throw new ApiException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 33), null, apiResponse.code, reason);
            }
            if (type == ApiResponse.class) {
                // 用户就是要 ApiResponse
                return (T) apiResponse;
            }
            if (apiResponse.data != null) {
                TypeToken<?> tc = TypeToken.get(type);
                return (T) gson.getAdapter(tc).fromJsonTree(apiResponse.data);
            } else {
                // No data: fall back to an empty instance of the requested type
                TypeToken<?> type = TypeToken.get(this.type);
                try {
                    // Needs a public no-arg constructor on the raw type; a type without one, such
                    // as an interface, fails and is reported as ApiException.
                    return (T) type.getRawType().getConstructor().newInstance();
                } catch (Exception instantiationException) {
                    throw new ApiException(StringDecoder.decode(new byte[]{}, 190), instantiationException, ApiResponse.DEFAULT_CODE, "");
                }
            }
        } catch (Exception e) {
            // ApiExceptions thrown above are rethrown as they are, so their code and reason
            // survive; anything else is wrapped with DEFAULT_CODE.
            if (e instanceof ApiException) {
                throw e;
            }
            throw new ApiException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 147), e, ApiResponse.DEFAULT_CODE, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 98));
        } finally {
            value.close();
        }
    }
}
