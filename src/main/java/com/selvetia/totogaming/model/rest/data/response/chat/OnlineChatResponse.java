/*
 * Holds the three chat endpoint URLs as plain strings, keyed "LastChatUrl", "MessageCountUrl" and
 * "OnlineChatUrl". Jackson fills them on read, ignores other keys and leaves out any null ones
 * when writing.
 */
package com.selvetia.totogaming.model.rest.data.response.chat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class OnlineChatResponse
{
   /**
    * No check is made that the value is a well-formed URL; a missing key just leaves null here.
    */
   @JsonProperty("LastChatUrl")
   private String lastChatUrl;

   @JsonProperty("MessageCountUrl")
   private String messageCountUrl;

   @JsonProperty("OnlineChatUrl")
   private String onlineChatUrl;


   public String getLastChatUrl()
   {
      return lastChatUrl;
   }

   public String getMessageCountUrl()
   {
      return messageCountUrl;
   }

   public String getOnlineChatUrl()
   {
      return onlineChatUrl;
   }


   public void setLastChatUrl(String lastChatUrl)
   {
      this.lastChatUrl = lastChatUrl;
   }

   public void setMessageCountUrl(String messageCountUrl)
   {
      this.messageCountUrl = messageCountUrl;
   }

   public void setOnlineChatUrl(String onlineChatUrl)
   {
      this.onlineChatUrl = onlineChatUrl;
   }
}
