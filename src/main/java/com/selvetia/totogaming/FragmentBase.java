/*
 * Abstract class with no body that joins Hilt's ViewModelComponent with its view-model factories
 * entry point.
 */
package com.selvetia.totogaming;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class FragmentBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
