package com.selvetia.totogaming;

import components.ComponentMarker;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import services.ServiceComponents;

/**
 * Abstract type joining the application injector and the retained-component builder interfaces.
 */
public abstract class RetainedComponentBase implements ApplicationInjector, ServiceComponents.BuilderEntryPoint, ActivityRetainedComponentManager.b_2, ComponentMarker {
}
