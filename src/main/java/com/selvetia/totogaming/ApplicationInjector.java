/*
 * Single-method interface that receives the MainApplication instance for injection.
 */
package com.selvetia.totogaming;

public interface ApplicationInjector {
  void injectApplication(MainApplication mainApplication);
}
