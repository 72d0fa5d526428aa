/*
 * Deserializes raw REST reply JSON into ResponseData and ErrorEntry with a default Jackson mapper
 * and checks the error accessors. It covers the first entry's key and message, all messages joined
 * together, and the fallbacks when there are no entries or the key is given as text.
 */
package com.selvetia.totogaming.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.model.rest.data.response.ErrorEntry;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The error keys of failed REST replies that the sign-in job (and every call) reads. */
@RunWith(RobolectricTestRunner.class)
public class ResponseDataTest {

  /**
   * A default mapper with no modules or settings, so only what the model classes declare shapes
   * the mapping.
   */
  private final ObjectMapper mapper = new ObjectMapper();

  @Test
  public void failedReplyGivesItsFirstErrorKeyAndMessages() throws Exception {
    ResponseData<Object> blocked = mapper.readValue(
        "{\"Result\":0,\"ErrorObject\":[{\"Key\":13,\"Message\":\"blocked\",\"ErrorNumber\":1},"
            + "{\"Key\":28,\"Message\":\"logout\",\"ErrorNumber\":2}]}",
        new TypeReference<ResponseData<Object>>() { });
    assertFalse(blocked.isSuccess());
    // Two entries, with keys 13 and 28: the key and the message come from the first entry only.
    assertEquals(13, blocked.getErrorEntryKey());
    assertEquals("blocked", blocked.getErrorMessage());
    // Every message, in array order, joined by a newline.
    assertEquals("blocked\nlogout", blocked.getErrorMessageList());

    ResponseData<Object> noErrors = mapper.readValue("{\"Result\":0}",
        new TypeReference<ResponseData<Object>>() { });
    // A reply with no ErrorObject at all gives key -1.
    assertEquals(-1, noErrors.getErrorEntryKey());
  }

  @Test
  public void errorKeyDeserializerReadsTextKeysAndEmptyAsNone() throws Exception {
    assertEquals(Integer.valueOf(28),
        mapper.readValue("{\"Key\":\"28\",\"Message\":\"m\"}", ErrorEntry.class).getKey());
    // An empty text key becomes null, not 0.
    assertNull(mapper.readValue("{\"Key\":\"\",\"Message\":\"m\"}", ErrorEntry.class).getKey());
  }
}
