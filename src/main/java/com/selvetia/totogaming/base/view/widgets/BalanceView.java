/*
 * Shows one kind of account balance as a row. The view inflates its binding into itself at
 * construction. setBalance picks a label, formatted amount, icon and text colour from the type
 * code, then writes them to the bound views.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;
import com.xlivebet.sport.R;

import app.betting.SessionState;

import app.databinding.BalanceBinding;

public class BalanceView extends ConstraintLayout {
    @NonNull
    private BalanceBinding binding;

    public BalanceView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BalanceView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BalanceView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(@NonNull Context context) {
        // Attaches the inflated layout to this view, so the binding's views become children of
        // this ConstraintLayout. Every constructor calls it, so the binding is set before
        // setBalance runs.
        binding = BalanceBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setBalance(@NonNull UserBalanceDetails balance, int type) {
        String label = null;
        String balanceValue = null;
        int iconId, color;

        // Types 0 and 1 share the real-balance display, 2 shows the bonus balance and 3 the
        // tournament balance. Any other value throws before any view is changed.
        switch (type) {
            case 0:
            case 1:
                label = getContext().getString(R.string.real) + ":";
                balanceValue = getContext().getString(R.string.currency_text, balance.getBalanceText(), SessionState.getCurrencyCode());
                iconId = R.drawable.ic_real_balance;
                color = R.color.colorSecondaryVariant;
                break;

            case 2:
                label = getContext().getString(R.string.transaction_type_bonus) + ":";
                balanceValue = getContext().getString(R.string.currency_text, balance.getBonusBalanceText(), SessionState.getCurrencyCode());
                iconId = R.drawable.ic_bonus;
                color = R.color.withdrawable_balance_text_color;
                break;

            case 3:
                label = getContext().getString(R.string.label_tournament) + ":";
                // Unlike the other cases, the tournament text is shown as returned, without the
                // currency code.
                balanceValue = balance.getTournamentBalanceText();
                iconId = R.drawable.ic_tournament;
                color = R.color.colorSecondary;
                break;

            default:
                throw new RuntimeException("Stub");
        }

        binding.titleText.setText(label);
        binding.subtitleText.setText(balanceValue);
        binding.iconView.setImageResource(iconId);
        // color holds a colour resource id, so it is resolved through ContextCompat against the
        // current context rather than used as a colour value.
        binding.subtitleText.setTextColor(ContextCompat.getColor(getContext(), color));
    }
}
