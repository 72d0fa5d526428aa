package com.selvetia.totogaming;

/**
 * The activity component (HiltComponents.ActivityCImpl): injects the activities and gives their
 * view model factory and fragment components.
 */
public abstract class ActivityC extends ActivityBase {
}
