package com.selvetia.totogaming;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ColoredTextBinding;
import app.databinding.ItemClickBinding;
import app.databinding.LayoutTermsAndConditionCheckboxBinding;
import app.databinding.InputFieldBinding;
import app.databinding.LoginFormBinding;
import app.databinding.MatchStakeBinding;
import app.databinding.LayoutItemBonusHeaderRowBinding;
import app.databinding.LoginOptionsBinding;
import app.databinding.DateTimePickerBinding;
import app.databinding.MultiBetBinding;
import app.databinding.SolroToItemBinding;
import app.databinding.ContactWebViewBinding;
import app.databinding.CountBadgeBinding2;
import app.databinding.LayoutHomeMultiBetHeaderBinding;
import app.databinding.LayoutItemHeaderRowBinding;
import app.databinding.LayoutMatchLiveUpdatesBinding;
import app.databinding.LayoutReferAFriendBinding;
import app.databinding.MatchAnnounceBinding;
import app.databinding.OrderIconBinding;
import app.databinding.LiveMatchBinding;
import app.databinding.BetsSummaryBinding;
import app.databinding.LayoutHomeTopFiveBinding;
import app.databinding.CurrencyRowBinding;
import app.databinding.TitleTextBinding3;
import app.databinding.ProgressIndicatorBinding;
import app.databinding.LayoutHomeTopSportBinding;
import app.databinding.LayoutLeaderBoardItemInfoBinding;
import app.databinding.LayoutMenuItemsWebPageBinding;
import app.databinding.LayoutShareBetBinding;
import app.databinding.LayoutHomeTopSportChildBinding;
import app.databinding.LayoutLeaderBoardListItemBinding;
import app.databinding.LayoutNewBonusCountDownBinding;
import app.databinding.LayoutSkeletonFaBinding;
import app.databinding.LayoutSkeletonBinding;
import app.databinding.TopSportBinding;
import app.databinding.MatchCardBinding;
import app.databinding.NameCardBinding;
import app.databinding.LayoutSplashBinding;
import app.databinding.WorldCupCountdownBinding;
import app.databinding.ImageViewBinding;
import app.databinding.FavoriteIconBinding;
import app.databinding.LayoutTaxInfoBinding;
import app.databinding.LayoutHomeWorldCupTimeBinding;
import app.databinding.LayoutLiveInfoWebViewToolbarBinding;
import app.databinding.LayoutParticipationWarningDialogBinding;
import app.databinding.LayoutTaxValuesBinding;
import app.databinding.LayoutIdramChooseCardBinding;
import app.databinding.LayoutLiveInfoWebViewToolbarPipBinding2;
import app.databinding.LayoutPaymentFavoriteAmountBinding;
import app.databinding.MatchTeamBinding;

