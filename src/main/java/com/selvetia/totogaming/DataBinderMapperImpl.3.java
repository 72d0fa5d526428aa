package com.selvetia.totogaming;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.databinding.FragmentNotificationHistoryFilterBinding;
import app.databinding.FragmentRegistrationCompleteBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.FragmentSportTournamentResultDetailsBinding;
import app.databinding.FragmentOnlineDepositChooseCardBinding;
import app.databinding.FragmentRegistrationCreatePasswordBinding;
import app.databinding.FragmentSettingsFavoriteBetsBinding;
import app.databinding.SportMatchesBinding;
import app.databinding.FragmentOnlineDepositPaymentBinding;
import app.databinding.FragmentRegistrationCupisBinding;
import app.databinding.FragmentSettingsListBinding;
import app.databinding.FragmentPeltaLixMatchesBinding;
import app.databinding.FragmentOnlineWithdrawalPaymentBinding;
import app.databinding.FragmentRegistrationEmailDobBinding;
import app.databinding.FragmentSettingsNotificationsBinding;
import app.databinding.FragmentPrineVexDrawDetailsBinding;
import app.databinding.FragmentPartnerWithdrawalPaymentBinding;
import app.databinding.FragmentRegistrationPhoneBinding;
import app.databinding.FragmentSettingsQuickBetBinding;
import app.databinding.FragmentPrineVexDrawsBinding;
import app.databinding.FragmentPasswordChangeCompleteBinding;
import app.databinding.FragmentResponsibleGamesBinding;
import app.databinding.FragmentSportAndRollBinding;
import app.databinding.FragmentPrineVexPeriodListBinding;
import app.databinding.FragmentPasswordRecoveryMobileBinding;
import app.databinding.FragmentResultsBinding;
import app.databinding.FragmentSportChampionshipsBinding;
import app.databinding.FragmentTournamentAnimationBinding;
import app.databinding.RecoverPasswordBinding;
import app.databinding.SportsFilterBinding;
import app.databinding.SportMatchesBinding3;
import app.databinding.ProfileBinding2;
import app.databinding.DataListBinding;
import app.databinding.SportTournamentBinding2;
import app.databinding.EvtaVioBinding3;
import app.databinding.LoginBinding;
import app.databinding.SearchBinding2;
import app.databinding.FragmentSportTournamentLeaderboardBinding;
import app.databinding.FragmentNewBonusTournamentListBinding;
import app.databinding.FragmentRecoverUsernameBinding;
import app.databinding.FragmentSearchResultsBinding;
import app.databinding.LoadingMatchesBinding;
import app.databinding.FragmentNotificationBinding2;
import app.databinding.FragmentRecoverUsernameSuccessBinding2;
import app.databinding.FragmentServicePortalBinding2;
import app.databinding.FragmentSportTournamentRebuyBinding2;
import app.databinding.FragmentNotificationDetailsBinding;
import app.databinding.FragmentRegistrationBinding;
import app.databinding.FragmentSettingsActiveSessionBinding;
import app.databinding.FragmentSportTournamentResultBinding;

