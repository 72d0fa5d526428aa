/*
 * Generic wrapper that holds either result data or error details: a message, an optional Throwable
 * and an int error key. Each constructor fills one side, and the setters can change either side
 * later.
 */
package com.selvetia.totogaming.model.rest.data.response;

import android.text.TextUtils;

public final class FinalResponse<T> {
    private T data;

    private String mErrorMessage;
    private Throwable mThrowable;
    /**
     * Stays 0 unless the string-and-int constructor or setErrorKey sets it.
     */
    private int mErrorKey;

    public FinalResponse(final T data) {
        this.data = data;
    }

    public FinalResponse(final String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public FinalResponse(Throwable throwable, String errorMessage) {
        mThrowable = throwable;
        mErrorMessage = errorMessage;
    }

    public FinalResponse(final String errorMessage, final int errorKey) {
        mErrorMessage = errorMessage;
        mErrorKey = errorKey;
    }

    public T getData() {
        return data;
    }

    public int getErrorEntryKey() {
        return mErrorKey;
    }

    public String getMessage() {
        return mErrorMessage;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    /**
     * Both conditions must hold. For example, data with a null or "" message succeeds, data with
     * the message "x" fails, and null data always fails.
     */
    public boolean isSuccess() {
        return data != null && TextUtils.isEmpty(mErrorMessage);
    }

    public void setData(final T data) {
        this.data = data;
    }

    public void setErrorKey(final int errorKey) {
        mErrorKey = errorKey;
    }

    public void setErrorMessage(final String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public void setThrowable(final Throwable throwable) {
        mThrowable = throwable;
    }
}
