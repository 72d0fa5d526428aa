/*
 * Assigns a shared session-expired LiveData into MainActivity's field from outside the activity.
 */
package com.selvetia.totogaming.application.main;

import androidx.lifecycle.MutableLiveData;

/**
 * Static injection helper for MainActivity's LiveData field.
 */
public final class MainActivityLiveDataInjector {

    /**
     * Injects the given LiveData into the activity.
     *
     * @param activity The MainActivity instance to inject into
     * @param liveData The LiveData instance to assign
     */
    public static void injectLiveData(MainActivity activity, MutableLiveData<Boolean> liveData) {
        // Overwrites any earlier value; the field cannot be private for this assignment.
        activity.sessionExpiredLiveData = liveData;
    }
}
