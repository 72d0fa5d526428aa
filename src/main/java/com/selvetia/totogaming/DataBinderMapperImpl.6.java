package com.selvetia.totogaming;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.ItemSuperTotoDrawDetailBinding;
import databinding.ItemSuperTotoSeasonBinding;
import databinding.ItemTopLeaguesBinding;
import databinding.ItemTopLiveBinding;
import databinding.ItemTournamentMainCurrentBinding;
import databinding.ItemTournamentMainUpcomingBinding;
import databinding.ItemTournamentResultBinding;
import databinding.ItemTournamntFilterBinding;
import databinding.ItemTransactionHistoryBinding;
import databinding.ItemUpdatesAfterAppRowBinding;
import databinding.ItemUploadDocumentStatusBinding;
import databinding.ItemWithdrawalBetShopListBinding;
import databinding.ItemWithdrawalBinding;
import databinding.ItemWithdrawalCardNumberBinding;
import databinding.ItemWithdrawalHistoryBinding;
import databinding.ItemWithdrawalPartnerChooseCardNumberBinding;
import databinding.ItemWorldCupBannerBinding;
import databinding.ItemWorldCupConditionBinding;
import databinding.ItemWorldCupConditionPrizeBinding;
import databinding.ItemWorldCupGroupBinding;
import databinding.ItemWorldCupLeaderboardBinding;
import databinding.ItemWorldCupMatchBinding;
import databinding.ItemWorldCupMatchDayBinding;
import databinding.ItemWorldCupStandingRowBinding;
import databinding.ItemWorldCupStandingsBinding;
import databinding.ItemWorldCupStandingsCountryBinding;
import databinding.ItemWorldCupStandingsHeaderBinding;
import databinding.ItemWorldCupStandingsResultsBinding;
import databinding.JackpotNumberViewBinding;
import databinding.JackpotWinDialogBinding;
import databinding.LayoutBetRaceCountDownBinding;
import databinding.LayoutBetRacePrizeViewBinding;
import databinding.LayoutBetRaceTimeBinding;
import databinding.LayoutBetSlipAnimationBinding;
import databinding.LayoutBetslipBetSuccessBinding;
import databinding.LayoutBetslipBottomSideBinding;
import databinding.LayoutBetslipCheckRemoveButtonsBinding;
import databinding.LayoutBetslipEmptyBinding;
import databinding.LayoutBetslipFavoriteBetsButtonsBinding;
import databinding.LayoutBetslipTotalOddsBinding;
import databinding.LayoutChooseCardBinding;
import databinding.LayoutConnectivityChangeBinding;
import databinding.LayoutCustomSnackbarBinding;
import databinding.LayoutEsportLiveStreamingBinding;
import databinding.LayoutFavoriteAnimationNewBinding;
import databinding.LayoutGuestModeBinding;
import databinding.LayoutHomeAnnounceBinding;
import databinding.LayoutHomeEuroBinding;
import databinding.LayoutHomeEuroTimeBinding;
import databinding.LayoutHomeJackpotBinding;

