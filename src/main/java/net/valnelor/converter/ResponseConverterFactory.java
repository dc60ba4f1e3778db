/*
 * Retrofit converter factory that sends request bodies straight to a delegate factory. For
 * responses it chooses between the delegate and BodyConverter based on method annotations. The
 * Gson, one shared JsonParser and the successCode given at creation are passed to every
 * BodyConverter it builds.
 */
package net.valnelor.converter;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ResponseConverterFactory extends Converter.Factory {

    private static final int FLAG_PASSTHROUGH = 1;

    private static final int FLAG_ENVELOPE = 1 << 1;

    private Gson gson;

    private Converter.Factory delegate;

    private JsonParser parser;

    /**
     * The default of 1 is always replaced by the constructor argument.
     */
    private int successCode = 1;

    private ResponseConverterFactory(Gson gson, Converter.Factory delegate, int successCode) {
        this.gson = gson;
        this.delegate = delegate;
        this.parser = new JsonParser();
        this.successCode = successCode;
    }

    public static ResponseConverterFactory create(Gson gson, Converter.Factory delegate,
                                                  int successCode) {
        return new ResponseConverterFactory(gson, delegate, successCode);
    }

    /**
     * Returns false for every type, so only the passthrough flag routes responses to the delegate.
     */
    public static boolean isPlainType(Type type) {
        return false;
    }

    public static int annotationFlags(Annotation[] annotations) {
        int typeFlag = 0;
        // The loop stops once any flag is set, so only the first matching marker counts; a
        // Passthrough after an Envelope is ignored.
        for (int i = 0, count = annotations.length; i < count && typeFlag <= 0; i++) {
            Annotation methodAnnotation = annotations[i];
            if (Passthrough.class.isInstance(methodAnnotation)) {
                typeFlag |= FLAG_PASSTHROUGH;
            } else if (Envelope.class.isInstance(methodAnnotation)) {
                typeFlag |= FLAG_ENVELOPE;
            }
        }
        return typeFlag;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        int flags = annotationFlags(annotations);
        // Flag values are 1 and 2; e.g. flags 2 fails the mask test and yields a BodyConverter.
        if ((flags & FLAG_PASSTHROUGH) == FLAG_PASSTHROUGH || isPlainType(type)) {
            return delegate.responseBodyConverter(type, annotations, retrofit);
        }
        return new BodyConverter<>(type, gson, parser, successCode);
    }
}
