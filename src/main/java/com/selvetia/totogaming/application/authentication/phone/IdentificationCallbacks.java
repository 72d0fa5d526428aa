/*
 * Holds StatusListener, a one-method onSuccess callback; the private constructor keeps the holder
 * from being instantiated from outside.
 */
package com.selvetia.totogaming.application.authentication.phone;

/**
 * Callbacks of the identification screens.
 */
public final class IdentificationCallbacks {

    private IdentificationCallbacks() {
    }

    /**
     * Told when the identification status reported by the server was handled successfully.
     */
    public interface StatusListener {
        void onSuccess();
    }
}
