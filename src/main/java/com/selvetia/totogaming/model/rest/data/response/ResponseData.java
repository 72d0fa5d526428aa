/*
 * Generic reply envelope holding a typed payload plus two separate status fields, Result and
 * ResponseCode, each with its own success check. Error details arrive as an untyped ErrorObject.
 * Every error getter re-parses that object into ErrorEntry items on each call and reads either the
 * first entry or all of them. Description lines and error messages are joined with newlines for
 * display.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selvetia.totogaming.model.rest.data.enums.ResponseStatusCode;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ResponseData<DATA> extends BaseObservable {

	/**
	 * These are the map keys read from each raw error entry.
	 */
	public static final String KEY = "Key";
	public static final String MESSAGE = "Message";
	public static final String ERROR_NUMBER = "ErrorNumber";

	/**
	 * The payload may come under Data or ResponseObject. On write it is named Data.
	 */
	@JsonAlias("ResponseObject")
	@JsonProperty("Data")
	private DATA mData;

	@JsonProperty("ResponseCode")
	private Integer mResponseCode;

	@JsonProperty("Description")
	private List<String> descList;

	@JsonProperty("Message")
	private String mMessage;

	@JsonProperty("Result")
	private Integer mResult;

	@JsonProperty("Parameters")
	private List<Object> mParams;

	/**
	 * Kept as a plain Object because Jackson maps an untyped JSON array to a List of Maps, which
	 * getErrorListOrNull then converts.
	 */
	@JsonProperty("ErrorObject")
	private Object mErrorEntryList;

	// The error object arrives as a raw list of maps; convert it into ErrorEntry items.
	private List<ErrorEntry> getErrorListOrNull() {
		// Anything that is not a List, including null, gives null. A non-Map item, or a Key or
		// ErrorNumber that is not an integer, throws; the exception is sent to Crashlytics and
		// null is returned, so one bad item discards the whole list.
		try {
			if (mErrorEntryList instanceof List) {
				List<ErrorEntry> errorEntries;
				List rawList = (List) mErrorEntryList;
				errorEntries = new ArrayList<>(rawList.size());
				for (Object d : rawList) {
					Map errorMap = (Map) d;
					// A missing Message becomes the text "null", because String.valueOf turns null
					// into that word.
					String value = String.valueOf(errorMap.get(MESSAGE));
					Integer key = Integer.parseInt(String.valueOf(errorMap.get(KEY)));
					Integer errorNumber = Integer.parseInt(String.valueOf(errorMap.get(ERROR_NUMBER)));
					ErrorEntry errorEntry = new ErrorEntry(value, key, errorNumber);
					errorEntries.add(errorEntry);
				}
				return errorEntries;
			}
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
			return null;
		}
		return null;
	}

	public DATA getData() {
		return mData;
	}

	public void setData(DATA data) {
		mData = data;
	}

	/**
	 * Joins the lines without a trailing newline. For example, ["a", "b"] gives "a\nb", and a null
	 * list gives "".
	 */
	public String getDescList() {
		StringBuilder stringBuilder = new StringBuilder();
		if (descList == null) {
			return stringBuilder.toString();
		}
		for (int i = 0; i < descList.size(); i++) {
			stringBuilder.append(descList.get(i));
			if (i < descList.size() - 1) {
				stringBuilder.append("\n");
			}
		}
		return stringBuilder.toString();
	}

	/**
	 * Only the first entry's key is used. The result is -1 when no list could be parsed or the
	 * list is empty.
	 */
	public int getErrorEntryKey() {
		final List<ErrorEntry> errorList = getErrorListOrNull();
		if(errorList != null && !errorList.isEmpty()) {
			return errorList.get(0).getKey();
		}
		return -1;
	}

	public String getErrorMessage() {
		List<ErrorEntry> errorEntry = getErrorListOrNull();

		if (errorEntry != null && !errorEntry.isEmpty()) {
			return errorEntry.get(0).getValue();
		}
		return null;
	}

	/**
	 * Unlike getErrorMessage, this returns "" rather than null when nothing is parsed.
	 */
	public String getErrorMessageList() {
		List<ErrorEntry> errorEntry = getErrorListOrNull();
		StringBuilder stringBuilder = new StringBuilder();
		if (errorEntry == null) {
			return stringBuilder.toString();
		}

		for (int i = 0; i < errorEntry.size(); i++) {
			stringBuilder.append(errorEntry.get(i).getValue());
			if (i < errorEntry.size() - 1) {
				stringBuilder.append("\n");
			}
		}
		return stringBuilder.toString();
	}

	public String getMessage() {
		return mMessage;
	}

	public void setMessage(String message) {
		mMessage = message;
	}

	public List<Object> getParams() {
		return mParams;
	}

	public void setParams(List<Object> params) {
		mParams = params;
	}

	// A response without a Result field reads as 0, not a success.
	public int getResult() {
		return mResult == null ? 0 : mResult;
	}

	public void setResult(int result) {
		mResult = result;
	}

	/**
	 * A null Result is checked first, so unboxing cannot throw.
	 */
	public boolean isSuccess() {
		return mResult != null && mResult == ResponseStatusCode.OK;
	}

	/**
	 * Checks ResponseCode, which is a separate field from Result, so a reply can pass one check
	 * and fail the other.
	 */
	public boolean isSuccessPlatform() {
		return mResponseCode != null && mResponseCode == ResponseStatusCode.OK_PLATFORM;
	}
}
