package com.selvetia.totogaming;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.DepositMethodsBinding;
import databinding.DepositPartnerPaymentBinding;
import app.databinding.DepositWebViewBinding;
import databinding.DepositsFilterBinding;
import app.databinding.DetailsChatBinding;
import app.databinding.DetailsMainBinding;
import app.databinding.DeviceLoggedInBinding;
import app.databinding.BottomSheetUploadDialogBinding;
import databinding.ConfirmCashoutDialogBinding;
import app.databinding.ConfirmFriendTransferDialogBinding;
import app.databinding.DoubleDoobleDialogBinding;
import app.databinding.QuickBetDialogBinding;
import databinding.RepeatLastBetDialogBinding;
import databinding.ResponsibleGamesDialogBinding;
import app.databinding.SigninOptionsDialogBinding;
import app.databinding.StreamingGamesDialogBinding;
import app.databinding.PrineVexNumbersDialogBinding;
import app.databinding.UnseenLotteryDialogBinding;
import app.databinding.ChangeBetShopDialogBinding;
import app.databinding.DocumentUploadBinding;
import databinding.EsportBinding;
import databinding.EsportLiveBinding;
import databinding.EsportSoonBinding;
import databinding.EventsBinding;
import app.databinding.FavoritesBinding;
import databinding.FriendTransferCompleteBinding;
import app.databinding.FriendToSolroToBinding;
import databinding.GeneralWithdrawBinding;
import app.databinding.HomeBinding;
import databinding.IdentificationBinding;
import app.databinding.AboutMenuBinding;
import databinding.JackpotDetailsBinding;
import app.databinding.VerificationCompleteBinding;
import app.databinding.LiveBinding;
import databinding.LiveMatchesBinding;
import databinding.MatchDetailsBinding;
import app.databinding.MatchDetailsLiveBinding;
import app.databinding.LiveInfoWebViewBinding;
import databinding.MatchDetailsMainBinding;
import databinding.MatchDetailsPeriodChildBinding;
import databinding.MatchDetailsTvBinding;
import app.databinding.MonthlyLeaderBoardBinding;
import databinding.MyBetsBinding;
import app.databinding.EvtaVioChildBinding;
import databinding.MyBetsDetailBinding;
import app.databinding.FilterFormBinding;
import app.databinding.MyProfileNewBinding;
import databinding.NewBonusBinding;
import app.databinding.BonusDetailBinding;
import app.databinding.NewBonusEventsBinding;

