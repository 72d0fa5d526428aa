/*
 * Parses an XML response body into the target class with the Serializer, always closing the body
 * afterwards.
 */
package app.xml;

import org.simpleframework.xml.Serializer;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class XmlResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  private final Class<T> type;
  private final Serializer serializer;
  private final boolean lenient;

  XmlResponseBodyConverter(Class<T> type, Serializer serializer, boolean lenient) {
    this.type = type;
    this.serializer = serializer;
    this.lenient = lenient;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    try {
      T read = serializer.read(type, value.charStream(), lenient);
      // A null result counts as a failure, so convert never returns null.
      if (read == null) throw new IllegalStateException("Could not deserialize body as " + type);
      return read;
    } catch (RuntimeException | IOException e) { /* Serializer threw an exception. */
      throw e;
    } catch (Exception e) { /* Serializer threw an exception. */
      throw new RuntimeException(e);
    } finally {
      // Closing in finally releases the body on success and on every exception path.
      value.close();
    }
  }
}
