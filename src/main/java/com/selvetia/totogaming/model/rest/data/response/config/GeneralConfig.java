/*
 * Models the general configuration: nested Urls and LiveChat blocks, a language list, partner and
 * support details, numeric settings such as minAge, minVersion and version, and a long set of
 * feature flags. Jackson fills it on read through the @JsonProperty on each private field, so
 * fields that have no setter are populated too, and unknown keys are ignored. A flag keeps its
 * initializer value whenever its key is absent from the JSON, which is why the defaults below
 * matter. No NON_NULL rule is set, so nulls are written back on serialization.
 */
package com.selvetia.totogaming.model.rest.data.response.config;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class GeneralConfig
{
	/**
	 * Holds the "urls" block; it is null if the key is missing, and getUrls returns it as is.
	 */
	@JsonProperty("urls")//urls
	private                Urls           mUrls;
	@JsonProperty("liveChat")//liveChat
	private                LiveChat       mLiveChat;
	@JsonProperty("languages")//languages
	private                List<LanguagesItem> mLanguagesItems;

	@JsonProperty("licenceNumber")//licenceNumber
	private String            mLicenceNumber;
	@JsonProperty("partnerName")//partnerName
	private String            mPartnerName;
	@JsonProperty("groupId")//groupId
	private String            mGroupId;
	@JsonProperty("supportCallNumber")//supportCallNumber
	private String            mSupportCallNumber;
	@JsonProperty("secondarySupportCallNumber")//secondarySupportCallNumber
	private String            mSecondarySupportCallNumber;
	@JsonProperty("defaultOddFormat")//defaultOddFormat
	private int               mDefaultOddFormat;
	/**
	 * No setter exists, so the value comes only from the "defaultCountry" key, or is 0 when that
	 * key is absent.
	 */
	@JsonProperty("defaultCountry")//defaultCountry
	private int               mDefaultCountry;
	/**
	 * An absent "minAge" leaves 0.
	 */
	@JsonProperty("minAge")//minAge
	private int               mMinAge;
	@JsonProperty("minVersion")//minVersion
	private int               mMinVersion;
	@JsonProperty("version")//version
	private int               mVersion;
	/**
	 * Primitive, so an absent "betGeneratorEventCount" reads as 0.
	 */
	@JsonProperty("betGeneratorEventCount")//betGeneratorEventCount
	private int               mBetGeneratorEventCount;

	//region Flags

	@JsonProperty("isF2FTransfer")//isF2FTransfer
	private boolean isFriendToFriend;
	/**
	 * The JSON key "shareBet" differs from the field name isShareBet; serialization writes the
	 * key.
	 */
	@JsonProperty("shareBet")//shareBet
	private boolean isShareBet;
	@JsonProperty("isKickAndWin")//isKickAndWin
	private boolean isKickAndWin;
	@JsonProperty("isGroupStagePromo")//isGroupStagePromo
	private boolean isGroupStagePromo;
	/**
	 * Defaults to true, so a payload without "isChequeRedact" leaves isChequeRedact() returning
	 * true rather than false.
	 */
	@JsonProperty("isChequeRedact")//isChequeRedact
	private boolean isChequeRedact           = true;
	/**
	 * The key is "sportnRoll" with a lowercase n, while the field and its accessors use
	 * sportNRoll.
	 */
	@JsonProperty("sportnRoll")//sportnRoll
	private boolean sportNRoll               = false;
	@JsonProperty("isIdentification")//isIdentification
	private boolean isIdentification         = false;
	@JsonProperty("showGoToCasinoBtn")//showGoToCasinoBtn
	private boolean showGoToCasinoBtn        = false;
	@JsonProperty("hasMultiToSingleJalvedor")//hasMultiToSingleJalvedor
	private boolean hasMultiToSingleJalvedor  = false;
	@JsonProperty("showNotificationHistory")//showNotificationHistory
	private boolean showNotificationHistory  = false;
	@JsonProperty("showJackPot")//showJackPot
	private boolean mShowJackPot             = false;
	/**
	 * A boxed Boolean that starts at false. An explicit JSON null replaces it with null, and
	 * getHasCallBack returns that null unchanged, so unboxing the result into a boolean would
	 * throw NullPointerException.
	 */
	@JsonProperty("hasCallBack")//hasCallBack
	private Boolean mHasCallBack             = false;
	/**
	 * Boxed like mHasCallBack, with the same null behaviour through isMultiSignIn().
	 */
	@JsonProperty("isMultiSignIn")//isMultiSignIn
	private Boolean mIsMultiSignIn           = false;
	@JsonProperty("isAcceptHigherOddsChanges")//isAcceptHigherOddsChanges
	private boolean isAcceptHigherOddsChanges;
	@JsonProperty("shareJalveDor")//shareJalveDor
	private boolean isShareJalveDor;
	/**
	 * Also true by default; isForceUpdate() returns true unless the payload sends false.
	 */
	@JsonProperty("isForceUpdate")//isForceUpdate
	private boolean isForceUpdate            = true;
	@JsonProperty("isMaintenance")//isMaintenance
	private Boolean isMaintenance            = false;
	/**
	 * Initialized from isMaintenance, which has already been set to false because field
	 * initializers run in declaration order. After that the two are independent, so an
	 * "isMaintenance" value in the JSON does not change this one.
	 */
	@JsonProperty("isNewBonusEnabled")//isNewBonusEnabled
	private Boolean isNewBonusEnabled        = isMaintenance;
	/**
	 * Another default of true; an absent "isNewCupis" leaves getNewCupis() returning Boolean.TRUE.
	 */
	@JsonProperty("isNewCupis")//isNewCupis
	private Boolean isNewCupis               = true;
	@JsonProperty("isAllowAttachDocuments")//isAllowAttachDocuments
	private boolean isAllowAttachDocuments;

	/**
	 * Read from "isNewChannel"; unlike most flags here, the field drops the is prefix.
	 */
	@JsonProperty("isNewChannel")//isNewChannel
	private boolean newChannel;

	public int getBetGeneratorEventCount()
	{
		return mBetGeneratorEventCount;
	}

	public int getDefaultCountry()
	{
		return mDefaultCountry;
	}

	public int getDefaultOddFormat()
	{
		return mDefaultOddFormat;
	}

	public String getGroupId()
	{
		return mGroupId;
	}

	public Boolean getHasCallBack()
	{
		return mHasCallBack;
	}

	public List<LanguagesItem> getLanguagesItems()
	{
		return mLanguagesItems;
	}

	public String getLicenceNumber()
	{
		return mLicenceNumber;
	}

	public LiveChat getLiveChat()
	{
		return mLiveChat;
	}

	public int getMinAge()
	{
		return mMinAge;
	}

	public int getMinVersion()
	{
		return mMinVersion;
	}

	public Boolean getNewBonusEnabled()
	{
		return isNewBonusEnabled;
	}

	public Boolean getNewCupis()
	{
		return isNewCupis;
	}

	public String getPartnerName()
	{
		return mPartnerName;
	}

	public String getSecondarySupportCallNumber()
	{
		return mSecondarySupportCallNumber;
	}

	public String getSupportCallNumber()
	{
		return mSupportCallNumber;
	}

	public Urls getUrls()
	{
		return mUrls;
	}

	public int getVersion()
	{
		return mVersion;
	}

	/**
	 * Named without get or is, like showNotificationHistory(); the value reaches JSON through the
	 * annotated field.
	 */
	public boolean hasMultiToSingleJalvedor()
	{
		return hasMultiToSingleJalvedor;
	}

	public boolean isAcceptHigherOddsChanges()
	{
		return isAcceptHigherOddsChanges;
	}

	public boolean isAllowAttachDocuments()
	{
		return isAllowAttachDocuments;
	}

	public boolean isChequeRedact()
	{
		return isChequeRedact;
	}

	public boolean isForceUpdate()
	{
		return isForceUpdate;
	}

	public boolean isFriendToFriend()
	{
		return isFriendToFriend;
	}

	public boolean isGroupStagePromo()
	{
		return isGroupStagePromo;
	}

	public boolean isIdentification()
	{
		return isIdentification;
	}

	public boolean isKickAndWin()
	{
		return isKickAndWin;
	}

	/**
	 * Returns the boxed value, so it can be null if the JSON sent null for "isMaintenance".
	 */
	public Boolean isMaintenance()
	{
		return isMaintenance;
	}

	public Boolean isMultiSignIn()
	{
		return mIsMultiSignIn;
	}

	public boolean isNewChannel() {
		return newChannel;
	}

	public boolean isShareBet() {
		return isShareBet;
	}

	public boolean isShareJalveDor()
	{
		return isShareJalveDor;
	}

	public boolean isShowGoToCasinoBtn()
	{
		return showGoToCasinoBtn;
	}

	public boolean isShowJackPot()
	{
		return mShowJackPot;
	}

	public boolean isSportNRoll()
	{
		return sportNRoll;
	}

	public void setAcceptHigherOddsChanges(boolean acceptHigherOddsChanges)
	{
		isAcceptHigherOddsChanges = acceptHigherOddsChanges;
	}

	public void setBetGeneratorEventCount(int betGeneratorEventCount)
	{
		mBetGeneratorEventCount = betGeneratorEventCount;
	}

	public void setDefaultOddFormat(int defaultOddFormat)
	{
		mDefaultOddFormat = defaultOddFormat;
	}

	public void setForceUpdate(boolean forceUpdate)
	{
		isForceUpdate = forceUpdate;
	}

	public void setFriendToFriend(boolean friendToFriend)
	{
		isFriendToFriend = friendToFriend;
	}

	public void setGroupId(String groupId)
	{
		mGroupId = groupId;
	}

	public void setHasCallBack(Boolean hasCallBack)
	{
		mHasCallBack = hasCallBack;
	}

	/**
	 * The parameter is named mMultiSignIn but simply replaces mIsMultiSignIn, including with null.
	 */
	public void setIsMultiSignIn(Boolean mMultiSignIn)
	{
		this.mIsMultiSignIn = mMultiSignIn;
	}

	public void setLanguagesItems(List<LanguagesItem> languagesItems)
	{
		mLanguagesItems = languagesItems;
	}

	public void setLicenceNumber(String licenceNumber)
	{
		mLicenceNumber = licenceNumber;
	}

	public void setLiveChat(LiveChat liveChat)
	{
		mLiveChat = liveChat;
	}

	public void setMinAge(int minAge)
	{
		mMinAge = minAge;
	}

	public void setNewBonusEnabled(Boolean newBonusEnabled)
	{
		isNewBonusEnabled = newBonusEnabled;
	}

	public void setNewChannel(boolean newChannel) {
		this.newChannel = newChannel;
	}

	public void setPartnerName(String partnerName)
	{
		mPartnerName = partnerName;
	}

	public void setSecondarySupportCallNumber(String secondarySupportCallNumber)
	{
		mSecondarySupportCallNumber = secondarySupportCallNumber;
	}

	public void setShowJackPot(boolean showJackPot)
	{
		mShowJackPot = showJackPot;
	}

	public void setShowNotificationHistory(boolean showNotificationHistory)
	{
		this.showNotificationHistory = showNotificationHistory;
	}

	public void setSportNRoll(boolean sportNRoll)
	{
		this.sportNRoll = sportNRoll;
	}

	public void setSupportCallNumber(String supportCallNumber)
	{
		mSupportCallNumber = supportCallNumber;
	}

	public void setUrls(Urls urls)
	{
		mUrls = urls;
	}

	public void setVersion(int version)
	{
		mVersion = version;
	}

	public boolean showNotificationHistory()
	{
		return showNotificationHistory;
	}
}
