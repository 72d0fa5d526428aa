/*
 * Retrofit converter factory that serializes request bodies and parses response bodies as XML with
 * a Simple XML Serializer. It offers converters only for plain Class types; returning null for
 * other types lets Retrofit try the next registered factory. Instances come from create, which
 * always sets lenient to false.
 */
package app.xml;

import org.simpleframework.xml.Serializer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** A {@linkplain Converter.Factory converter} which uses a serializer format. */
@Deprecated
public final class XmlConverterFactory extends Converter.Factory {
  /** Create an instance using the supplied {@link Serializer} for conversion. */
  public static XmlConverterFactory create(Serializer serializer) {
    // Failing here surfaces a missing serializer at setup instead of at the first request.
    if (serializer == null)
      throw new NullPointerException("serializer == null");
    return new XmlConverterFactory(serializer, false);
  }

  private final Serializer serializer;
  /**
   * Passed unchanged as the third argument of Serializer.read by each response converter.
   */
  private final boolean lenient;

  private XmlConverterFactory(Serializer serializer, boolean lenient) {
    this.serializer = serializer;
    this.lenient = lenient;
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, Retrofit retrofit) {
    // Parameterized types such as List<Foo> are not Class instances, so no request converter is
    // offered for them.
    if ( !( type instanceof Class ) )
      return null;

    return new XmlRequestBodyConverter<>(serializer);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    if ( !( type instanceof Class ) )
      return null;

    // Safe after the instanceof check; the raw Class is handed to the converter as the target
    // type.
    Class cls = (Class) type;
    return new XmlResponseBodyConverter<>(cls, serializer, lenient);
  }
}
