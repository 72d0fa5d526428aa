package com.selvetia.totogaming;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ItemChooseDepositItemBinding;
import app.databinding.ItemCityListBinding;
import app.databinding.ItemDepositBinding;
import app.databinding.ItemDepositArcaCardNumberBinding;
import app.databinding.ItemDepositHistoryBinding;
import app.databinding.DetailOrderChildItemBinding;
import app.databinding.ItemDetailOrderGroupBinding2;
import app.databinding.MyBetDetailsBinding;
import app.databinding.UploadStatusBinding;
import app.databinding.ItemFavoriteMatchBinding;
import app.databinding.SportHeaderBinding;
import app.databinding.FriendToSolroToItemBinding;
import app.databinding.ItemHomeMainPagerViewHolderBinding;
import app.databinding.ItemHomeTopMatchNavigatorBinding;
import app.databinding.ItemJackpotBinding;
import app.databinding.ItemJackpotDetailsBinding;
import app.databinding.ItemJackpotDetailsWinBinding;
import app.databinding.ChampionshipItemBinding;
import app.databinding.ItemLiveMatchBinding2;
import app.databinding.ItemMarketBinding;
import app.databinding.ItemMatchDetailMarketBinding;
import app.databinding.LiveScoreBinding;
import app.databinding.ItemMatchDetailStakesBinding;
import app.databinding.StakeItemBinding;
import app.databinding.ItemMatchTournamentNameBinding;
import app.databinding.ItemMyBetOrderBinding;
import app.databinding.EditStatusBindingImpl;
import app.databinding.BonusDetailsBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.InterkassaBinding;
import app.databinding.ItemOrderPartialCashoutHistoryBinding;
import app.databinding.ItemPartialCashoutHistoryBinding;
import app.databinding.ItemPartialCashoutHistoryOverallBinding;
import app.databinding.WarningBannerBinding;
import app.databinding.ItemRegistrationCountryNameBinding;
import app.databinding.ItemResultMatchBinding;
import app.databinding.ResultsFilterParamBinding;
import app.databinding.ItemResultsTournamentNameBinding;
import app.databinding.ItemSettingsBinding;
import app.databinding.ItemShareBetBinding;
import app.databinding.SportItemBinding4;
import app.databinding.LiveEventBinding;
import app.databinding.ItemSportBonusTournamentBinding;
import app.databinding.MatchOddsBinding;
import app.databinding.ItemSportMultibetMatchBinding;
import app.databinding.ItemSportNameBinding;
import app.databinding.TournamentItemBinding;
import app.databinding.ItemStreamingGameBinding;
import app.databinding.ItemSubSettingsListBinding;
import app.databinding.LotteryOrderItemBinding;

