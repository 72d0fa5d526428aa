package com.selvetia.totogaming;

/**
 * The fragment component (HiltComponents.FragmentCImpl): injects the fragments.
 */
public abstract class FragmentC extends ComponentBase {
}
