package com.selvetia.totogaming.model.rest.data.response;

import androidx.databinding.BaseObservable;

import mb.q_2;
import mb.s_2;
import mb.v_2;

@q_2(ignoreUnknown = true)
@s_2(value = s_2.a_2.NON_NULL)
public class BaseResponse extends BaseObservable {

    /**
     * Only a result of exactly 1 counts as success; 0, negatives and every other code make
     * isSuccess return false.
     */
    private static final int OK = 1;

    @v_2("Message")
    private String mMessage;

    @v_2("Params")
    private Object[] mParameters;

    @v_2("Result")
    private int mResult;

    @v_2("Status")
    private String mStatusMessage;

    @v_2("Message")
    public String getMessage() {
        return mMessage;
    }

    @v_2("Message")
    public void setMessage(String message) {
        mMessage = message;
    }

    @v_2("Parameters")
    public Object[] getParameters() {
        return mParameters;
    }

    @v_2("Parameters")
    public void setParameters(Object[] parameters) {
        mParameters = parameters;
    }

    @v_2("Result")
    public int getResult() {
        return mResult;
    }

    @v_2("Result")
    public void setResult(int result) {
        mResult = result;
    }

    public String getStatusMessage() {
        return mStatusMessage;
    }

    /**
     * Protected, so only subclasses or code in the same package can change the status text.
     */
    protected void setStatusMessage(String statusMessage) {
        mStatusMessage = statusMessage;
    }

    public boolean isSuccess() {
        return mResult == OK;
    }
}
