package com.selvetia.totogaming;

import components.ComponentMarker;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import scopes.RetainedScopeComponent;

/**
 * Abstract type with no members. It combines the retained-scope component interfaces.
 */
public abstract class RetainedBase implements RetainedScopeComponent, dagger.hilt.android.internal.managers.a_2.a_3, ActivityRetainedComponentManager.c_2, ComponentMarker {
}
