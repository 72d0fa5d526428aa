/*
 * Method-only marker that makes ConverterRouter decode the reply with its second factory; runtime
 * retention lets Retrofit see it.
 */
package app.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@interface ConverterAnnotation {

}
