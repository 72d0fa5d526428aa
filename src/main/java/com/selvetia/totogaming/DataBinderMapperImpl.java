package com.selvetia.totogaming;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActivityAuthenticationBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.ActivityPipLiveTvBinding;
import app.databinding.ActivitySplashBinding;
import app.databinding.BetGeneratorFragmentBinding2;
import app.databinding.MivoLiaTournamentDetailsItemBinding;
import app.databinding.CommHandredActivityBinding;
import app.databinding.DialogBetTypeChooserBinding;
import app.databinding.DialogBottomSheetInsufficientFundsBinding;
import app.databinding.DialogDownloadApplicationBinding;
import app.databinding.QrCodeDialogBinding2;
import app.databinding.FavoriteBetsHistoryBinding;
import app.databinding.FragmentAboutAppBinding;
import app.databinding.FragmentAnimationBinding2;
import app.databinding.FragmentArcaOnlineDepositBinding;
import app.databinding.FragmentAuthenticationBinding;
import app.databinding.FragmentAuthenticationWithPhoneBinding;
import app.databinding.AccountLayoutBinding;
import app.databinding.FragmentMivoLiaBinding;
import app.databinding.LeaderBoardBinding;
import app.databinding.FragmentMivoLiaTournamentDetailsBinding;
import app.databinding.FragmentMivoLiaTournamentDetailsLeaderboardBinding;
import app.databinding.FragmentMivoLiaTournamentDetailsMainBinding;
import app.databinding.FragmentBetShopListBinding;
import app.databinding.FragmentJalvedorBinding;
import app.databinding.FragmentJalvedorChildBinding;
import app.databinding.FragmentBirthdatePassportBinding2;
import app.databinding.FragmentBonusLayoutBinding;
import app.databinding.FragmentBottomSheetItemBinding;
import app.databinding.FragmentCalendarBinding;
import app.databinding.CalendarFilterBinding;
import app.databinding.FragmentCallBackBinding;
import app.databinding.PartialCashoutBinding;
import app.databinding.FragmentChangePasswordBinding;
import app.databinding.FragmentChequeRedactEventsBinding;
import app.databinding.FragmentChequeRedactHistoryBinding;
import app.databinding.FragmentChequeRedactHistoryWrapperBinding;
import app.databinding.FragmentChooseCardBinding;
import app.databinding.FragmentChooseDepositItemBinding;
import app.databinding.FragmentChooseUsernameBinding2;
import app.databinding.FragmentCityListBinding;
import app.databinding.FragmentCountryListBinding;
import app.databinding.FragmentCreateNewPasswordBinding;
import app.databinding.PassportFormBinding;
import app.databinding.FragmentCupisIdentificationBinding;
import app.databinding.PersonalInfoBinding;
import app.databinding.FragmentCupisVerifyMobileBinding;
import app.databinding.FragmentDailyLeaderBoardBinding;
import app.databinding.FragmentDepositBinding;
import app.databinding.FragmentDepositHistoryBinding;

