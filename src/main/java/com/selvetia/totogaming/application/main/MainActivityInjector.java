/*
 * Declares the method through which the component injects a MainActivity.
 */
package com.selvetia.totogaming.application.main;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
