package com.selvetia.totogaming;

import components.ComponentMarker;

import scopes.ViewModelScopeComponent;

import viewmodels.ViewModelFactory;

/**
 * Abstract type joining the view-model scope and factories entry-point interfaces.
 */
public abstract class FragmentBase implements ViewModelScopeComponent, ViewModelFactory.FactoriesEntryPoint, ComponentMarker {
}
