/*
 * Base for settings screens that share a toolbar. After the view is created, it titles the
 * subclass's toolbar binding. Inside MainActivity only, it also installs that toolbar as the
 * support action bar, turns the stock up arrow off and makes the toolbar icon act as back.
 * Subclasses supply the binding, the title and onSave, and report changes to the public listener,
 * which is cleared in onDestroy.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ToolbarSearchBinding;

import app.dialog2.BaseMvvmFragment;

import app.util.FragmentNavigator;

import com.selvetia.totogaming.application.main.MainActivity;

public abstract class BaseToolbarFragment <T extends ViewDataBinding> extends BaseMvvmFragment<T> {

    /**
     * Listener notified about changed settings
     */
    public callbacks.SettingsSwitchListener listener;

    // ---------------------------- SETUP ----------------------------

    private void setupToolbar() {
        getToolbarBinding().setTitle(getString(getTitleRes()));

        // Outside MainActivity the toolbar keeps its title but gets no action bar and no back
        // handler.
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();

            activity.setSupportActionBar(getToolbarBinding().toolbar);

            ActionBar actionBar = activity.getSupportActionBar();

            if (actionBar != null) {
                // The stock up arrow is turned off because the toolbar's own icon handles going
                // back.
                actionBar.setDisplayHomeAsUpEnabled(false);
            }

            getToolbarBinding().iconView.setOnClickListener(this::onNavigateUp);
        }
    }

    private void onNavigateUp(View view) {
        // The keyboard is hidden before going back, so it does not stay open over the previous
        // screen.
        hideKeyboard();

        getActivity().onBackPressed();
    }

    @Override
    protected void hideKeyboard() {
        View view = getView();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cleared so no callback reaches the listener after destruction.
        listener = null;
        super.onDestroy();
    }

    protected void popActivityBackStack() {
        FragmentActivity activity = getActivity();

        if (activity != null) {
            // Hands the activity's fragment manager to FragmentNavigator; nothing happens once the
            // fragment is detached.
            FragmentNavigator.popBackStackIfAny(activity.getSupportFragmentManager());
        }
    }

    /**
     * Subclass onSave methods skip the callback while the listener is null.
     */
    public void setListener(callbacks.SettingsSwitchListener listener) {
        this.listener = listener;
    }

    // ---------------------------- LIFECYCLE ----------------------------

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the binding the subclass inflated is ready for getToolbarBinding.
        setupToolbar();
    }

    // ---------------------------- ABSTRACT METHODS ----------------------------
    @NonNull
    protected abstract ToolbarSearchBinding getToolbarBinding();

    /**
     * @return the {@link androidx.fragment.app.Fragment}'s title resource
     */
    protected abstract int getTitleRes();

    /**
     * Save new setting
     */
    protected abstract void onSave();
}
