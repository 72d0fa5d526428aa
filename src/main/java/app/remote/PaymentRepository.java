/*
 * Loads deposit lists, withdrawal lists and deposit transaction history as FinalResponse-wrapped
 * Singles. Each method checks isRemoteEnabled(). The PaymentApi branch keeps only successful HTTP
 * responses, takes the body and converts grouped PaymentRecord or DepositTransactionRecord entries
 * through the item mappers. The other branch reads its data from PaymentsApiProvider's
 * ResponseData. On the PaymentApi branch a non-successful response empties the stream, so toSingle
 * fails with NoSuchElementException.
 */
package app.remote;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentHistoryRequest;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.history.PaymentHistoryPartnerResponse;

import java.util.ArrayList;
import java.util.List;

import app.api.PaymentsApiProvider;
import app.mapper.DepositItemMapper;
import app.mapper.DepositTransactionMapper;
import app.mapper.WithdrawalItemMapper;
import app.util.CollectionUtils;

import io.reactivex.Single;

import app.transaction.TransactionHistoryRequest;

import retrofit2.Response;

import app.payment.DepositTransactionRecord;
import app.payment.DepositTransactionsResponse;
import app.payment.PaymentRecord;
import app.payment.PaymentRecordGroup;
import app.payment.PaymentRecordsResponse;

import app.service.PaymentApi;

/**
 * Repository for deposits, withdrawals and deposit transactions.
 *
 * <p>Each method uses {@link PaymentApi} when {@link #isRemoteEnabled()} is set,
 * otherwise {@link PaymentsApiProvider}.
 */
public final class PaymentRepository extends BaseRepository {
    /**
     * Read only on the isRemoteEnabled() branch of each method.
     */
    @NonNull
    private final PaymentApi api;

    public PaymentRepository(@NonNull PaymentApi api) {
        this.api = api;
    }

    // ── Deposits ──────────────────────────────────────────────────────────────

    @NonNull
    public Single<FinalResponse<List<DepositItem>>> getDeposits(Boolean onlyDeposits) {
        if (isRemoteEnabled()) {
            // Shares the getPaymentRecords call with getWithdrawals; only the flag passed in and
            // the extractor and mapper differ.
            return api.getPaymentRecords(onlyDeposits)
                    .filter(Response::isSuccessful)
                    .map(PaymentRepository::extractDeposits)
                    .map(PaymentRepository::toDepositItems)
                    .map(this::successResponse)
                    .toSingle();
        }
        // There is no success check on this branch. The ResponseData's data is wrapped as success
        // even when the platform reports failure, and a null data value makes map fail.
        return PaymentsApiProvider.getPaymentsApi()
                .getDepositList()
                .map(ResponseData::getData)
                .map(this::successResponse);
    }

    // ── Deposit transactions ─────────────────────────────────────────────────

    /**
     * Returns deposit transactions between the request's start and end dates.
     */
    public Single<FinalResponse<List<DepositTransaction>>> getDepositTransactions(GetDepositTransactionRequest request) {
        if (isRemoteEnabled()) {
            // Only the start and end dates come from the request. The other two arguments are
            // fixed at 0 and 100, so the payment method is not sent on this branch.
            TransactionHistoryRequest req = new TransactionHistoryRequest(
                    request.getStartDate(), request.getEndDate(), 0, 100);
            return api.getTransactionHistory(req.build())
                    .filter(Response::isSuccessful)
                    .map(PaymentRepository::extractTransactions)
                    .map(PaymentRepository::extractTransactionList)
                    .map(PaymentRepository::toTransactionItems)
                    .map(this::successResponse)
                    .toSingle();
        }
        // Unlike getDeposits, this branch filters on isSuccessPlatform, so a platform failure
        // makes toSingle fail instead of returning data.
        return PaymentsApiProvider.getPaymentsApi()
                .getPaymentRequests(buildHistoryRequest(request))
                .filter(ResponseData::isSuccessPlatform)
                .map(ResponseData::getData)
                .map(PaymentHistoryPartnerResponse::getPaymentRequests)
                .map(this::successResponse)
                .toSingle();
    }