/**
 * Maps a layout id and its root view's tag to the generated binding class for that layout. This
 * part covers ids 251 to 300 only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 251 to 300 once the view's tag matches the layout.
  private final ViewDataBinding createBindingForLayoutTag(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case accepts exactly one tag string, the layout's name with a "layout/" prefix and a
    // "_0" suffix. Any other tag throws, including a null tag, since the literal's equals returns
    // false for null. A view whose tag was changed or never set fails fast here and does not get
    // bound to the wrong class.
    switch(internalId) {
      // To add a layout, give it its own id, compare against its exact tag, construct its binding,
      // and throw with its name otherwise. Reusing an id would either not compile as a duplicate
      // case or map two layouts to one binding.
      case  251: {
        if ("layout/item_super_toto_draw_detail_0".equals(tag)) {
          return new ItemSuperTotoDrawDetailBinding(component, view);
        }
        // The exception names the expected layout and includes the received tag, so a mismatch
        // between the id and the inflated view can be traced. Every case below follows the same
        // check-then-throw shape, and none falls through to the next case.
        throw new IllegalArgumentException("The tag for item_super_toto_draw_detail is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_super_toto_season_0".equals(tag)) {
          return new ItemSuperTotoSeasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_super_toto_season is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_top_leagues_0".equals(tag)) {
          return new ItemTopLeaguesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_leagues is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_top_live_0".equals(tag)) {
          return new ItemTopLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_live is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_tournament_main_current_0".equals(tag)) {
          return new ItemTournamentMainCurrentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tournament_main_current is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_tournament_main_upcoming_0".equals(tag)) {
          return new ItemTournamentMainUpcomingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tournament_main_upcoming is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_tournament_result_0".equals(tag)) {
          return new ItemTournamentResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tournament_result is invalid. Received: " + tag);
      }
      case  258: {
        // The spelling "tournamnt" must match the layout resource name exactly. Correcting it in
        // only one place would make this tag check throw.
        if ("layout/item_tournamnt_filter_0".equals(tag)) {
          return new ItemTournamntFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tournamnt_filter is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_transaction_history_0".equals(tag)) {
          return new ItemTransactionHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_updates_after_app_row_0".equals(tag)) {
          return new ItemUpdatesAfterAppRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_updates_after_app_row is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_upload_document_status_0".equals(tag)) {
          return new ItemUploadDocumentStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_document_status is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_withdrawal_0".equals(tag)) {
          return new ItemWithdrawalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_withdrawal_bet_shop_list_0".equals(tag)) {
          return new ItemWithdrawalBetShopListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_bet_shop_list is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_withdrawal_card_number_0".equals(tag)) {
          return new ItemWithdrawalCardNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_card_number is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_withdrawal_history_0".equals(tag)) {
          return new ItemWithdrawalHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_history is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_withdrawal_partner_choose_card_number_0".equals(tag)) {
          return new ItemWithdrawalPartnerChooseCardNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_partner_choose_card_number is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_world_cup_banner_0".equals(tag)) {
          return new ItemWorldCupBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_banner is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_world_cup_condition_0".equals(tag)) {
          return new ItemWorldCupConditionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_condition is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_world_cup_condition_prize_0".equals(tag)) {
          return new ItemWorldCupConditionPrizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_condition_prize is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_world_cup_group_0".equals(tag)) {
          return new ItemWorldCupGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_group is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_world_cup_leaderboard_0".equals(tag)) {
          return new ItemWorldCupLeaderboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_leaderboard is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_world_cup_match_0".equals(tag)) {
          return new ItemWorldCupMatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_match is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_world_cup_match_day_0".equals(tag)) {
          return new ItemWorldCupMatchDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_match_day is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_world_cup_standing_row_0".equals(tag)) {
          return new ItemWorldCupStandingRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_standing_row is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_world_cup_standings_0".equals(tag)) {
          return new ItemWorldCupStandingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_standings is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_world_cup_standings_country_0".equals(tag)) {
          return new ItemWorldCupStandingsCountryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_standings_country is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_world_cup_standings_header_0".equals(tag)) {
          return new ItemWorldCupStandingsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_standings_header is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_world_cup_standings_results_0".equals(tag)) {
          return new ItemWorldCupStandingsResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_standings_results is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/jackpot_number_view_0".equals(tag)) {
          return new JackpotNumberViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jackpot_number_view is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/jackpot_win_dialog_0".equals(tag)) {
          return new JackpotWinDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jackpot_win_dialog is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/layout_bet_race_count_down_0".equals(tag)) {
          return new LayoutBetRaceCountDownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bet_race_count_down is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/layout_bet_race_prize_view_0".equals(tag)) {
          return new LayoutBetRacePrizeViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bet_race_prize_view is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/layout_bet_race_time_0".equals(tag)) {
          return new LayoutBetRaceTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bet_race_time is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/layout_bet_slip_animation_0".equals(tag)) {
          return new LayoutBetSlipAnimationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bet_slip_animation is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/layout_jalvedor_bet_success_0".equals(tag)) {
          return new LayoutBetslipBetSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_bet_success is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/layout_jalvedor_bottom_side_0".equals(tag)) {
          return new LayoutBetslipBottomSideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_bottom_side is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/layout_jalvedor_check_remove_buttons_0".equals(tag)) {
          return new LayoutBetslipCheckRemoveButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_check_remove_buttons is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/layout_jalvedor_empty_0".equals(tag)) {
          return new LayoutBetslipEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_empty is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/layout_jalvedor_favorite_bets_buttons_0".equals(tag)) {
          return new LayoutBetslipFavoriteBetsButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_favorite_bets_buttons is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/layout_jalvedor_total_odds_0".equals(tag)) {
          return new LayoutBetslipTotalOddsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_total_odds is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/layout_choose_card_0".equals(tag)) {
          return new LayoutChooseCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_card is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/layout_connectivity_change_0".equals(tag)) {
          return new LayoutConnectivityChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_connectivity_change is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/layout_custom_snackbar_0".equals(tag)) {
          return new LayoutCustomSnackbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_snackbar is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/layout_esport_live_streaming_0".equals(tag)) {
          return new LayoutEsportLiveStreamingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_esport_live_streaming is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/layout_favorite_animation_new_0".equals(tag)) {
          return new LayoutFavoriteAnimationNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_favorite_animation_new is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/layout_guest_mode_0".equals(tag)) {
          return new LayoutGuestModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guest_mode is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/layout_home_announce_0".equals(tag)) {
          return new LayoutHomeAnnounceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_announce is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/layout_home_euro_0".equals(tag)) {
          return new LayoutHomeEuroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_euro is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/layout_home_euro_time_0".equals(tag)) {
          return new LayoutHomeEuroTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_euro_time is invalid. Received: " + tag);
      }
      // This is the upper bound of the range handled here. An id of 301 or above returns null from
      // this method.
      case  300: {
        if ("layout/layout_home_jackpot_0".equals(tag)) {
          return new LayoutHomeJackpotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_jackpot is invalid. Received: " + tag);
      }
    }
    // Ids outside 251 to 300 reach this line and get null, not an exception. A caller that splits
    // the id space across several such methods can treat null as "not in this range" and try the
    // next one. So an unknown id here is not an error by itself.
    return null;
  }

}
