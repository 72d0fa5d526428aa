package app.model;

import mb.q_2;
import mb.s_2;
import mb.v_2;

/**
 * A bound card as read from JSON; unknown keys are ignored and null fields are left out.
 */
@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public final class BindingCard {
    /**
     * A missing BindingId leaves the default value of 0.
     */
    @v_2("BindingId")
    private int bindingId;
    @v_2("CardNumber")
    private String cardNumber;

    /**
     * Getter of the property <tt>bindingId</tt>
     *
     * @return Returns the bindingId.
     */
    public int getBindingId() {
        return bindingId;
    }

    /**
     * Getter of the property <tt>cardNumber</tt>
     *
     * @return Returns the cardNumber.
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Setter of the property <tt>bindingId</tt>
     *
     * @param bindingId The bindingId to set.
     */
    public void setBindingId(int bindingId) {
        this.bindingId = bindingId;
    }

    /**
     * Setter of the property <tt>cardNumber</tt>
     *
     * @param cardNumber The cardNumber to set.
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