    // ── Withdrawals ───────────────────────────────────────────────────────────

    @NonNull
    public Single<FinalResponse<List<WithdrawalItem>>> getWithdrawals(Boolean onlyWithdrawals) {
        if (isRemoteEnabled()) {
            return api.getPaymentRecords(onlyWithdrawals)
                    .filter(Response::isSuccessful)
                    .map(PaymentRepository::extractWithdrawals)
                    .map(PaymentRepository::toWithdrawalItems)
                    .map(this::successResponse)
                    .toSingle();
        }
        // As in the getDeposits fallback, the data is wrapped as success without checking the
        // platform result.
        return PaymentsApiProvider.getPaymentsApi()
                .getWithdrawalList()
                .map(ResponseData::getData)
                .map(this::successResponse);
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    /** Builds the payment history request from a GetDepositTransactionRequest. */
    @NonNull
    private PaymentHistoryRequest buildHistoryRequest(@NonNull GetDepositTransactionRequest request) {
        // The payment method becomes the payment system id and the type is fixed at 2; every other
        // field keeps the request's defaults.
        PaymentHistoryRequest req = new PaymentHistoryRequest();
        req.setStartDate(request.getStartDate());
        req.setEndDate(request.getEndDate());
        req.setPaymentSystemId(request.getPaymentMethod());
        req.setType(2);
        return req;
    }

    // Returns the payment groups of the response body, or null without a body
    private static List extractDeposits(Response response) {
        // A null here makes RxJava's map fail with NullPointerException, so a successful response
        // with no body ends the Single with an error.
        return response.body() != null ? ((PaymentRecordsResponse) response.body()).getGroups() : null;
    }

    // Flatten all groups → DepositItem list
    private static List<DepositItem> toDepositItems(List groups) {
        // Example: groups holding 2 and 3 records give a 5-item list, in group then record order.
        // groups.size() only sets the starting capacity.
        List items = new ArrayList(groups.size());
        DepositItemMapper mapper = new DepositItemMapper();
        for (Object group : groups) {
            for (Object record : ((PaymentRecordGroup) group).getRecords()) {
                items.add(mapper.map((PaymentRecord) record));
            }
        }
        return items;
    }

    // Extract DepositTransactionsResponse from the response body
    private static DepositTransactionsResponse extractTransactions(Response response) {
        // A missing body yields null, which RxJava's map rejects, failing the chain.
        return response.body() != null ? (DepositTransactionsResponse) response.body() : null;
    }

    // Guard against null/empty list
    private static List extractTransactionList(DepositTransactionsResponse response) {
        // Null or empty transactions become a new empty list, so toTransactionItems never sees
        // null and an empty history is a success with an empty list.
        return !CollectionUtils.isEmptyList(response.getTransactions()) ? response.getTransactions() : new ArrayList();
    }

    // Map each record to a DepositTransaction
    private static List<DepositTransaction> toTransactionItems(List records) {
        // One DepositTransaction per record, in the same order.
        List items = new ArrayList(records.size());
        DepositTransactionMapper mapper = new DepositTransactionMapper();
        for (Object record : records) {
            items.add(mapper.map((DepositTransactionRecord) record));
        }
        return items;
    }

    // Returns the payment groups of the response body, or null without a body
    private static List extractWithdrawals(Response response) {
        // Same shape as extractDeposits; a missing body likewise fails the chain.
        return response.body() != null ? ((PaymentRecordsResponse) response.body()).getGroups() : null;
    }

    // Flatten all groups → WithdrawalItem list
    private static List<WithdrawalItem> toWithdrawalItems(List groups) {
        // Flattens groups the same way as toDepositItems, but each record goes through
        // WithdrawalItemMapper.
        List items = new ArrayList(groups.size());
        WithdrawalItemMapper mapper = new WithdrawalItemMapper();
        for (Object group : groups) {
            for (Object record : ((PaymentRecordGroup) group).getRecords()) {
                items.add(mapper.map((PaymentRecord) record));
            }
        }
        return items;
    }
}
