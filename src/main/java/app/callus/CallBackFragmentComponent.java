/*
 * Declares the inject entry point that CallBackBaseFragment calls once to supply a
 * CallBackFragment's dependencies.
 */
package app.callus;

public interface CallBackFragmentComponent {
  void inject(CallBackFragment fragment);
}
