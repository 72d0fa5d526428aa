/*
 * Exposes the views of the fragment_settings_quick_bet layout (an amount input and its layout, an
 * enable switch, a panel container, a hint text and a nested ToolbarSearchBinding) together with
 * two bound values. Only the boolean value has an abstract setter here; both values live in
 * protected fields that a subclass reads. The three-argument inflate passes the default binding
 * component to the four-argument form, which inflates the layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class SettingsQuickBetBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextInputEditText amountInput;

    @NonNull
    public final StateTextInputLayout amountLayout;

    @NonNull
    public final SwitchCompat enableSwitch;

    @NonNull
    public final FrameLayout panelContainer;

    @NonNull
    public final TextView hintText;

    /**
     * A primitive boolean, so it starts as false rather than null before a subclass assigns it.
     */
    protected boolean quickBetEnabled;

    /**
     * Starts at 0.0; this class declares no setter for it.
     */
    protected double quickBetAmount;

    /**
     * A nested binding, so its views are reached through its own fields rather than directly.
     */
    @NonNull
    public final ToolbarSearchBinding quickBetPanel;

    protected SettingsQuickBetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextInputEditText amountInput, StateTextInputLayout amountLayout,
            SwitchCompat enableSwitch, FrameLayout panelContainer, TextView hintText,
            ToolbarSearchBinding quickBetPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.enableSwitch = enableSwitch;
        this.panelContainer = panelContainer;
        this.hintText = hintText;
        this.quickBetPanel = quickBetPanel;
    }

    public abstract void setQuickBetEnabled(boolean quickBetEnabled);

    @NonNull
    public static SettingsQuickBetBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent(), which may be null, to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsQuickBetBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws unless fragment_settings_quick_bet yields a SettingsQuickBetBinding.
        return (SettingsQuickBetBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_settings_quick_bet, root, attachToRoot, bindingComponent);
    }
}