/**
 * Maps the layout ids in this mapper's range to their generated bindings. Each id accepts exactly
 * one root tag string, and the binding class it builds need not share a name with the layout, so
 * match by id and tag, never by class name.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    // Builds the binding for layout ids 101..150 after checking the root view's tag; null for other ids.
    private final ViewDataBinding createLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Only ids 101 to 150 are handled here. Any other id falls through the switch and yields
        // null, so callers must treat null as "not handled by this method" rather than as a
        // failure.
        switch(layoutId) {
            // Every case follows the same rule. The id picks the expected tag, and a matching tag
            // builds the binding. Any other tag, including null, throws instead of returning null,
            // so a known id with a wrong root view fails loudly.
            case 101: {
                // The constant goes first in equals, so a null tag gives false and reaches the
                // throw below instead of causing a NullPointerException.
                if ("layout/fragment_new_bonus_main_0".equals(tag)) {
                    // This id's class name does not follow its layout name, so renaming the layout
                    // or the class means editing this pair together.
                    return new EvtaVioBinding3(bindingComponent, view);
                }
                // The message repeats the layout name and the received tag. A mismatch shows the
                // id was paired with a view inflated from a different layout, or a variant whose
                // tag was not listed here.
                throw new IllegalArgumentException("The tag for fragment_new_bonus_main is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/fragment_new_bonus_tournament_list_0".equals(tag)) {
                    return new FragmentNewBonusTournamentListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_bonus_tournament_list is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/fragment_notification_0".equals(tag)) {
                    return new FragmentNotificationBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/fragment_notification_details_0".equals(tag)) {
                    return new FragmentNotificationDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_details is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/fragment_notification_history_filter_0".equals(tag)) {
                    return new FragmentNotificationHistoryFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_history_filter is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/fragment_online_deposit_choose_card_0".equals(tag)) {
                    return new FragmentOnlineDepositChooseCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_online_deposit_choose_card is invalid. Received: " + tag);
            }
            case 107: {
                if ("layout/fragment_online_deposit_payment_0".equals(tag)) {
                    return new FragmentOnlineDepositPaymentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_online_deposit_payment is invalid. Received: " + tag);
            }
            case 108: {
                if ("layout/fragment_online_withdrawal_payment_0".equals(tag)) {
                    return new FragmentOnlineWithdrawalPaymentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_online_withdrawal_payment is invalid. Received: " + tag);
            }
            case 109: {
                if ("layout/fragment_partner_withdrawal_payment_0".equals(tag)) {
                    return new FragmentPartnerWithdrawalPaymentBinding(bindingComponent, view);
                }
                // The tags all end in "_0". Only that single tagged variant of each layout is
                // accepted, so adding another layout variant needs its own tag check here.
                throw new IllegalArgumentException("The tag for fragment_partner_withdrawal_payment is invalid. Received: " + tag);
            }
            case 110: {
                if ("layout/fragment_password_change_complete_0".equals(tag)) {
                    return new FragmentPasswordChangeCompleteBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_password_change_complete is invalid. Received: " + tag);
            }
            case 111: {
                if ("layout/fragment_password_recovery_mobile_0".equals(tag)) {
                    return new FragmentPasswordRecoveryMobileBinding(bindingComponent, view);
                }
                // The results filter layout maps to SportsFilterBinding, and the next id maps its
                // parameter list to DataListBinding. Neither class name follows its layout.
                throw new IllegalArgumentException("The tag for fragment_password_recovery_mobile is invalid. Received: " + tag);
            }
            // The search layout builds SearchBinding2, while search results at the next id use a
            // class named after the layout.
            case 112: {
                if ("layout/fragment_password_reset_confirm_password_0".equals(tag)) {
                    return new RecoverPasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_password_reset_confirm_password is invalid. Received: " + tag);
            }
            case 113: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new ProfileBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case 114: {
                if ("layout/fragment_quick_sign_in_0".equals(tag)) {
                    // The tournament main layout builds LoadingMatchesBinding. Its tag, not the
                    // class name, decides this mapping.
                    return new LoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quick_sign_in is invalid. Received: " + tag);
            }
            // The sports list layout uses SportMatchesBinding, which is distinct from the
            // SportMatchesBinding3 used for id 138.
            case 115: {
                if ("layout/fragment_recover_username_0".equals(tag)) {
                    return new FragmentRecoverUsernameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recover_username is invalid. Received: " + tag);
            }
            case 116: {
                if ("layout/fragment_recover_username_success_0".equals(tag)) {
                    return new FragmentRecoverUsernameSuccessBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recover_username_success is invalid. Received: " + tag);
            }
            case 117: {
                if ("layout/fragment_registration_0".equals(tag)) {
                    return new FragmentRegistrationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
            }
            case 118: {
                if ("layout/fragment_registration_complete_0".equals(tag)) {
                    return new FragmentRegistrationCompleteBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_complete is invalid. Received: " + tag);
            }
            case 119: {
                if ("layout/fragment_registration_create_password_0".equals(tag)) {
                    return new FragmentRegistrationCreatePasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_create_password is invalid. Received: " + tag);
            }
            case 120: {
                if ("layout/fragment_registration_cupis_0".equals(tag)) {
                    return new FragmentRegistrationCupisBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_cupis is invalid. Received: " + tag);
            }
            case 121: {
                if ("layout/fragment_registration_email_dob_0".equals(tag)) {
                    return new FragmentRegistrationEmailDobBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_email_dob is invalid. Received: " + tag);
            }
            case 122: {
                if ("layout/fragment_registration_phone_0".equals(tag)) {
                    return new FragmentRegistrationPhoneBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_phone is invalid. Received: " + tag);
            }
            case 123: {
                if ("layout/fragment_responsible_games_0".equals(tag)) {
                    return new FragmentResponsibleGamesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_responsible_games is invalid. Received: " + tag);
            }
            case 124: {
                if ("layout/fragment_results_0".equals(tag)) {
                    return new FragmentResultsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_results is invalid. Received: " + tag);
            }
            case 125: {
                if ("layout/fragment_results_filter_0".equals(tag)) {
                    return new SportsFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_results_filter is invalid. Received: " + tag);
            }
            case 126: {
                if ("layout/fragment_results_filter_param_list_0".equals(tag)) {
                    return new DataListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_results_filter_param_list is invalid. Received: " + tag);
            }
            case 127: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new SearchBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            case 128: {
                if ("layout/fragment_search_results_0".equals(tag)) {
                    return new FragmentSearchResultsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_results is invalid. Received: " + tag);
            }
            case 129: {
                if ("layout/fragment_service_portal_0".equals(tag)) {
                    return new FragmentServicePortalBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_service_portal is invalid. Received: " + tag);
            }
            case 130: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new FragmentSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            case 131: {
                if ("layout/fragment_settings_active_session_0".equals(tag)) {
                    return new FragmentSettingsActiveSessionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings_active_session is invalid. Received: " + tag);
            }
            case 132: {
                if ("layout/fragment_settings_favorite_bets_0".equals(tag)) {
                    return new FragmentSettingsFavoriteBetsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings_favorite_bets is invalid. Received: " + tag);
            }
            case 133: {
                if ("layout/fragment_settings_list_0".equals(tag)) {
                    return new FragmentSettingsListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings_list is invalid. Received: " + tag);
            }
            case 134: {
                if ("layout/fragment_settings_notifications_0".equals(tag)) {
                    return new FragmentSettingsNotificationsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings_notifications is invalid. Received: " + tag);
            }
            case 135: {
                if ("layout/fragment_settings_quick_bet_0".equals(tag)) {
                    return new FragmentSettingsQuickBetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings_quick_bet is invalid. Received: " + tag);
            }
            case 136: {
                if ("layout/fragment_sport_and_roll_0".equals(tag)) {
                    return new FragmentSportAndRollBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sport_and_roll is invalid. Received: " + tag);
            }
            case 137: {
                if ("layout/fragment_sport_championships_0".equals(tag)) {
                    return new FragmentSportChampionshipsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sport_championships is invalid. Received: " + tag);
            }
            case 138: {
                if ("layout/fragment_sport_matches_0".equals(tag)) {
                    return new SportMatchesBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sport_matches is invalid. Received: " + tag);
            }
            case 139: {
                if ("layout/fragment_sport_tournament_0".equals(tag)) {
                    return new SportTournamentBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sport_tournament is invalid. Received: " + tag);
            }
            case 140: {
                if ("layout/fragment_sport_tournament_leaderboard_0".equals(tag)) {
                    return new FragmentSportTournamentLeaderboardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sport_tournament_leaderboard is invalid. Received: " + tag);
            }
            case 141: {
                if ("layout/fragment_sport_tournament_main_0".equals(tag)) {
                    return new LoadingMatchesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sport_tournament_main is invalid. Received: " + tag);
            }
            case 142: {
                if ("layout/fragment_sport_tournament_rebuy_0".equals(tag)) {
                    return new FragmentSportTournamentRebuyBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sport_tournament_rebuy is invalid. Received: " + tag);
            }
            case 143: {
                if ("layout/fragment_sport_tournament_result_0".equals(tag)) {
                    return new FragmentSportTournamentResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sport_tournament_result is invalid. Received: " + tag);
            }
            case 144: {
                if ("layout/fragment_sport_tournament_result_details_0".equals(tag)) {
                    return new FragmentSportTournamentResultDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sport_tournament_result_details is invalid. Received: " + tag);
            }
            case 145: {
                if ("layout/fragment_sports_0".equals(tag)) {
                    return new SportMatchesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sports is invalid. Received: " + tag);
            }
            case 146: {
                if ("layout/fragment_super_tip_matches_0".equals(tag)) {
                    return new FragmentPeltaLixMatchesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_super_tip_matches is invalid. Received: " + tag);
            }
            case 147: {
                if ("layout/fragment_super_toto_draw_details_0".equals(tag)) {
                    return new FragmentPrineVexDrawDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_super_toto_draw_details is invalid. Received: " + tag);
            }
            case 148: {
                if ("layout/fragment_super_toto_draws_0".equals(tag)) {
                    return new FragmentPrineVexDrawsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_super_toto_draws is invalid. Received: " + tag);
            }
            case 149: {
                if ("layout/fragment_super_toto_period_list_0".equals(tag)) {
                    return new FragmentPrineVexPeriodListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_super_toto_period_list is invalid. Received: " + tag);
            }
            case 150: {
                if ("layout/fragment_tournament_animation_0".equals(tag)) {
                    return new FragmentTournamentAnimationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tournament_animation is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 101 to 150. Known ids with a bad tag never get here because
        // they throw inside their case.
        return null;
    }

}
