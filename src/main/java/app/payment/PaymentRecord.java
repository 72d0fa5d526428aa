/*
 * Six Jackson-filled fields describe one payment method: two ids, a name key, an image URL and an
 * amount range. Unknown keys are skipped.
 */
package app.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One payment method of a {@link PaymentRecordGroup}, as the platform's payment API lists it;
 * DepositItemMapper and WithdrawalItemMapper turn it into a DepositItem / WithdrawalItem.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentRecord {

    /**
     * paymentSystemId and paymentSystemType are separate ints, and nothing in this class ties one
     * to the other.
     */
    @JsonProperty("paymentSystemId")
    private int paymentSystemId;

    @JsonProperty("paymentSystemType")
    private int paymentSystemType;

    @JsonProperty("nameKey")
    private String nameKey;

    @JsonProperty("imageUrl")
    private String imageUrl;

    /**
     * Both bounds are whole-number longs. A missing key reads as 0, so a range from 0 to 0 can
     * appear.
     */
    @JsonProperty("minAmount")
    private long minAmount;

    @JsonProperty("maxAmount")
    private long maxAmount;

    public int getPaymentSystemId() {
        return paymentSystemId;
    }

    public int getPaymentSystemType() {
        return paymentSystemType;
    }

    public String getNameKey() {
        return nameKey;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getMinAmount() {
        return minAmount;
    }

    public long getMaxAmount() {
        return maxAmount;
    }
}
