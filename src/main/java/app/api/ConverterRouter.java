/*
 * Converter factory that lets one Retrofit instance decode replies in two formats. Request bodies
 * always go through the JSON factory. For replies it scans the method's annotations:
 * MethodOnlyMarker selects JSON, ConverterAnnotation selects the second factory, and with neither
 * it falls back to JSON. RetrofitFactory passes plain Jackson as the first factory and a
 * MessagePack-backed Jackson as the second.
 */
package app.api;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.Converter;
import retrofit2.converter.jackson.JacksonConverterFactory;

class ConverterRouter extends Converter.Factory {

    @NonNull
    private final JacksonConverterFactory jsonConverterFactory;
    @NonNull
    private final JacksonConverterFactory annotatedConverterFactory;

    ConverterRouter(@NonNull JacksonConverterFactory jsonConverterFactory,
                    @NonNull JacksonConverterFactory annotatedConverterFactory) {
        this.jsonConverterFactory = jsonConverterFactory;
        this.annotatedConverterFactory = annotatedConverterFactory;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NonNull Type type,
                          Annotation[] parameterAnnotations,
                          Annotation[] methodAnnotations,
                          @NonNull Retrofit retrofit) {
        // Serialization ignores the markers, so a method marked with ConverterAnnotation still
        // sends JSON and only its reply is decoded by the other factory.
        return jsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type,
                          @NonNull Annotation[] annotations,
                          @NonNull Retrofit retrofit) {
        // The first marker annotation on the method picks the response converter
        for (Annotation annotation : annotations) {
            // MethodOnlyMarker and the fallback both yield JSON, so the second factory is chosen
            // only when ConverterAnnotation appears before any MethodOnlyMarker in the array.
            if (annotation.annotationType() == MethodOnlyMarker.class) {
                return jsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
            }

            if (annotation.annotationType() == ConverterAnnotation.class) {
                return annotatedConverterFactory.responseBodyConverter(type, annotations, retrofit);
            }


        }
        return jsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
    }
}
