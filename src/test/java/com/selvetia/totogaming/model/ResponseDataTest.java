package com.selvetia.totogaming.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.model.rest.data.response.ErrorEntry;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.PartnerWebSettingsResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The REST replies the sign-in job reads: the token, the partner web settings and error keys. */
@RunWith(RobolectricTestRunner.class)
public class ResponseDataTest {

  private final ObjectMapper mapper = new ObjectMapper();

  @Test
  public void signInRepliesCarryTokenAndWebSettings() throws Exception {
    UserToken token = mapper.readValue(
        "{\"access_token\":\"abc\",\"refresh_token\":\"def\",\"token_type\":\"Bearer\",\"expires_in\":3600}",
        UserToken.class);
    assertEquals("abc", token.getAccessToken());
    assertEquals("def", token.getRefreshToken());
    assertEquals("Bearer", token.getTokenType());

    ResponseData<List<PartnerWebSettingsResponse>> settings = mapper.readValue(
        "{\"Result\":1,\"Data\":[{\"WebSettingsId\":39,\"Name\":\"PlatformBonus\",\"Value\":\"1\"}]}",
        new TypeReference<ResponseData<List<PartnerWebSettingsResponse>>>() { });
    assertTrue(settings.isSuccess());
    assertEquals(39, settings.getData().get(0).getWebSettingsId());
    assertEquals("1", settings.getData().get(0).getValue());
  }

  @Test
  public void failedReplyGivesItsFirstErrorKeyAndMessages() throws Exception {
    ResponseData<Object> blocked = mapper.readValue(
        "{\"Result\":0,\"ErrorObject\":[{\"Key\":13,\"Message\":\"blocked\",\"ErrorNumber\":1},"
            + "{\"Key\":28,\"Message\":\"logout\",\"ErrorNumber\":2}]}",
        new TypeReference<ResponseData<Object>>() { });
    assertFalse(blocked.isSuccess());
    assertEquals(13, blocked.getErrorEntryKey());
    assertEquals("blocked", blocked.getErrorMessage());
    assertEquals("blocked\nlogout", blocked.getErrorMessageList());

    ResponseData<Object> noErrors = mapper.readValue("{\"Result\":0}",
        new TypeReference<ResponseData<Object>>() { });
    assertEquals(-1, noErrors.getErrorEntryKey());
  }

  @Test
  public void errorKeyDeserializerReadsTextKeysAndEmptyAsNone() throws Exception {
    assertEquals(Integer.valueOf(28),
        mapper.readValue("{\"Key\":\"28\",\"Message\":\"m\"}", ErrorEntry.class).getKey());
    assertNull(mapper.readValue("{\"Key\":\"\",\"Message\":\"m\"}", ErrorEntry.class).getKey());
  }
}