/**
 * Maps a layout's internal id to the binding class generated for it. The numbering (1 to 50 here)
 * must match the layout table this class is paired with. Adding or removing a layout changes the
 * ids, so both have to change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // internalId is the layout's index in the generated layout table (1..50 handled here)
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Each case accepts exactly one tag string and otherwise throws. Any id outside 1..50 skips
    // every case and gets the null at the end instead.
    switch (internalId) {
      case 1: {
        // The constant goes on the left of equals so that a null tag fails the check and reaches
        // the throw below, rather than raising a NullPointerException. The "_0" suffix belongs to
        // the tag format, so a tag for the same layout with any other suffix is rejected too.
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBinding(bindingComponent, view);
        }
        // A mismatched tag means the view was not inflated from the layout this id names. Failing
        // loudly here stops a binding from being built over a view tree it does not fit.
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 3: {
        // The misspelling "activtiy" in this tag is deliberate. It must match the tag string
        // exactly, so correcting only the spelling here would make every view from this layout
        // throw.
        if ("layout/activity_pip_live_tv_activtiy_0".equals(tag)) {
          return new ActivityPipLiveTvBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pip_live_tv_activtiy is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/bet_generator_fragment_0".equals(tag)) {
          // Some layouts map to binding classes whose names do not follow the layout name, such as
          // BetGeneratorFragmentBinding2 here and others further down. The tag string decides
          // which layout a case accepts; the class name does not.
          return new BetGeneratorFragmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bet_generator_fragment is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/bet_race_tournament_details_item_0".equals(tag)) {
          return new MivoLiaTournamentDetailsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bet_race_tournament_details_item is invalid. Received: " + tag);
      }
      case 7: {
        // The tag must match character for character, including the spelling "handred". Changing
        // it on only one side makes inflation fail with the exception below.
        if ("layout/comm_handred_activity_0".equals(tag)) {
          return new CommHandredActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for comm_handred_activity is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/dialog_bet_type_chooser_0".equals(tag)) {
          return new DialogBetTypeChooserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bet_type_chooser is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/dialog_bottom_sheet_insufficient_funds_0".equals(tag)) {
          return new DialogBottomSheetInsufficientFundsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_insufficient_funds is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/dialog_download_application_0".equals(tag)) {
          return new DialogDownloadApplicationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_application is invalid. Received: " + tag);
      }
      case 11: {
        // The tag names dialog_fragment_qr_code, but the binding class is QrCodeDialogBinding2.
        // Renaming the class does not change which tag this case accepts.
        if ("layout/dialog_fragment_qr_code_0".equals(tag)) {
          return new QrCodeDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_qr_code is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/favorite_bets_history_0".equals(tag)) {
          return new FavoriteBetsHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for favorite_bets_history is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/fragment_about_app_0".equals(tag)) {
          return new FragmentAboutAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/fragment_animation_0".equals(tag)) {
          return new FragmentAnimationBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_animation is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/fragment_arca_online_deposit_0".equals(tag)) {
          return new FragmentArcaOnlineDepositBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arca_online_deposit is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/fragment_authentication_0".equals(tag)) {
          return new FragmentAuthenticationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_authentication_with_phone_0".equals(tag)) {
          return new FragmentAuthenticationWithPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication_with_phone is invalid. Received: " + tag);
      }
      case 18: {
        // The layout fragment_bank_account is bound by AccountLayoutBinding. The pairing rests
        // only on this case, so moving the class to another id breaks the link.
        if ("layout/fragment_bank_account_0".equals(tag)) {
          return new AccountLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_account is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_bet_race_0".equals(tag)) {
          return new FragmentMivoLiaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bet_race is invalid. Received: " + tag);
      }
      case 20: {
        // The tag fragment_bet_race_leaderboard_daily is bound by LeaderBoardBinding. This is a
        // different layout from fragment_daily_leader_board at id 48, even though the two names
        // are similar.
        if ("layout/fragment_bet_race_leaderboard_daily_0".equals(tag)) {
          return new LeaderBoardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bet_race_leaderboard_daily is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_bet_race_tournament_details_0".equals(tag)) {
          return new FragmentMivoLiaTournamentDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bet_race_tournament_details is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/fragment_bet_race_tournament_details_leaderboard_0".equals(tag)) {
          return new FragmentMivoLiaTournamentDetailsLeaderboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bet_race_tournament_details_leaderboard is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/fragment_bet_race_tournament_details_main_0".equals(tag)) {
          return new FragmentMivoLiaTournamentDetailsMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bet_race_tournament_details_main is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_bet_shop_list_0".equals(tag)) {
          return new FragmentBetShopListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bet_shop_list is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/fragment_jalvedor_0".equals(tag)) {
          return new FragmentJalvedorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jalvedor is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_jalvedor_child_0".equals(tag)) {
          return new FragmentJalvedorChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jalvedor_child is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/fragment_birthdate_passport_0".equals(tag)) {
          return new FragmentBirthdatePassportBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_birthdate_passport is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_bonus_layout_0".equals(tag)) {
          return new FragmentBonusLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus_layout is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_bottom_sheet_item_0".equals(tag)) {
          return new FragmentBottomSheetItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_item is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case 31: {
        // Id 31 pairs fragment_calendar_item with CalendarFilterBinding. Id 30 is the separate
        // fragment_calendar layout, so the two ids must not be swapped.
        if ("layout/fragment_calendar_item_0".equals(tag)) {
          return new CalendarFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_item is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_call_back_0".equals(tag)) {
          return new FragmentCallBackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_back is invalid. Received: " + tag);
      }
      case 33: {
        // The layout fragment_cashout_history is bound by PartialCashoutBinding, and this case is
        // the only place that links them.
        if ("layout/fragment_cashout_history_0".equals(tag)) {
          return new PartialCashoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashout_history is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_cheque_redact_events_0".equals(tag)) {
          return new FragmentChequeRedactEventsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cheque_redact_events is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_cheque_redact_history_0".equals(tag)) {
          return new FragmentChequeRedactHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cheque_redact_history is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_cheque_redact_history_wrapper_0".equals(tag)) {
          return new FragmentChequeRedactHistoryWrapperBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cheque_redact_history_wrapper is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_choose_card_0".equals(tag)) {
          return new FragmentChooseCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_card is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_choose_deposit_item_0".equals(tag)) {
          return new FragmentChooseDepositItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_deposit_item is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_choose_username_0".equals(tag)) {
          return new FragmentChooseUsernameBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_username is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_city_list_0".equals(tag)) {
          return new FragmentCityListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_country_list_0".equals(tag)) {
          return new FragmentCountryListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_list is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_create_new_password_0".equals(tag)) {
          return new FragmentCreateNewPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_new_password is invalid. Received: " + tag);
      }
      case 44: {
        // Id 44 maps fragment_cupis_full_pass to PassportFormBinding. Id 46 maps
        // fragment_cupis_passport to PersonalInfoBinding. These pairings cross the names, so keep
        // each tag with its own class.
        if ("layout/fragment_cupis_full_pass_0".equals(tag)) {
          return new PassportFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cupis_full_pass is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_cupis_identification_0".equals(tag)) {
          return new FragmentCupisIdentificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cupis_identification is invalid. Received: " + tag);
      }
      case 46: {
        // This is fragment_cupis_passport, not fragment_cupis_full_pass at id 44. The two tags
        // differ only in their middle word.
        if ("layout/fragment_cupis_passport_0".equals(tag)) {
          return new PersonalInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cupis_passport is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_cupis_verify_mobile_0".equals(tag)) {
          return new FragmentCupisVerifyMobileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cupis_verify_mobile is invalid. Received: " + tag);
      }
      case 48: {
        // The tag fragment_daily_leader_board at id 48 is separate from
        // fragment_bet_race_leaderboard_daily at id 20, and each has its own binding class.
        if ("layout/fragment_daily_leader_board_0".equals(tag)) {
          return new FragmentDailyLeaderBoardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_leader_board is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_deposit_0".equals(tag)) {
          return new FragmentDepositBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit is invalid. Received: " + tag);
      }
      case 50: {
        // Id 50 is the highest id this switch handles. A layout given a higher id needs its own
        // case here, or it falls through to null.
        if ("layout/fragment_deposit_history_0".equals(tag)) {
          return new FragmentDepositHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_history is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matches none of the cases. Every matched id either returns a
    // binding or throws, so a null result always means the id is unknown to this mapper.
    return null;
  }

}
