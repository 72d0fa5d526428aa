/*
 * Holds the live chat settings nested under "liveChat" in GeneralConfig: an account key, a chat
 * URL, a provider type and several numeric ids. Jackson fills it on read and skips unknown keys;
 * unlike the response classes, it has no NON_NULL rule, so nulls are written out.
 */
package com.selvetia.totogaming.model.rest.data.response.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class LiveChat
{
	@JsonProperty("accountKey")//accountKey
	private String mAccountKey;
	@JsonProperty("url")//url
	private String mChatUrl;
	/**
	 * Compared with the LiveChatType constants; a missing "type" leaves 0, which equals
	 * LiveChatType.LIVE_CHAT.
	 */
	@JsonProperty("type")//type
	private int    mType;
	@JsonProperty("codePlanId")//codePlanId
	private int    mCodePlanId;
	@JsonProperty("groupId")//groupId
	private int    mGroupId;
	@JsonProperty("licenceId")//licenceId
	private int    mLicenceId;

	/**
	 * Read from the key "licenseIdString", spelled with an s, though the field and its accessors
	 * use "licence".
	 */
	@JsonProperty("licenseIdString")//licenseIdString
	private String       licenceIdString;

	public String getAccountKey()
	{
		return mAccountKey;
	}

	public String getChatUrl()
	{
		return mChatUrl;
	}

	public int getCodePlanId()
	{
		return mCodePlanId;
	}

	public int getGroupId()
	{
		return mGroupId;
	}

	public int getLicenceId()
	{
		return mLicenceId;
	}

	public String getLicenceIdString()
	{
		return licenceIdString;
	}

	public int getType()
	{
		return mType;
	}

	public void setChatUrl(String chatUrl)
	{
		mChatUrl = chatUrl;
	}

	public void setCodePlanId(int codePlanId)
	{
		mCodePlanId = codePlanId;
	}

	public void setGroupId(int groupId)
	{
		mGroupId = groupId;
	}

	public void setLicenceId(int licenceId)
	{
		mLicenceId = licenceId;
	}

	public void setLicenceIdString(String licenceIdString)
	{
		this.licenceIdString = licenceIdString;
	}

	public void setType(int type)
	{
		mType = type;
	}
}
