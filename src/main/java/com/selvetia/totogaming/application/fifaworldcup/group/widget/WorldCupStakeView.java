/*
 * A vertical column with a WorldCupOddView above an inflated win-percentage panel (a progress bar
 * plus text). setStakeData copies a BetOutcomeItem's name, result, selection and live flag into
 * this view. Each setter forwards to the odd view, which forwards to its stake text, so one call
 * updates all three layers. Selecting the stake shows the percentage panel and deselecting hides
 * it.
 */
package com.selvetia.totogaming.application.fifaworldcup.group.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xlivebet.sport.R;

import app.championship.model.BetOutcomeItem;

public final class WorldCupStakeView extends LinearLayout {

    private String type;
    private BetOutcomeItem stake;
    /**
     * The default of 2 is neutral for both the background and the text colour further down.
     */
    private int result = 2;
    @NonNull
    private volatile WorldCupOddView oddView;

    private LinearLayout container;
    private ProgressBar progressBar;
    private TextView percentageText;
    /**
     * This value is only stored and displayed; nothing here derives it from the stake.
     */
    private int winPercentage = 0;

    public WorldCupStakeView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public WorldCupStakeView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WorldCupStakeView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        // Passing null attrs selects the two-argument constructor of the odd view.
        oddView = new WorldCupOddView(context, null);

        LayoutParams layoutParams = getParams();

        // The odd view is added before bindViews adds the panel, so in this vertical layout the
        // odds sit above the percentage.
        addView(oddView, layoutParams);

        bindViews(context);

        // Only defaults are pushed here: type is null, result is 2, and selection is the view's
        // initial state.
        oddView.setType(type);
        oddView.setResult(result);
        oddView.setEnabled(isEnabled());
        oddView.setSelected(isSelected());
    }

    private void bindViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as parent but attachToRoot false gives the panel LinearLayout params
        // from its XML root. It is then added explicitly by the addView below.
        container = (LinearLayout) inflater.inflate(R.layout.layout_winning_percentage, this, false);
        progressBar = container.findViewById(R.id.progressBar);
        percentageText = container.findViewById(R.id.percentageText);

        addView(container);
    }

    @NonNull
    private LayoutParams getParams() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // These margins are raw pixels, 2 px on every side.
        layoutParams.setMargins(2, 2, 2, 2);
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    public void setContainerVisible(boolean visible) {
        // The null check covers calls made before bindViews has assigned the panel.
        if (container != null) {
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public int getResult() {
        return result;
    }

    public BetOutcomeItem getStake() {
        return stake;
    }

    public String getType() {
        return type;
    }

    public int getWinPercentage() {
        return winPercentage;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        oddView.setEnabled(enabled);
    }

    public void setResult(int result) {
        this.result = result;
        oddView.setResult(result);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Deselecting sets the panel to GONE, so it takes no space and the odd view keeps the
        // column.
        setContainerVisible(selected);
        oddView.setSelected(selected);
    }

    /**
     * Colour is recomputed after each step, so the end result reflects all four values. For
     * example, a stake that is not live and has result 0 ends up disabled, with colorControlNormal
     * text on the lost background.
     */
    public void setStakeData(@NonNull BetOutcomeItem stake) {
        this.stake = stake;
        setType(stake.getStakeName());
        setResult(stake.getResult());
        setSelected(stake.isSelected());
        // The live flag drives enabled, so a stake that is not live is coloured by its result
        // rather than by its selection.
        setEnabled(stake.isLive());
    }

    public void setType(String type) {
        this.type = type;
        oddView.setType(type);
    }


    /**
     * The number goes to the progress bar unchanged, measured against the maximum set in the
     * inflated layout. The text is formatted through R.string.percent with the int as its
     * argument.
     */
    public void setWinPercentage(int percentage) {
        this.winPercentage = percentage;
        if (progressBar != null) {
            progressBar.setProgress(percentage);
        }
        if (percentageText != null) {
            percentageText.setText(getContext().getString(R.string.percent, percentage));
        }
    }
}
