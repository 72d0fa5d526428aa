package app.util;

import android.text.TextUtils;
import android.view.View;

import app.betting.MessageHelper;

/**
 * Immutable-by-convention result object, filled through its inner Builder. The default status is 2
 * and the default kind is 0.
 */
public final class ApiResult {

    private MessageHelper.SnackbarAction callback;
    private String errorMessage;
    private String text;
    private String url;
    private int count;
    private int retryCount;
    private int status = 2;
    private int code;
    private int kind = 0;
    private Object payload;
    private int negativeButtonVisibility = View.VISIBLE;
    private int positiveButtonVisibility = View.VISIBLE;

    private ApiResult() {
    }

    /**
     * Creates a new Builder for an ApiResult.
     *
     * @return A new Builder instance for the outer class
     */
    public static Builder newBuilder() {
        // Each builder wraps a fresh instance and writes directly into it. Calling build returns
        // that same object, so setters used after build still change it.
        return new ApiResult().new Builder();
    }

    /**
     * Gets the current status code for this result.
     *
     * @return An integer status code
     */
    public int getStatus() {
        return status;
    }

    /**
     * Returns the kind of this result.
     *
     * @return An integer value indicating the kind
     */
    public int getKind() {
        return kind;
    }

    /**
     * Gets the text associated with this object.
     *
     * @return The text string associated with this object.
     */
    public String getText() {
        return text;
    }

    /**
     * Gets the current code of this object.
     *
     * @return The integer code of this object.
     */
    public int getCode() {
        return code;
    }

    /**
     * Gets the URL associated with this object.
     *
     * @return The URL string associated with this object.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Gets the payload associated with this result.
     *
     * @return The payload object
     */
    public Object getPayload() {
        return payload;
    }

    /**
     * Gets the callback associated with this result.
     *
     * @return The callback associated with this result.
     */
    public MessageHelper.SnackbarAction getCallback() {
        return callback;
    }

    /**
     * Gets the count property value. The default value is 0.
     *
     * @return The integer count value
     */
    public int getCount() {
        return count;
    }

    // With status 3 and no message set, falls back to "Error".
    public String getErrorMessage() {
        // An empty message is replaced on read. With status 3 it becomes "Error". With any other
        // status it becomes null, and this value is stored back into the field.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = status == 3 ? "Error" : null;
        }
        return errorMessage;
    }

    /**
     * Visibility (View.VISIBLE, View.GONE...) of the message's negative button; visible by default.
     */
    public int getNegativeButtonVisibility() {
        return negativeButtonVisibility;
    }

    /**
     * Visibility (View.VISIBLE, View.GONE...) of the message's positive button; visible by default.
     */
    public int getPositiveButtonVisibility() {
        return positiveButtonVisibility;
    }

    /**
     * Returns the retry count of this object.
     *
     * @return The retry count of this object
     */
    public int getRetryCount() {
        return retryCount;
    }


    public final class Builder {

        /**
         * Returns the built instance of the enclosing class.
         *
         * @return The built instance
         */
        public ApiResult build() {
            // No copy is made, and repeated calls return the same instance.
            return ApiResult.this;
        }

        /**
         * Sets the retry count for the operation. The default retry count is 0.
         * 
         * @param retryCount The number of retry attempts to set
         */
        public Builder setRetryCount(int retryCount) {
            ApiResult.this.retryCount = retryCount;
            return this;
        }

        /**
         * Sets the status of the API result.
         * 
         * @param status The status value
         */
        public Builder setStatus(int status) {
            ApiResult.this.status = status;
            return this;
        }

        /**
         * Sets the kind for this ApiResult instance.
         * 
         * @param kind Integer number representing the kind
         */
        public Builder setKind(int kind) {
            ApiResult.this.kind = kind;
            return this;
        }

        /**
         * Sets the code value. The default value is 0.
         * 
         * @param code The integer value to be set
         */
        public Builder setCode(int code) {
            ApiResult.this.code = code;
            return this;
        }

        /**
         * Sets the text value.
         * 
         * @param text The text value to be set
         */
        public Builder setText(String text) {
            ApiResult.this.text = text;
            return this;
        }

        public Builder setUrl(String url) {
            ApiResult.this.url = url;
            return this;
        }

        public Builder setPayload(Object payload) {
            ApiResult.this.payload = payload;
            return this;
        }

        public Builder setCallback(MessageHelper.SnackbarAction callback) {
            ApiResult.this.callback = callback;
            return this;
        }

        public Builder setCount(int count) {
            ApiResult.this.count = count;
            return this;
        }

        public Builder setErrorMessage(String errorMessage) {
            ApiResult.this.errorMessage = errorMessage;
            return this;
        }

        public Builder setNegativeButtonVisibility(int visibility) {
            ApiResult.this.negativeButtonVisibility = visibility;
            return this;
        }

        public Builder setPositiveButtonVisibility(int visibility) {
            ApiResult.this.positiveButtonVisibility = visibility;
            return this;
        }

        private Builder() {
        }
    }
}
