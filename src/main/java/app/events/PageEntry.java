/*
 * Holds an immutable pairing of a Fragment with its integer index, fixed at construction.
 */
package app.events;

import androidx.fragment.app.Fragment;

public final class PageEntry {
    private final int index;
    private final Fragment fragment;

    public PageEntry(final int index, final Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return this.fragment;
    }

    public int getIndex() {
        return this.index;
    }
}
