package transactions;

/**
 * Receives the TransactionsFragment once, from InjectableBaseFragment.inject on first attach.
 */
public interface TransactionsFragmentCallback {

    void onFragmentReady(TransactionsFragment fragment);
}