/**
 * Maps a numeric layout id plus the root view's tag to the concrete binding class for that layout.
 * This class only shows the 201..250 slice of ids; any id outside that slice falls through the
 * switch and yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each case accepts exactly one tag string, "layout/<name>_0", and builds that layout's
     * binding. The id picks the layout and the tag confirms the inflated view is really that
     * layout. A null tag never matches, because equals is called on the literal, so it raises the
     * same IllegalArgumentException as a wrong tag and no NullPointerException occurs.
     */
    private final ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Ids and tags must stay paired one to one. Renumbering a case without updating its tag
        // string turns every inflation of that layout into an exception rather than a wrong
        // binding.
        switch (layoutId) {
            case 201: {
                // The "_0" suffix is part of the accepted tag, so a view tagged with any other
                // suffix for the same layout name is rejected here.
                if ("layout/item_choose_deposit_item_0".equals(tag)) {
                    return new ItemChooseDepositItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_choose_deposit_item is invalid. Received: " + tag);
            }
            case 202: {
                if ("layout/item_city_list_0".equals(tag)) {
                    return new ItemCityListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_city_list is invalid. Received: " + tag);
            }
            case 203: {
                if ("layout/item_deposit_0".equals(tag)) {
                    return new ItemDepositBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_deposit is invalid. Received: " + tag);
            }
            case 204: {
                if ("layout/item_deposit_arca_card_number_0".equals(tag)) {
                    return new ItemDepositArcaCardNumberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_deposit_arca_card_number is invalid. Received: " + tag);
            }
            case 205: {
                if ("layout/item_deposit_history_0".equals(tag)) {
                    return new ItemDepositHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_deposit_history is invalid. Received: " + tag);
            }
            case 206: {
                // The binding class name does not follow the layout name here:
                // item_detail_order_child maps to DetailOrderChildItemBinding. Renaming the class
                // needs this case changed, but the tag string stays as is.
                if ("layout/item_detail_order_child_0".equals(tag)) {
                    return new DetailOrderChildItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_order_child is invalid. Received: " + tag);
            }
            case 207: {
                if ("layout/item_detail_order_group_0".equals(tag)) {
                    return new ItemDetailOrderGroupBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_order_group is invalid. Received: " + tag);
            }
            case 208: {
                // The tag names item_detail_order_total, but the binding built is
                // MyBetDetailsBinding. The tag and the message refer to the layout, not to the
                // class.
                if ("layout/item_detail_order_total_0".equals(tag)) {
                    return new MyBetDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_order_total is invalid. Received: " + tag);
            }
            case 209: {
                // item_document_status_header_row is bound with UploadStatusBinding. When
                // searching by class name, look for the layout name instead.
                if ("layout/item_document_status_header_row_0".equals(tag)) {
                    return new UploadStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_document_status_header_row is invalid. Received: " + tag);
            }
            case 210: {
                if ("layout/item_favorite_match_0".equals(tag)) {
                    return new ItemFavoriteMatchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_favorite_match is invalid. Received: " + tag);
            }
            case 211: {
                // item_favorites_sport is bound with SportHeaderBinding, not a class named after
                // the layout.
                if ("layout/item_favorites_sport_0".equals(tag)) {
                    return new SportHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_favorites_sport is invalid. Received: " + tag);
            }
            case 212: {
                if ("layout/item_friend_to_friend_history_0".equals(tag)) {
                    return new FriendToSolroToItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_friend_to_friend_history is invalid. Received: " + tag);
            }
            case 213: {
                if ("layout/item_home_main_pager_view_holder_0".equals(tag)) {
                    return new ItemHomeMainPagerViewHolderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_main_pager_view_holder is invalid. Received: " + tag);
            }
            case 214: {
                if ("layout/item_home_top_match_navigator_0".equals(tag)) {
                    return new ItemHomeTopMatchNavigatorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_top_match_navigator is invalid. Received: " + tag);
            }
            case 215: {
                if ("layout/item_jackpot_0".equals(tag)) {
                    return new ItemJackpotBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_jackpot is invalid. Received: " + tag);
            }
            case 216: {
                if ("layout/item_jackpot_details_0".equals(tag)) {
                    return new ItemJackpotDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_jackpot_details is invalid. Received: " + tag);
            }
            case 217: {
                if ("layout/item_jackpot_details_win_0".equals(tag)) {
                    return new ItemJackpotDetailsWinBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_jackpot_details_win is invalid. Received: " + tag);
            }
            case 218: {
                // item_live_championship is bound with ChampionshipItemBinding.
                if ("layout/item_live_championship_0".equals(tag)) {
                    return new ChampionshipItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_live_championship is invalid. Received: " + tag);
            }
            case 219: {
                if ("layout/item_live_match_0".equals(tag)) {
                    return new ItemLiveMatchBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_live_match is invalid. Received: " + tag);
            }
            case 220: {
                if ("layout/item_market_0".equals(tag)) {
                    return new ItemMarketBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_market is invalid. Received: " + tag);
            }
            case 221: {
                if ("layout/item_match_detail_market_0".equals(tag)) {
                    return new ItemMatchDetailMarketBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_match_detail_market is invalid. Received: " + tag);
            }
            case 222: {
                // item_match_detail_scores is bound with LiveScoreBinding.
                if ("layout/item_match_detail_scores_0".equals(tag)) {
                    return new LiveScoreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_match_detail_scores is invalid. Received: " + tag);
            }
            case 223: {
                if ("layout/item_match_detail_stakes_0".equals(tag)) {
                    return new ItemMatchDetailStakesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_match_detail_stakes is invalid. Received: " + tag);
            }
            case 224: {
                // item_match_details_factor is bound with StakeItemBinding. Its neighbour,
                // item_match_detail_stakes at 223, uses a different class.
                if ("layout/item_match_details_factor_0".equals(tag)) {
                    return new StakeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_match_details_factor is invalid. Received: " + tag);
            }
            case 225: {
                if ("layout/item_match_tournament_name_0".equals(tag)) {
                    return new ItemMatchTournamentNameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_match_tournament_name is invalid. Received: " + tag);
            }
            case 226: {
                if ("layout/item_my_bet_order_0".equals(tag)) {
                    return new ItemMyBetOrderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_bet_order is invalid. Received: " + tag);
            }
            case 227: {
                // Unlike the other cases, this one constructs the Impl class EditStatusBindingImpl
                // directly for item_my_profile.
                if ("layout/item_my_profile_0".equals(tag)) {
                    return new EditStatusBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_profile is invalid. Received: " + tag);
            }
            case 228: {
                // item_new_bonus is bound with BonusDetailsBinding.
                if ("layout/item_new_bonus_0".equals(tag)) {
                    return new BonusDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_new_bonus is invalid. Received: " + tag);
            }
            case 229: {
                if ("layout/item_notification_0".equals(tag)) {
                    return new NotificationItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
            }
            case 230: {
                // item_online_deposit_interkassa_name is bound with InterkassaBinding.
                if ("layout/item_online_deposit_interkassa_name_0".equals(tag)) {
                    return new InterkassaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_online_deposit_interkassa_name is invalid. Received: " + tag);
            }
            case 231: {
                if ("layout/item_order_partial_cashout_history_0".equals(tag)) {
                    return new ItemOrderPartialCashoutHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_order_partial_cashout_history is invalid. Received: " + tag);
            }
            case 232: {
                if ("layout/item_partial_cashout_history_0".equals(tag)) {
                    return new ItemPartialCashoutHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_partial_cashout_history is invalid. Received: " + tag);
            }
            case 233: {
                if ("layout/item_partial_cashout_history_overall_0".equals(tag)) {
                    return new ItemPartialCashoutHistoryOverallBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_partial_cashout_history_overall is invalid. Received: " + tag);
            }
            case 234: {
                // item_participation_warning is bound with WarningBannerBinding.
                if ("layout/item_participation_warning_0".equals(tag)) {
                    return new WarningBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_participation_warning is invalid. Received: " + tag);
            }
            case 235: {
                if ("layout/item_registration_country_name_0".equals(tag)) {
                    return new ItemRegistrationCountryNameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_registration_country_name is invalid. Received: " + tag);
            }
            case 236: {
                if ("layout/item_result_match_0".equals(tag)) {
                    return new ItemResultMatchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_result_match is invalid. Received: " + tag);
            }
            case 237: {
                // item_results_filter_param is bound with ResultsFilterParamBinding.
                if ("layout/item_results_filter_param_0".equals(tag)) {
                    return new ResultsFilterParamBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_results_filter_param is invalid. Received: " + tag);
            }
            case 238: {
                if ("layout/item_results_tournament_name_0".equals(tag)) {
                    return new ItemResultsTournamentNameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_results_tournament_name is invalid. Received: " + tag);
            }
            case 239: {
                if ("layout/item_settings_0".equals(tag)) {
                    return new ItemSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
            }
            case 240: {
                if ("layout/item_share_bet_0".equals(tag)) {
                    return new ItemShareBetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_share_bet is invalid. Received: " + tag);
            }
            case 241: {
                // item_sport is bound with SportItemBinding4. The numeric suffix belongs to the
                // class name and is not a layout variant.
                if ("layout/item_sport_0".equals(tag)) {
                    return new SportItemBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_sport is invalid. Received: " + tag);
            }
            case 242: {
                // item_sport_bonus_events is bound with LiveEventBinding.
                if ("layout/item_sport_bonus_events_0".equals(tag)) {
                    return new LiveEventBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_sport_bonus_events is invalid. Received: " + tag);
            }
            case 243: {
                if ("layout/item_sport_bonus_tournament_0".equals(tag)) {
                    return new ItemSportBonusTournamentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_sport_bonus_tournament is invalid. Received: " + tag);
            }
            case 244: {
                // item_sport_match is bound with MatchOddsBinding.
                if ("layout/item_sport_match_0".equals(tag)) {
                    return new MatchOddsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_sport_match is invalid. Received: " + tag);
            }
            case 245: {
                if ("layout/item_sport_multibet_match_0".equals(tag)) {
                    return new ItemSportMultibetMatchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_sport_multibet_match is invalid. Received: " + tag);
            }
            case 246: {
                if ("layout/item_sport_name_0".equals(tag)) {
                    return new ItemSportNameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_sport_name is invalid. Received: " + tag);
            }
            case 247: {
                // item_sport_tournament is bound with TournamentItemBinding.
                if ("layout/item_sport_tournament_0".equals(tag)) {
                    return new TournamentItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_sport_tournament is invalid. Received: " + tag);
            }
            case 248: {
                if ("layout/item_streaming_game_0".equals(tag)) {
                    return new ItemStreamingGameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_streaming_game is invalid. Received: " + tag);
            }
            case 249: {
                if ("layout/item_sub_settings_list_0".equals(tag)) {
                    return new ItemSubSettingsListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_sub_settings_list is invalid. Received: " + tag);
            }
            case 250: {
                // item_super_toto_draw is bound with LotteryOrderItemBinding.
                if ("layout/item_super_toto_draw_0".equals(tag)) {
                    return new LotteryOrderItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_super_toto_draw is invalid. Received: " + tag);
            }
        }
        // This is reached only for an id no case covers; a known id with a bad tag throws before
        // getting here. Callers must treat null as "not in this range" and must not assume a
        // binding was made.
        return null;
    }
}
