/*
 * Holds one selectable payment entry: a title plus either a numeric id or a string id, with an
 * optional param and an unlocked card number. Which id is filled depends on the constructor used,
 * and the setters can change any field afterwards.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

public final class PaymentChooseItem {
    /**
     * Set by the int constructors; the String-id constructor leaves it at 0.
     */
    private int mId;
    private String mStringId;
    private String title;
    private String param;
    private String unlockedCardNumber;

    public PaymentChooseItem(int id, String title) {
        this.mId = id;
        this.title = title;
    }

    public int getId() {
        return mId;
    }

    public String getParam() {
        return param;
    }

    public String getStringId() {
        return mStringId;
    }

    public String getTitle() {
        return title;
    }

    public String getUnlockedCardNumber() {
        return unlockedCardNumber;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setStringId(String id) {
        this.mStringId = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnlockedCardNumber(String unlockedCardNumber) {
        this.unlockedCardNumber = unlockedCardNumber;
    }

    public PaymentChooseItem(int id, String title, String param, String unlockedCardNumber) {
        this.mId = id;
        this.title = title;
        this.param = param;
        this.unlockedCardNumber = unlockedCardNumber;
    }

    /**
     * Leaves mId at 0 and param and unlockedCardNumber null, so only getStringId carries the id
     * for items built this way.
     */
    public PaymentChooseItem(String id, String title) {
        this.title = title;
        this.mStringId = id;
    }
}
