/*
 * Turns a value into an XML request body: the Serializer writes into an in-memory buffer, and the
 * buffered bytes become a body tagged as UTF-8 XML.
 */
package app.xml;

import org.simpleframework.xml.Serializer;

import java.io.IOException;
import java.io.OutputStreamWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class XmlRequestBodyConverter<T> implements Converter<T, RequestBody> {

  /**
   * Declares UTF-8, which matches the encoding of the writer below.
   */
  private static final MediaType MEDIA_TYPE =
      MediaType.get("application/xml; charset=UTF-8");

  private final Serializer serializer;

  XmlRequestBodyConverter(Serializer serializer) {
    this.serializer = serializer;
  }

  @Override public RequestBody convert(T value) throws IOException {
    okio.Buffer buffer = new okio.Buffer();
    try {
      // Uses UTF-8 so the bytes agree with the charset in MEDIA_TYPE.
      OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), "UTF-8");
      serializer.write(value, writer);
      // OutputStreamWriter holds characters internally, so without the flush the buffer could end
      // up short or empty.
      writer.flush();
    } catch (RuntimeException | IOException e) { /* Serializer found an error. */
      throw e;
    } catch (Exception e) { /* Serializer found an error. */
      // Serializer.write declares a checked Exception, so any other checked type is wrapped here.
      throw new RuntimeException(e);
    }
    // Reading the byte string drains the buffer into an immutable body.
    return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
  }
}
