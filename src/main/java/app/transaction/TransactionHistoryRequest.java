/*
 * Holds one immutable page query and turns it into the query map used for the transaction history
 * call.
 */
package app.transaction;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Query of one page of the transaction history between two dates.
 */
public final class TransactionHistoryRequest {

    private final String startDate;
    private final String endDate;
    private final int page;
    private final int pageSize;

    public TransactionHistoryRequest(String startDate, String endDate, int page, int pageSize) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * The query parameters; a missing date is left out rather than sent empty.
     */
    @NonNull
    public Map<String, Object> build() {
        // A new map is built on each call, so callers may change it without affecting this
        // request.
        Map<String, Object> query = new HashMap<>();
        // A null date is skipped, so the service sees no parameter at all rather than an empty
        // one.
        if (startDate != null) {
            query.put("startDate", startDate);
        }
        if (endDate != null) {
            query.put("endDate", endDate);
        }
        // page and pageSize are always sent and are boxed as Integer; their values are passed
        // through without checks.
        query.put("page", page);
        query.put("pageSize", pageSize);
        return query;
    }
}