/**
 * Maps layout ids to binding classes by checking each root view's tag. This part covers only ids
 * 301 to 350. An id outside that range falls through the switch and gets null, so the caller can
 * try another range.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 301 to 350 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every case follows the same rule. The tag must equal the expected "layout/<name>_0" string
    // exactly, or an IllegalArgumentException is thrown with the tag it received. A null tag never
    // matches because equals is called on the literal, so a null tag also throws rather than
    // returning null.
    switch(layoutId) {
        // The binding class name need not match the layout name. Here layout_home_multi_bet builds
        // MultiBetBinding. When renaming a binding class, change only the constructor call and
        // leave the tag string alone.
        case 301: {
          if ("layout/layout_home_multi_bet_0".equals(tag)) {
            return new MultiBetBinding(component, view);
          }
          // The message names the layout and includes the received tag, which may be the text
          // "null". This helps spot a view whose tag was dropped or overwritten before binding.
          throw new IllegalArgumentException("The tag for layout_home_multi_bet is invalid. Received: " + tag);
        }
        case 302: {
          if ("layout/layout_home_multi_bet_header_0".equals(tag)) {
            return new LayoutHomeMultiBetHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_multi_bet_header is invalid. Received: " + tag);
        }
        case 303: {
          if ("layout/layout_home_nav_team_names_0".equals(tag)) {
            return new MatchAnnounceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_nav_team_names is invalid. Received: " + tag);
        }
        case 304: {
          if ("layout/layout_home_top_five_0".equals(tag)) {
            return new LayoutHomeTopFiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_top_five is invalid. Received: " + tag);
        }
        case 305: {
          if ("layout/layout_home_top_sport_0".equals(tag)) {
            return new LayoutHomeTopSportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_top_sport is invalid. Received: " + tag);
        }
        case 306: {
          if ("layout/layout_home_top_sport_child_0".equals(tag)) {
            return new LayoutHomeTopSportChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_top_sport_child is invalid. Received: " + tag);
        }
        case 307: {
          if ("layout/layout_home_top_sport_tab_0".equals(tag)) {
            return new TopSportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_top_sport_tab is invalid. Received: " + tag);
        }
        case 308: {
          if ("layout/layout_home_world_cup_0".equals(tag)) {
            return new WorldCupCountdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_world_cup is invalid. Received: " + tag);
        }
        case 309: {
          if ("layout/layout_home_world_cup_time_0".equals(tag)) {
            return new LayoutHomeWorldCupTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_world_cup_time is invalid. Received: " + tag);
        }
        case 310: {
          if ("layout/layout_idram_choose_card_0".equals(tag)) {
            return new LayoutIdramChooseCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_idram_choose_card is invalid. Received: " + tag);
        }
        // layout_info_item builds ImageCardBinding. The tag string decides the match, not the
        // class name, so keep the two in step when editing either.
        case 311: {
          if ("layout/layout_info_item_0".equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_info_item is invalid. Received: " + tag);
        }
        case 312: {
          if ("layout/layout_input_0".equals(tag)) {
            return new InputFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input is invalid. Received: " + tag);
        }
        case 313: {
          if ("layout/layout_item_bonus_header_row_0".equals(tag)) {
            return new LayoutItemBonusHeaderRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_bonus_header_row is invalid. Received: " + tag);
        }
        // layout_item_friend_to_friend_header_row builds SolroToItemBinding, not a
        // header-row-named class. The pairing is fixed by this case alone.
        case 314: {
          if ("layout/layout_item_friend_to_friend_header_row_0".equals(tag)) {
            return new SolroToItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_friend_to_friend_header_row is invalid. Received: " + tag);
        }
        case 315: {
          if ("layout/layout_item_header_row_0".equals(tag)) {
            return new LayoutItemHeaderRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_header_row is invalid. Received: " + tag);
        }
        case 316: {
          if ("layout/layout_item_my_bets_header_row_0".equals(tag)) {
            return new OrderIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_my_bets_header_row is invalid. Received: " + tag);
        }
        case 317: {
          if ("layout/layout_jackpot_view_0".equals(tag)) {
            return new CurrencyRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jackpot_view is invalid. Received: " + tag);
        }
        case 318: {
          if ("layout/layout_leader_board_item_info_0".equals(tag)) {
            return new LayoutLeaderBoardItemInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_leader_board_item_info is invalid. Received: " + tag);
        }
        case 319: {
          if ("layout/layout_leader_board_list_item_0".equals(tag)) {
            return new LayoutLeaderBoardListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_leader_board_list_item is invalid. Received: " + tag);
        }
        case 320: {
          if ("layout/layout_live_detail_team_info_0".equals(tag)) {
            return new MatchCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_detail_team_info is invalid. Received: " + tag);
        }
        case 321: {
          if ("layout/layout_live_info_overlay_view_0".equals(tag)) {
            return new ImageViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_info_overlay_view is invalid. Received: " + tag);
        }
        case 322: {
          if ("layout/layout_live_info_web_view_toolbar_0".equals(tag)) {
            return new LayoutLiveInfoWebViewToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_info_web_view_toolbar is invalid. Received: " + tag);
        }
        // Ids 322 and 323 are separate layouts with separate bindings. The "_pip" suffix is part
        // of the tag, so the two strings must stay distinct.
        case 323: {
          if ("layout/layout_live_info_web_view_toolbar_pip_0".equals(tag)) {
            return new LayoutLiveInfoWebViewToolbarPipBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_info_web_view_toolbar_pip is invalid. Received: " + tag);
        }
        // layout_live_score_text builds ColoredTextBinding. The same pattern of a tag paired with
        // a differently named class holds throughout this range.
        case 324: {
          if ("layout/layout_live_score_text_0".equals(tag)) {
            return new ColoredTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_score_text is invalid. Received: " + tag);
        }
        case 325: {
          if ("layout/layout_login_0".equals(tag)) {
            return new LoginFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
        }
        case 326: {
          if ("layout/layout_main_authentication_0".equals(tag)) {
            return new LoginOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_authentication is invalid. Received: " + tag);
        }
        case 327: {
          if ("layout/layout_maintenance_0".equals(tag)) {
            return new ContactWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_maintenance is invalid. Received: " + tag);
        }
        case 328: {
          if ("layout/layout_match_live_updates_0".equals(tag)) {
            return new LayoutMatchLiveUpdatesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_match_live_updates is invalid. Received: " + tag);
        }
        case 329: {
          if ("layout/layout_match_live_updates_new_0".equals(tag)) {
            return new LiveMatchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_match_live_updates_new is invalid. Received: " + tag);
        }
        case 330: {
          if ("layout/layout_menu_action_0".equals(tag)) {
            return new TitleTextBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_action is invalid. Received: " + tag);
        }
        case 331: {
          if ("layout/layout_menu_items_web_page_0".equals(tag)) {
            return new LayoutMenuItemsWebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_items_web_page is invalid. Received: " + tag);
        }
        case 332: {
          if ("layout/layout_new_bonus_count_down_0".equals(tag)) {
            return new LayoutNewBonusCountDownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_bonus_count_down is invalid. Received: " + tag);
        }
        case 333: {
          if ("layout/layout_new_bonus_time_0".equals(tag)) {
            return new NameCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_bonus_time is invalid. Received: " + tag);
        }
        case 334: {
          if ("layout/layout_no_favorites_0".equals(tag)) {
            return new FavoriteIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_favorites is invalid. Received: " + tag);
        }
        case 335: {
          if ("layout/layout_participation_warning_dialog_0".equals(tag)) {
            return new LayoutParticipationWarningDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_participation_warning_dialog is invalid. Received: " + tag);
        }
        case 336: {
          if ("layout/layout_payment_favorite_amount_0".equals(tag)) {
            return new LayoutPaymentFavoriteAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_favorite_amount is invalid. Received: " + tag);
        }
        case 337: {
          if ("layout/layout_pip_mode_placeholder_0".equals(tag)) {
            return new ItemClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pip_mode_placeholder is invalid. Received: " + tag);
        }
        case 338: {
          if ("layout/layout_quick_bet_match_0".equals(tag)) {
            return new MatchStakeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quick_bet_match is invalid. Received: " + tag);
        }
        case 339: {
          if ("layout/layout_range_calendar_frame_0".equals(tag)) {
            return new DateTimePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_range_calendar_frame is invalid. Received: " + tag);
        }
        // layout_red_card_details builds CountBadgeBinding2. The numeric suffix on the class name
        // is part of its name and is used as it stands.
        case 340: {
          if ("layout/layout_red_card_details_0".equals(tag)) {
            return new CountBadgeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_red_card_details is invalid. Received: " + tag);
        }
        case 341: {
          if ("layout/layout_refer_a_friend_0".equals(tag)) {
            return new LayoutReferAFriendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refer_a_friend is invalid. Received: " + tag);
        }
        case 342: {
          if ("layout/layout_responsible_gaming_data_0".equals(tag)) {
            return new BetsSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_responsible_gaming_data is invalid. Received: " + tag);
        }
        case 343: {
          if ("layout/layout_seeker_thumb_0".equals(tag)) {
            return new ProgressIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_seeker_thumb is invalid. Received: " + tag);
        }
        case 344: {
          if ("layout/layout_share_bet_0".equals(tag)) {
            return new LayoutShareBetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_bet is invalid. Received: " + tag);
        }
        // This is the only id in this range with more than one tag. The "layout-fa" variant and
        // the default "layout" variant of layout_skeleton share id 345 but build different binding
        // classes. The tag picks which one to use.
        case 345: {
          // The qualified variant is checked first. Order does not change the result, since the
          // two strings are distinct and only one can match. A third variant of this layout would
          // need its own check added here, or its tag would throw.
          if ("layout-fa/layout_skeleton_0".equals(tag)) {
            return new LayoutSkeletonFaBinding(component, view);
          }
          if ("layout/layout_skeleton_0".equals(tag)) {
            return new LayoutSkeletonBinding(component, view);
          }
          // If the tag is neither skeleton variant, this throws rather than defaulting to either
          // binding.
          throw new IllegalArgumentException("The tag for layout_skeleton is invalid. Received: " + tag);
        }
        case 346: {
          if ("layout/layout_splash_0".equals(tag)) {
            return new LayoutSplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_splash is invalid. Received: " + tag);
        }
        case 347: {
          if ("layout/layout_tax_info_0".equals(tag)) {
            return new LayoutTaxInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tax_info is invalid. Received: " + tag);
        }
        case 348: {
          if ("layout/layout_tax_values_0".equals(tag)) {
            return new LayoutTaxValuesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tax_values is invalid. Received: " + tag);
        }
        case 349: {
          if ("layout/layout_team_name_0".equals(tag)) {
            return new MatchTeamBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_team_name is invalid. Received: " + tag);
        }
        case 350: {
          if ("layout/layout_terms_and_condition_checkbox_0".equals(tag)) {
            return new LayoutTermsAndConditionCheckboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_terms_and_condition_checkbox is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId is not between 301 and 350. Every matched case either returns a
    // binding or throws, so a null result here means only that the id is out of range, never that
    // a tag was bad.
    return null;
  }

}
