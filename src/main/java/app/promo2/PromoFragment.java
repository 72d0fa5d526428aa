/*
 * Reuses SportAndRollFragment unchanged except for two overrides: the page path it returns,
 * "/kick-and-win", and the title string resource. Everything else comes from the base class.
 */
package app.promo2;

import androidx.annotation.NonNull;

import com.xlivebet.sport.R;

import app.sportandroll.SportAndRollFragment;

/**
 * The "Kick and win" promotion of the drawer (R.id.action_kick_win): the same promo web page as
 * "Sport and roll", at the kick-and-win page of the rules site.
 */
public class PromoFragment extends SportAndRollFragment {

    @NonNull
    @Override
    protected String getPagePath() {
        return "/kick-and-win";
    }

    @Override
    protected int getTitleRes() {
        return R.string.menu_item_kick_and_win;
    }
}
