package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A bound card as read from JSON; unknown keys are ignored and null fields are left out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class BindingCard {
    /**
     * A missing BindingId leaves the default value of 0.
     */
    @JsonProperty("BindingId")
    private int bindingId;
    @JsonProperty("CardNumber")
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
