package com.selvetia.totogaming;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.components.SingletonComponent;

/**
 * The singleton component of the application (HiltComponents.ApplicationComponentImpl): it injects
 * the application, builds the activity-retained components and answers the fragment
 * getContext fix flag.
 */
public abstract class ApplicationComponent extends RetainedComponentBase
    implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, SingletonComponent {
}
