/*
 * Top-level envelope of the bonus sports reply: a response code, a description, an error payload
 * and, under "ResponseObject", the list of sports, which nests tournaments and then events.
 * Jackson fills it from PascalCase keys, ignores unknown ones and omits null fields when writing.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusSportsMainResponse
{

   @JsonProperty("Description")
   private String description;

   /**
    * Declared as Object, so Jackson builds it from whatever JSON arrives: a Map for an object, a
    * List for an array, or a plain String, number or Boolean.
    */
   @JsonProperty("ErrorObject")
   private Object errorObject;

   @JsonProperty("ResponseCode")
   private int responseCode;

   @JsonProperty("ResponseObject")
   private List<BonusSportsResponse> sports;

   public String getDescription()
   {
      return description;
   }

   public Object getErrorObject()
   {
      return errorObject;
   }

   public int getResponseCode()
   {
      return responseCode;
   }

   public List<BonusSportsResponse> getSports()
   {
      return sports;
   }

   public void setDescription(String description)
   {
      this.description = description;
   }

   public void setErrorObject(Object errorObject)
   {
      this.errorObject = errorObject;
   }

   public void setResponseCode(int responseCode)
   {
      this.responseCode = responseCode;
   }

   public void setSports(List<BonusSportsResponse> sports)
   {
      this.sports = sports;
   }
}
