/*
 * The top level of the payment reply: a "groups" list, each group holding its records. A missing
 * key leaves the list null, so check it before iterating.
 */
package app.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The platform's payment methods, in groups.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentRecordsResponse {

    @JsonProperty("groups")
    private List<PaymentRecordGroup> groups;

    public List<PaymentRecordGroup> getGroups() {
        return groups;
    }
}
