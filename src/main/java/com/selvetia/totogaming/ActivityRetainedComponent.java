package com.selvetia.totogaming;

/**
 * The activity-retained component (HiltComponents.ActivityRetainedComponentImpl): one per
 * retained activity scope; it builds the activity components.
 */
public abstract class ActivityRetainedComponent extends RetainedBase {
}