/**
 * Maps layout ids to generated binding classes for the Android data binding library. Each
 * supported layout has its own binding class, and this class picks the right one for an inflated
 * view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles internal layout ids 51 through 100 only. Any other id falls through the switch and
   * returns null, so the caller must send each id to the method that covers its range.
   */
  private final ViewDataBinding createBinding2(DataBindingComponent bindingComponent,
      android.view.View view, int internalId, Object tag) {
    // Each id matches exactly one layout name. When a layout is added or removed, the ids and tag
    // literals have to change together, or views will bind with the wrong class or fail.
    switch(internalId) {
      case     51: {
        // The "_0" suffix marks the single layout variant that is handled. A root tagged with any
        // other suffix is rejected by the throw below instead of being bound.
        if ("layout/fragment_deposit_methods_0".equals(tag)) {
          return new  DepositMethodsBinding(bindingComponent, view);
        }
        // A known id with a mismatched tag is treated as an error, not as a null result. That way
        // a layout whose root tag differs from what this id expects fails at inflation time.
        throw new IllegalArgumentException("The tag for fragment_deposit_methods is invalid. Received: " + tag);
      }
      case     52: {
        if ("layout/fragment_deposit_partner_payment_0".equals(tag)) {
          return new  DepositPartnerPaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_partner_payment is invalid. Received: " + tag);
      }
      case     53: {
        if ("layout/fragment_deposit_web_view_0".equals(tag)) {
          return new  DepositWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_web_view is invalid. Received: " + tag);
      }
      case     54: {
        if ("layout/fragment_deposits_filter_0".equals(tag)) {
          return new  DepositsFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposits_filter is invalid. Received: " + tag);
      }
      case     55: {
        if ("layout/fragment_details_chat_0".equals(tag)) {
          return new  DetailsChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_chat is invalid. Received: " + tag);
      }
      case     56: {
        if ("layout/fragment_details_main_0".equals(tag)) {
          return new  DetailsMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_main is invalid. Received: " + tag);
      }
      case     57: {
        // The binding class name does not follow the layout name here. The tag must still use the
        // layout's file name, not the class name.
        if ("layout/fragment_dialog_another_device_logged_in_0".equals(tag)) {
          return new  DeviceLoggedInBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_another_device_logged_in is invalid. Received: " + tag);
      }
      case     58: {
        if ("layout/fragment_dialog_bottom_sheet_upload_0".equals(tag)) {
          return new  BottomSheetUploadDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_bottom_sheet_upload is invalid. Received: " + tag);
      }
      case     59: {
        if ("layout/fragment_dialog_confirm_cashout_0".equals(tag)) {
          return new  ConfirmCashoutDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_confirm_cashout is invalid. Received: " + tag);
      }
      case     60: {
        if ("layout/fragment_dialog_confirm_friend_transfer_0".equals(tag)) {
          return new  ConfirmFriendTransferDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_confirm_friend_transfer is invalid. Received: " + tag);
      }
      case     61: {
        if ("layout/fragment_dialog_double_dooble_0".equals(tag)) {
          return new  DoubleDoobleDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_double_dooble is invalid. Received: " + tag);
      }
      case     62: {
        if ("layout/fragment_dialog_quick_bet_0".equals(tag)) {
          return new  QuickBetDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_quick_bet is invalid. Received: " + tag);
      }
      case     63: {
        if ("layout/fragment_dialog_repeat_last_bet_from_my_bets_0".equals(tag)) {
          return new  RepeatLastBetDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_repeat_last_bet_from_my_bets is invalid. Received: " + tag);
      }
      case     64: {
        if ("layout/fragment_dialog_responsible_games_0".equals(tag)) {
          return new  ResponsibleGamesDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_responsible_games is invalid. Received: " + tag);
      }
      case     65: {
        if ("layout/fragment_dialog_signin_options_0".equals(tag)) {
          return new  SigninOptionsDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_signin_options is invalid. Received: " + tag);
      }
      case     66: {
        if ("layout/fragment_dialog_streaming_games_0".equals(tag)) {
          return new  StreamingGamesDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_streaming_games is invalid. Received: " + tag);
      }
      case     67: {
        if ("layout/fragment_dialog_super_toto_numbers_0".equals(tag)) {
          return new  PrineVexNumbersDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_super_toto_numbers is invalid. Received: " + tag);
      }
      case     68: {
        if ("layout/fragment_dialog_unseen_lottery_0".equals(tag)) {
          return new  UnseenLotteryDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_unseen_lottery is invalid. Received: " + tag);
      }
      case     69: {
        if ("layout/fragment_dialog_verification_change_bet_shop_0".equals(tag)) {
          return new  ChangeBetShopDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_verification_change_bet_shop is invalid. Received: " + tag);
      }
      case     70: {
        if ("layout/fragment_document_attachment_0".equals(tag)) {
          return new  DocumentUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_attachment is invalid. Received: " + tag);
      }
      case     71: {
        if ("layout/fragment_esport_0".equals(tag)) {
          return new  EsportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esport is invalid. Received: " + tag);
      }
      case     72: {
        if ("layout/fragment_esport_live_0".equals(tag)) {
          return new  EsportLiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esport_live is invalid. Received: " + tag);
      }
      case     73: {
        if ("layout/fragment_esport_soon_0".equals(tag)) {
          return new  EsportSoonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esport_soon is invalid. Received: " + tag);
      }
      case     74: {
        if ("layout/fragment_events_0".equals(tag)) {
          return new  EventsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
      }
      case     75: {
        if ("layout/fragment_favorites_0".equals(tag)) {
          return new  FavoritesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
      }
      case     76: {
        if ("layout/fragment_friend_transfer_complete_0".equals(tag)) {
          return new  FriendTransferCompleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_transfer_complete is invalid. Received: " + tag);
      }
      case     77: {
        // The tag spells "frient" as it appears in the layout name. Correcting the spelling in
        // only one place would make this case always throw.
        if ("layout/fragment_frient_to_friend_history_0".equals(tag)) {
          return new  FriendToSolroToBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frient_to_friend_history is invalid. Received: " + tag);
      }
      case     78: {
        if ("layout/fragment_general_withdraw_0".equals(tag)) {
          return new  GeneralWithdrawBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_withdraw is invalid. Received: " + tag);
      }
      case     79: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new  HomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case     80: {
        if ("layout/fragment_identification_0".equals(tag)) {
          return new  IdentificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identification is invalid. Received: " + tag);
      }
      case     81: {
        // This layout name does not match its binding class name, AboutMenuBinding. Lookups use
        // the layout tag, so renaming the class alone does not affect matching.
        if ("layout/fragment_information_0".equals(tag)) {
          return new  AboutMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
      }
      case     82: {
        if ("layout/fragment_jackpot_details_0".equals(tag)) {
          return new  JackpotDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jackpot_details is invalid. Received: " + tag);
      }
      case     83: {
        // The tag keeps the extra "layout_" segment from the layout file name. Removing it here
        // without renaming the layout would break the match.
        if ("layout/fragment_layout_verification_complete_0".equals(tag)) {
          return new  VerificationCompleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_layout_verification_complete is invalid. Received: " + tag);
      }
      case     84: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new  LiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case     85: {
        if ("layout/fragment_live_matches_0".equals(tag)) {
          return new  LiveMatchesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_matches is invalid. Received: " + tag);
      }
      case     86: {
        if ("layout/fragment_match_details_0".equals(tag)) {
          return new  MatchDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details is invalid. Received: " + tag);
      }
      case     87: {
        if ("layout/fragment_match_details_live_0".equals(tag)) {
          return new  MatchDetailsLiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_live is invalid. Received: " + tag);
      }
      case     88: {
        // The pip layout binds to LiveInfoWebViewBinding, a different class than the one used for
        // fragment_match_details_live at id 87. The two ids must not be swapped.
        if ("layout/fragment_match_details_live_pip_0".equals(tag)) {
          return new  LiveInfoWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_live_pip is invalid. Received: " + tag);
      }
      case     89: {
        if ("layout/fragment_match_details_main_0".equals(tag)) {
          return new  MatchDetailsMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_main is invalid. Received: " + tag);
      }
      case     90: {
        if ("layout/fragment_match_details_period_child_0".equals(tag)) {
          return new  MatchDetailsPeriodChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_period_child is invalid. Received: " + tag);
      }
      case     91: {
        if ("layout/fragment_match_details_tv_0".equals(tag)) {
          return new  MatchDetailsTvBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_tv is invalid. Received: " + tag);
      }
      case     92: {
        if ("layout/fragment_monthly_leader_board_0".equals(tag)) {
          return new  MonthlyLeaderBoardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_leader_board is invalid. Received: " + tag);
      }
      case     93: {
        if ("layout/fragment_my_bets_0".equals(tag)) {
          return new  MyBetsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bets is invalid. Received: " + tag);
      }
      case     94: {
        if ("layout/fragment_my_bets_child_0".equals(tag)) {
          return new  EvtaVioChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bets_child is invalid. Received: " + tag);
      }
      case     95: {
        if ("layout/fragment_my_bets_detail_0".equals(tag)) {
          return new  MyBetsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bets_detail is invalid. Received: " + tag);
      }
      case     96: {
        // The my_bets_filter layout binds to FilterFormBinding. The tag, not the class name, is
        // what must match.
        if ("layout/fragment_my_bets_filter_0".equals(tag)) {
          return new  FilterFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bets_filter is invalid. Received: " + tag);
      }
      case     97: {
        if ("layout/fragment_my_profile_new_0".equals(tag)) {
          return new  MyProfileNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile_new is invalid. Received: " + tag);
      }
      case     98: {
        if ("layout/fragment_new_bonus_0".equals(tag)) {
          return new  NewBonusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_bonus is invalid. Received: " + tag);
      }
      case     99: {
        if ("layout/fragment_new_bonus_details_0".equals(tag)) {
          return new  BonusDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_bonus_details is invalid. Received: " + tag);
      }
      // The last id handled in this range. A layout placed after 100 belongs to a different range
      // and never reaches this method.
      case     100: {
        if ("layout/fragment_new_bonus_events_0".equals(tag)) {
          return new  NewBonusEventsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_bonus_events is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100. Every id inside the range either returns a binding
    // or throws, so null here means the id was unknown.
    return null;
  }
}
