/*
 * Prepares the navigation drawer menu and keeps its checked item in step with the bottom
 * navigation. configureDrawerMenu is the entry point: it sets item visibility from AccountHelper
 * and DeviceUtils flags, applies the drawer text appearance to four items, and then adds a
 * new-badge image to one item. The styling and badge steps both rebuild item titles, so their
 * order decides which spans cover which text.
 */
package app.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.view.widgets.CustomBottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.xlivebet.sport.R;

public final class NavigationMenuHelper {

    /**
     * Appends one placeholder character to the title and covers it with an ImageSpan, so the badge
     * image shows in place of the dash. The item must exist in the menu. Each call appends another
     * badge, so it should run once per inflated menu.
     */
    public static void markMenuItemNew(Context context, Menu menu, int resId) {
        MenuItem item = menu.findItem(resId);
        final SpannableStringBuilder builder = new SpannableStringBuilder(item.getTitle());
        int start = builder.length();
        builder.append("-");
        int end = builder.length();
        ImageSpan imageSpan = new ImageSpan(context, R.drawable.ic_icon_new_compound);
        // INCLUSIVE_EXCLUSIVE means text inserted at the dash's start joins the span, while text
        // appended after it does not.
        builder.setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        item.setTitle(builder);
    }

    /**
     * Runs whether or not updateMenuVisibility has hidden the item.
     */
    private static void markSportAndRollNew(Menu menu, Context context) {
        markMenuItemNew(context, menu, R.id.action_sport_and_roll);
    }

    /**
     * After asking the view to check resId, this re-reads the checked item and sets its checked
     * flag directly; when getCheckedItem returns null, nothing more is done.
     */
    public static void setCheckedNavItem(NavigationView view, int resId) {
        view.setCheckedItem(resId);
        final MenuItem item = view.getCheckedItem();
        if (item != null) {
            item.setChecked(true);
        }
    }

    /**
     * Wraps the whole current title in TextAppearanceDrawerMenuItem. Null items, which findItem
     * returns for ids absent from the menu, are skipped.
     */
    private static void applyDrawerTextStyle(MenuItem item, Context context) {
        if (item == null) {
            return;
        }
        final SpannableString string = new SpannableString(item.getTitle());
        final TextAppearanceSpan span = new TextAppearanceSpan(context, R.style.TextAppearanceDrawerMenuItem);
        string.setSpan(span, 0, string.length(), 0);
        item.setTitle(string);
    }

    private static void applyDrawerStyles(@NonNull Menu menu, Context context) {
        applyDrawerTextStyle(menu.findItem(R.id.action_cashier), context);
        applyDrawerTextStyle(menu.findItem(R.id.action_offers), context);
        applyDrawerTextStyle(menu.findItem(R.id.action_sport), context);
        applyDrawerTextStyle(menu.findItem(R.id.action_support), context);
    }

    private static void setItemVisible(MenuItem item, boolean visible) {
        if (item != null) {
            item.setVisible(visible);
        }
    }

    /**
     * Visibility is set first. Styles come before the badge, so the text appearance spans only the
     * title text as it stood before the dash was appended.
     */
    public static void configureDrawerMenu(Menu menu, Context context) {
        updateMenuVisibility(menu, context);
        applyDrawerStyles(menu, context);
        markSportAndRollNew(menu, context);
    }

    /**
     * Updates visibility of drawer menu items based on feature flags
     */
    private static void updateMenuVisibility(@NonNull Menu menu, @NonNull Context context) {
        // Ids missing from the inflated menu are skipped by setItemVisible, so one list serves
        // menus that lack some of these items.
        setItemVisible(menu.findItem(R.id.action_call_us), AccountHelper.hasSupportCallNumber());
        setItemVisible(menu.findItem(R.id.action_live_chat), AccountHelper.hasLiveChat());
        setItemVisible(menu.findItem(R.id.action_sport_tournament), AccountHelper.isTournamentEnabled());
        setItemVisible(menu.findItem(R.id.action_bet_race), AccountHelper.isMivoLiaTournamentEnabled());
        setItemVisible(menu.findItem(R.id.action_to_friend), AccountHelper.isFriendToFriend());
        setItemVisible(menu.findItem(R.id.action_sport_and_roll), AccountHelper.isSportNRoll());
        setItemVisible(menu.findItem(R.id.action_kick_win), AccountHelper.isKickAndWin());
        setItemVisible(menu.findItem(R.id.action_promo_euro), AccountHelper.isGroupStagePromo());
        // With isDemoMode fixed to false, live score, statistics and refer-a-friend are hidden and
        // belote is shown.
        setItemVisible(menu.findItem(R.id.action_live_score), DeviceUtils.isDemoMode());
        setItemVisible(menu.findItem(R.id.action_statistics), DeviceUtils.isDemoMode());
        setItemVisible(menu.findItem(R.id.action_belote), !DeviceUtils.isDemoMode());
        // The Telegram item depends on the string resource, so an empty translation hides it.
        setItemVisible(menu.findItem(R.id.action_telegram), !TextUtils.isEmpty(context.getString(R.string.action_telegram)));
        setItemVisible(menu.findItem(R.id.action_refer_a_friend), DeviceUtils.isDemoMode());
        setItemVisible(menu.findItem(R.id.action_notification), AccountHelper.shouldShowNotificationHistory());
        // These two are fixed: this notification item is always hidden and the transactions item
        // is always shown.
        setItemVisible(menu.findItem(R.id.action_notification_melbet), false);
        setItemVisible(menu.findItem(R.id.action_transaction), true);
        setItemVisible(menu.findItem(R.id.action_call_back),  AccountHelper.hasCallBack());
    }

    /**
     * Clears the drawer's checked item, then checks the drawer's deposit entry only when the
     * bottom bar's selection is deposit. The drawer thus shows a selection only for that one
     * shared destination.
     */
    public static void syncNavSelection(NavigationView navView, CustomBottomNavigationView bottomNav) {
        MenuItem navItem = navView.getCheckedItem();
        if (navItem != null) {
            navItem.setChecked(false);
        }
        if (bottomNav.getSelectedItemId() == R.id.action_deposit) {
            navView.setCheckedItem(R.id.action_deposit);
        }
    }
}
