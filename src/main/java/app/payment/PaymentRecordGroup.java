/*
 * Wraps the list under the "records" key and ignores unknown keys. The list is null rather than
 * empty when the key is absent.
 */
package app.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One group of payment methods.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentRecordGroup {

    @JsonProperty("records")
    private List<PaymentRecord> records;

    public List<PaymentRecord> getRecords() {
        return records;
    }
}
