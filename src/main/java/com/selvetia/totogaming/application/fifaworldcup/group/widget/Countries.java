/*
 * Shows a horizontal, centred row of flag images, one ImageView per OutcomeItem. setCountries
 * removes every existing child before adding new ones, so repeated calls never pile up views, and
 * an empty list leaves the row blank.
 */
package com.selvetia.totogaming.application.fifaworldcup.group.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.List;

import app.championship.model.OutcomeItem;

public final class Countries extends LinearLayout {

    public Countries(Context context) {
        super(context);
        init(context);
    }

    public Countries(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Countries(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors share this, so the row is horizontal and centred whichever
     * constructor the inflater picks.
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setCountries(@NonNull List<OutcomeItem> countries) {
        removeAllViews();

        for (OutcomeItem country : countries) {
            ImageView imageView = createCountryView(country);
            addView(imageView);
        }
    }

    @NonNull
    private ImageView createCountryView(@NonNull OutcomeItem countryItem) {
        ImageView imageView = new ImageView(getContext());

        // The width wraps the drawable and the height fills the row, so FIT_CENTER scales each
        // flag to the row's height.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

        // The margins are raw pixels, not dp. Two neighbouring flags end up 16 + 16 = 32 px apart,
        // with 6 px above and below.
        params.setMargins(16, 6, 16, 6);

        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // The item name becomes the accessibility label.
        imageView.setContentDescription(countryItem.getName());
        // getKind() is used as a drawable resource id, so it must name a real drawable.
        imageView.setImageResource(countryItem.getKind());

        return imageView;
    }
}
