/*
 * Maps menu item resource ids to the Fragment to show. createFragment is one switch: most items
 * use static newInstance factories, a few use constructors, and many text-page items share
 * WebPageFragment with two string resources. The bonus item chooses between two BonusFragment
 * classes using an AccountHelper flag. Unrecognised ids return null, so callers must handle null.
 */
package app.menu;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;

import com.selvetia.totogaming.application.aboutapp.AboutAppFragment;
import com.selvetia.totogaming.application.authentication.phone.CupisIdentificationFragment;
import com.selvetia.totogaming.application.authentication.phone.InnIdentificationFragment;
import com.selvetia.totogaming.application.mivolia.MivoLiaFragment;
import com.selvetia.totogaming.application.referafriend.ReferAFriendFragment;
import com.selvetia.totogaming.application.results.ResultsFragment;
import com.selvetia.totogaming.application.settings.SettingsFragment;
import com.selvetia.totogaming.application.sporttournament.SportTournamentFragment;
import com.selvetia.totogaming.application.transaction.TransactionHistoryFragment;
import com.selvetia.totogaming.application.transfertofriend.TransferToFriendFragment;
import com.selvetia.totogaming.application.withdrawal.WithdrawalTabsFragment;
import com.xlivebet.sport.R;

import app.backnav.BackButtonFragment;
import app.bonus.BonusFragment;
import app.calendar.MatchCalendarFragment;
import app.evtavio.EvtaVioFragment;
import app.profile.WebPageFragment;
import app.promo.SportsPromoFragment;
import app.promo2.PromoFragment;
import app.sportandroll.SportAndRollFragment;
import app.ui.ProfileFragment;
import app.util.AccountHelper;

public final class MenuFragmentFactory {

    /**
     * R ids may not be compile-time constants, which lint flags inside a switch; the annotation
     * silences that. Arrow-form cases do not fall through, so each block's return ends the lookup.
     */
    @SuppressLint("NonConstantResourceId")
    public static Fragment createFragment(int id) {
        switch (id) {
            case R.id.promotions -> {
                // Every WebPageFragment item passes a pair of string resource ids: a menu-item
                // title first, then a second resource that differs per item.
                return WebPageFragment.newInstance(R.string.menu_item_promotions, R.string.promotions);
            }
            case R.id.betting_shops -> {
                return WebPageFragment.newInstance(R.string.menu_item_betting_shops, R.string.betting_shops);
            }
            case R.id.cupis_identification -> {
                return CupisIdentificationFragment.newInstance();
            }
            case R.id.action_settings -> {
                return SettingsFragment.newInstance();
            }
            case R.id.identification -> {
                return InnIdentificationFragment.newInstance();
            }
            case R.id.action_withdrawal -> {
                // The false argument goes unchanged to WithdrawalTabsFragment's factory.
                return WithdrawalTabsFragment.newInstance(false);
            }
            case R.id.action_transaction -> {
                return TransactionHistoryFragment.newInstance();
            }
            case R.id.action_bonus -> {
                // true returns this project's app.bonus BonusFragment and false returns the other
                // BonusFragment class. The flag is read on each call, so the choice follows its
                // current value.
                var isPlatBonusEnabled = AccountHelper.isPlatBonusEnabled();
                return isPlatBonusEnabled ? BonusFragment.newInstance() : com.selvetia.totogaming.application.bonus.BonusFragment.newInstance();
            }
            case R.id.action_my_bets -> {
                return EvtaVioFragment.newInstance();
            }
            case R.id.about_app -> {
                return AboutAppFragment.newInstance();
            }
            case R.id.action_results -> {
                return ResultsFragment.newInstance();
            }
            case R.id.action_statistics -> {
                return WebPageFragment.newInstance(R.string.menu_item_statistics, R.string.action_statistics);
            }
            case R.id.action_refer_a_friend -> {
                return ReferAFriendFragment.newInstance();
            }
            case R.id.action_live_score -> {
                return WebPageFragment.newInstance(R.string.menu_item_live_scores, R.string.action_live_score);
            }
            case R.id.action_kick_win -> {
                // Built through a constructor, so no arguments bundle is set here; the same holds
                // for the other cases that use new.
                return new PromoFragment();
            }
            case R.id.about_us -> {
                return WebPageFragment.newInstance(R.string.menu_item_about_us, R.string.about_us_url);
            }
            case R.id.action_sport_tournament -> {
                return SportTournamentFragment.newInstance();
            }
            case R.id.action_bet_race -> {
                return MivoLiaFragment.newInstance();
            }
            case R.id.action_promo_euro -> {
                return new SportsPromoFragment();
            }
            case R.id.action_calendar_new -> {
                return MatchCalendarFragment.newInstance();
            }
            case R.id.profile -> {
                return ProfileFragment.newInstance();
            }
            case R.id.personal_info -> {
                return WebPageFragment.newInstance(R.string.menu_item_personal_info, R.string.personal_info_url);
            }
            case R.id.gaming -> {
                return WebPageFragment.newInstance(R.string.menu_item_responsible_gaming, R.string.resp_gaming_url);
            }
            case R.id.contacts -> {
                return WebPageFragment.newInstance(R.string.menu_item_contacts, R.string.contacts);
            }
            case R.id.faq -> {
                return WebPageFragment.newInstance(R.string.menu_item_faq, R.string.faq_url);
            }
            case R.id.account_rules -> {
                return WebPageFragment.newInstance(R.string.menu_account_rules, R.string.account_rules);
            }
            case R.id.action_information -> {
                // The information item opens BackButtonFragment rather than a web page.
                return BackButtonFragment.newInstance();
            }
            case R.id.regulation -> {
                return WebPageFragment.newInstance(R.string.menu_item_sports_regulation, R.string.sport_regulation_url);
            }
            case R.id.betting_school -> {
                return WebPageFragment.newInstance(R.string.menu_item_betting_school, R.string.betting_school);
            }
            case R.id.sport_betting_rules -> {
                return WebPageFragment.newInstance(R.string.menu_item_sport_betting_rules, R.string.sport_betting_rules);
            }
            case R.id.privacy_policy -> {
                return WebPageFragment.newInstance(R.string.menu_item_privacy_policy, R.string.privacy_policy_url);
            }
            case R.id.terms -> {
                return WebPageFragment.newInstance(R.string.menu_item_terms_and_conditions, R.string.terms_conditions_url);
            }
            case R.id.license -> {
                return WebPageFragment.newInstance(R.string.menu_item_license, R.string.license);
            }
            case R.id.action_sport_and_roll -> {
                return new SportAndRollFragment();
            }
            case R.id.action_to_friend -> {
                return TransferToFriendFragment.newInstance();
            }
            case R.id.action_casino_transfer -> {
                // Fully qualified because no import covers this class.
                return com.selvetia.totogaming.application.transfercasino.transfer.TransferToCasinoFragment.newInstance();
            }
        }
        // Reached for any id without a case.
        return null;
    }
}
