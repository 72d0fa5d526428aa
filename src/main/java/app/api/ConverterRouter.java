package app.api;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import om.c0_2;
import om.e0_2;

import sn.b0_2;
import sn.h_2;

/**
 * Request bodies always use the JSON converter, and only response conversion depends on method
 * annotations.
 */
class ConverterRouter extends h_2.a_2 {

    @NonNull
    private final un.a_2 jsonConverterFactory;
    @NonNull
    private final vn.a_2 annotatedConverterFactory;

    ConverterRouter(@NonNull un.a_2 jsonConverterFactory,
                    @NonNull vn.a_2 annotatedConverterFactory) {
        this.jsonConverterFactory = jsonConverterFactory;
        this.annotatedConverterFactory = annotatedConverterFactory;
    }

    @Override
    public h_2<?, c0_2> c(@NonNull Type type,
                          Annotation[] parameterAnnotations,
                          Annotation[] methodAnnotations,
                          @NonNull b0_2 retrofit) {
        return jsonConverterFactory.c(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public h_2<e0_2, ?> d(@NonNull Type type,
                          @NonNull Annotation[] annotations,
                          @NonNull b0_2 retrofit) {
        // The first marker annotation on the method picks the response converter
        for (Annotation annotation : annotations) {
            // The first marker found wins, so a method with both markers is decided by their
            // order.
            if (annotation.annotationType() == MethodOnlyMarker.class) {
                return jsonConverterFactory.d(type, annotations, retrofit);
            }

            if (annotation.annotationType() == ConverterAnnotation.class) {
                return annotatedConverterFactory.d(type, annotations, retrofit);
            }


        }
        // Methods with neither marker fall back to the JSON converter.
        return jsonConverterFactory.d(type, annotations, retrofit);
    }
}
