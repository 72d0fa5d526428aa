/*
 * Carries one chat message entry: its author, avatar, id, text and posting time, read by Jackson
 * from camelCase keys. The class is final, unknown keys are ignored, and null fields are dropped
 * on write.
 */
package com.selvetia.totogaming.model.rest.data.response.chat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class OnlineChatLastMessageResponse
{
   @JsonProperty("author")
   private String author;

   @JsonProperty("avatar")
   private String avatar;

   /**
    * An absent "id" reads as 0; being primitive, it is always written, even under the NON_NULL
    * rule.
    */
   @JsonProperty("id")
   private int id;

   @JsonProperty("newMessage")
   private String newMessage;

   /**
    * Left as the server's string; no date parsing happens here.
    */
   @JsonProperty("postingTime")
   private String postingTime;

   public String getAuthor()
   {
      return author;
   }

   public String getAvatar()
   {
      return avatar;
   }

   public int getId()
   {
      return id;
   }

   public String getNewMessage()
   {
      return newMessage;
   }

   public String getPostingTime()
   {
      return postingTime;
   }

   public void setAuthor(String author)
   {
      this.author = author;
   }

   public void setAvatar(String avatar)
   {
      this.avatar = avatar;
   }

   public void setId(int id)
   {
      this.id = id;
   }

   public void setNewMessage(String newMessage)
   {
      this.newMessage = newMessage;
   }

   public void setPostingTime(String postingTime)
   {
      this.postingTime = postingTime;
   }
}
