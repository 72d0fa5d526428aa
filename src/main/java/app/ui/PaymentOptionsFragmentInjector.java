/*
 * Declares one call that injects into a given PaymentOptionsFragment.
 */
package app.ui;

public interface PaymentOptionsFragmentInjector {
  void injectPaymentOptionsFragment(PaymentOptionsFragment paymentOptionsFragment);
}
