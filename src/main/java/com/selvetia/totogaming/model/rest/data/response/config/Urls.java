/*
 * Collects the service endpoints that GeneralConfig exposes under "urls": web API and web socket
 * addresses with beta variants, plus payment, withdrawal, cash-out, rules, jackpot, image and
 * download links. Each value is a plain string taken as sent, and is null when its key is absent.
 * Jackson ignores unknown keys, and because no NON_NULL rule is set, nulls are written back on
 * serialization.
 */
package com.selvetia.totogaming.model.rest.data.response.config;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Urls
{
	//region Fields
	@JsonProperty("origin")//origin
	private String mOrigin;
	@JsonProperty("beloteAppUrl")//beloteAppUrl
	private String mBeloteAppUrl;
	/**
	 * Reads from either "registerUrl" or "platformUrl" but writes only "registerUrl". If a payload
	 * carries both keys, the one that comes later in the JSON is kept, since both set this same
	 * field.
	 */
	@JsonAlias("platformUrl")
	@JsonProperty("registerUrl")//registerUrl (platformUrl)
	private String mPlatformUrl;
	@JsonProperty("imageUrl")//imageUrl
	private String mImageUrl;
	@JsonProperty("pwappAppUrl")//pwappAppUrl
	private String mPwappAppUrl;
	@JsonProperty("liveScore")//liveScore
	private String mLiveScore;
	@JsonProperty("rulesUrl")//rulesUrl
	private String mRulesUrl;
	@JsonProperty("paymentUrl")//paymentUrl
	private String mPaymentUrl;
	/**
	 * Same alias arrangement as mPlatformUrl: "registerBetUrl" or "platformBetUrl" on read, and
	 * "registerBetUrl" on write.
	 */
	@JsonAlias("platformBetUrl")
	@JsonProperty("registerBetUrl")//registerBetUrl (platformBetUrl)
	private String mPlatformBetUrl;
	@JsonProperty("prineVexWin")//prineVexWin
	private String mPrineVexWin;
	@JsonProperty("webSocketUrl")//webSocketUrl
	private String webSocketUrl;
	@JsonProperty("webSocketBetaUrl")//webSocketBetaUrl
	private String webSocketBetaUrl;
	@JsonProperty("webApiUrl")//webApiUrl
	private String webApiUrl;
	@JsonProperty("webApiBetaUrl")//webApiBetaUrl
	private String webApiBetaUrl;
	@JsonProperty("webApiUT")//webApiUT
	private String webApiUT;
	@JsonProperty("apkDownloadUrl")//apkDownloadUrl
	private String apkDownloadUrl;
	@JsonProperty("withdrawalMethodsUrl")//withdrawalMethodsUrl
	private String withdrawalMethodsUrl;
	@JsonProperty("cashOutMethodsUrl")//cashOutMethodsUrl
	private String cashOutMethodsUrl;
	@JsonProperty("jackpotUrl")//jackpotUrl
	private String jackpotUrl;
	//endregion

	//region Getter methods
	public String getApkDownloadUrl()
	{
		return apkDownloadUrl;
	}

	public String getBeloteAppUrl()
	{
		return mBeloteAppUrl;
	}

	public String getCashOutMethodsUrl()
	{
		return cashOutMethodsUrl;
	}

	public String getImageUrl()
	{
		return mImageUrl;
	}

	public String getJackpotUrl()
	{
		return jackpotUrl;
	}

	public String getLiveScore()
	{
		return mLiveScore;
	}

	public String getOrigin()
	{
		return mOrigin;
	}

	public String getPaymentUrl()
	{
		return mPaymentUrl;
	}

	public String getPlatformBetUrl()
	{
		return mPlatformBetUrl;
	}

	public String getPlatformUrl()
	{
		return mPlatformUrl;
	}

	public String getPwappAppUrl()
	{
		return mPwappAppUrl;
	}

	public String getRulesUrl()
	{
		return mRulesUrl;
	}

	public String getPrineVexWin()
	{
		return mPrineVexWin;
	}

	public String getWebApiBetaUrl()
	{
		return webApiBetaUrl;
	}

	public String getWebApiUT()
	{
		return webApiUT;
	}

	/**
	 * Returns null when "webApiUrl" was absent; the beta and UT variants are separate fields with
	 * no fallback between them.
	 */
	public String getWebApiUrl()
	{
		return webApiUrl;
	}

	public String getWebSocketBetaUrl()
	{
		return webSocketBetaUrl;
	}

	public String getWebSocketUrl()
	{
		return webSocketUrl;
	}

	public String getWithdrawalMethodsUrl()
	{
		return withdrawalMethodsUrl;
	}
	//endregion

	//region Setter methods
	public void setApkDownloadUrl(String apkDownloadUrl)
	{
		this.apkDownloadUrl = apkDownloadUrl;
	}

	public void setBeloteAppUrl(String beloteAppUrl)
	{
		mBeloteAppUrl = beloteAppUrl;
	}

	public void setCashOutMethodsUrl(String cashOutMethodsUrl)
	{
		this.cashOutMethodsUrl = cashOutMethodsUrl;
	}

	public void setRulesUrl(String rulesUrl)
	{
		mRulesUrl = rulesUrl;
	}

	public void setWebApiBetaUrl(String webApiBetaUrl)
	{
		this.webApiBetaUrl = webApiBetaUrl;
	}

	public void setWebApiUrl(String webApiUrl)
	{
		this.webApiUrl = webApiUrl;
	}

	/**
	 * Only the main web socket URL has a setter here; webSocketBetaUrl changes only through
	 * deserialization.
	 */
	public void setWebSocketUrl(String webSocketUrl)
	{
		this.webSocketUrl = webSocketUrl;
	}

	public void setWithdrawalMethodsUrl(String withdrawalMethodsUrl)
	{
		this.withdrawalMethodsUrl = withdrawalMethodsUrl;
	}

	public void setmPwappAppUrl(String mPwappAppUrl)
	{
		this.mPwappAppUrl = mPwappAppUrl;
	}
	//endregion
}
