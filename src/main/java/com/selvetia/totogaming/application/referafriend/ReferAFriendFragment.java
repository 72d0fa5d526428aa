/*
 * Hosts a WebPageFragment inside a FrameLayout built in code, with no layout file. onCreateView
 * makes the container, and onViewCreated fills it with a page for the referral URL that
 * UrlProvider gives for this context.
 */
package com.selvetia.totogaming.application.referafriend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xlivebet.sport.R;

import app.profile.WebPageFragment;
import app.util.UrlProvider;

/**
 * The "refer a friend" page of the drawer (MenuFragmentFactory): the partner's referral page in
 * the user's language, shown in a web page.
 */
public final class ReferAFriendFragment extends Fragment {

    @NonNull
    public static ReferAFriendFragment newInstance() {
        return new ReferAFriendFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final FrameLayout pageHolder = new FrameLayout(inflater.getContext());
        // The child transaction below targets this id. Without it, the replace would find no
        // container view to put the page in.
        pageHolder.setId(R.id.content_holder_full);
        return pageHolder;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page is added once; after a re-creation the child fragment manager restores it.
        if (savedInstanceState == null) {
            // The fragment is swapped in with replace rather than add, so anything already in the
            // holder is replaced. The commit is asynchronous and takes effect after this method
            // returns.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.content_holder_full,
                            WebPageFragment.newInstanceForBanner(UrlProvider.getReferAFriendUrl(requireContext())))
                    .commit();
        }
    }
}
