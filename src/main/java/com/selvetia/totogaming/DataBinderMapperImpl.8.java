package com.selvetia.totogaming;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccumulatorBetBinding;
import app.databinding.ButtonTextBinding2;
import app.databinding.CheckableFieldBinding;
import app.databinding.ChatViewBinding;
import app.databinding.CountBadgeBinding;
import app.databinding.LabelBinding;
import app.databinding.LayoutThirdWebPageBinding;
import app.databinding.LayoutTopSportSectionBinding;
import app.databinding.LayoutTransferBinding;
import app.databinding.LayoutWithdrawArcaBinding;
import app.databinding.LayoutWithdrawEasyTerminalBinding;
import app.databinding.LayoutWithdrawEasywalletBinding;
import app.databinding.LayoutWithdrawGeneralBinding;
import app.databinding.LayoutWithdrawHayPostBinding;
import app.databinding.LayoutWithdrawIdramBinding;
import app.databinding.LayoutWithdrawTelcellBinding;
import app.databinding.LeftDrawerHeaderLayoutBinding;
import app.databinding.LiveTvPlayerViewBinding;
import app.databinding.MainToolbarBinding;
import app.databinding.PaymentAmountBinding;
import app.databinding.PopUpNewUpdatesAfterAppBinding;
import app.databinding.RadioCardBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.TabHistoryBadgeBinding2;
import app.databinding.TextPairBinding;
import app.databinding.TitleBindingImpl;
import app.databinding.TitleContentBinding;
import app.databinding.TitleTextBinding;
import app.databinding.ToolbarMivoLiaBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarBonusBinding2;
import app.databinding.ToolbarChequeRedactBinding;
import app.databinding.ToolbarChequeRedactEventsBinding;
import app.databinding.ToolbarEventsBinding;
import app.databinding.ToolbarInternalBinding;
import app.databinding.ToolbarMainBinding;
import app.databinding.ToolbarSportTournamentBinding;
import app.databinding.ViewBalanceBinding;
import app.databinding.ViewButtonFavoriteAmountBinding;
import app.databinding.ViewInputTextDarkBinding;
import app.databinding.ViewLabelLightBinding;
import app.databinding.ViewLabelLightMediumBinding;
import app.databinding.ViewLoginTextBinding;
import app.databinding.ViewMarketTextBinding;
import app.databinding.ViewMatchOddBinding;
import app.databinding.ViewMatchTeamNameBinding;
import app.databinding.ViewMyBetDetailsRowBinding;
import app.databinding.ViewMyBetDetailsRowChequeRedactStatusBinding;
import app.databinding.ViewMyBonusDetailsRowBinding;
import app.databinding.ViewMyDepositDetailsRowBinding;
import app.databinding.ViewSwitchDarkBinding;
import app.databinding.ViewTeamCountBinding;
import app.databinding.ViewTitleTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps a layout resource id to its binding class in two stages: INTERNAL_LAYOUT_ID_LOOKUP turns
 * the resource id into a dense internal id from 1 to 403, and the internal id picks the factory
 * method and the case inside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds the tag-to-layout-id table in a nested class, so the map is built only when getLayoutId
   * first touches it.
   */
  private static class LayoutNameMap {

    /**
     * The initial capacity of 404 leaves room for the 403 internal layouts. A tag missing from
     * this map makes getLayoutId return 0.
     */
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(404);
  }

  /**
   * Keys are layout resource ids and values are internal ids from 1 to 403. SparseIntArray.get
   * returns 0 for a missing key, so 0 can never be a valid internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(403);

  /**
   * Handles internal ids 351 to 400, which form block 7 of the dispatch in getDataBinder. Any
   * other id falls through to null.
   */
  private final ViewDataBinding createViewLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case 351: {
        // Each layout accepts only the tag "layout/<name>_0". The string literal is the receiver
        // of equals, so a null tag fails the check instead of throwing NullPointerException.
        if ("layout/layout_third_web_page_0".equals(tag)) {
          return new LayoutThirdWebPageBinding(bindingComponent, view);
        }
        // A view whose tag does not match the layout chosen by layoutId is rejected here rather
        // than bound with the wrong class.
        throw new IllegalArgumentException("The tag for layout_third_web_page is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/layout_top_sport_section_0".equals(tag)) {
          return new LayoutTopSportSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_sport_section is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/layout_transfer_0".equals(tag)) {
          return new LayoutTransferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/layout_withdraw_arca_0".equals(tag)) {
          return new LayoutWithdrawArcaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_arca is invalid. Received: " + tag);
      }
      // The binding class name does not follow the layout name here. Only the tag string ties this
      // case to layout_withdraw_bank_transfer, so renaming the layout means changing both the tag
      // and the message.
      case 355: {
        if ("layout/layout_withdraw_bank_transfer_0".equals(tag)) {
          return new PaymentAmountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_bank_transfer is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/layout_withdraw_easy_terminal_0".equals(tag)) {
          return new LayoutWithdrawEasyTerminalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_easy_terminal is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/layout_withdraw_easywallet_0".equals(tag)) {
          return new LayoutWithdrawEasywalletBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_easywallet is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/layout_withdraw_general_0".equals(tag)) {
          return new LayoutWithdrawGeneralBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_general is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/layout_withdraw_hay_post_0".equals(tag)) {
          return new LayoutWithdrawHayPostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_hay_post is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/layout_withdraw_idram_0".equals(tag)) {
          return new LayoutWithdrawIdramBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_idram is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/layout_withdraw_telcell_0".equals(tag)) {
          return new LayoutWithdrawTelcellBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_telcell is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/left_drawer_header_layout_0".equals(tag)) {
          return new LeftDrawerHeaderLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for left_drawer_header_layout is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/live_tv_player_view_0".equals(tag)) {
          return new LiveTvPlayerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_tv_player_view is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/pop_up_new_updates_after_app_0".equals(tag)) {
          return new PopUpNewUpdatesAfterAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_new_updates_after_app is invalid. Received: " + tag);
      }
      case 365: {
        // The suffix 2 on this class is part of its name. It is not the variant number from the
        // "_0" tag.
        if ("layout/tab_history_badge_0".equals(tag)) {
          return new TabHistoryBadgeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_history_badge is invalid. Received: " + tag);
      }
      case 366: {
        // The layout text_result is bound by SingleTextBinding2. The tag, not the class name,
        // identifies the layout.
        if ("layout/text_result_0".equals(tag)) {
          return new SingleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_result is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/toolbar_bet_race_0".equals(tag)) {
          return new ToolbarMivoLiaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_bet_race is invalid. Received: " + tag);
      }
      case 369: {
        // The layout toolbar_jalvedor is bound by MainToolbarBinding, not by a class named after
        // the layout.
        if ("layout/toolbar_jalvedor_0".equals(tag)) {
          return new MainToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_jalvedor is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/toolbar_bonus_0".equals(tag)) {
          return new ToolbarBonusBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_bonus is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/toolbar_cheque_redact_0".equals(tag)) {
          return new ToolbarChequeRedactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_cheque_redact is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/toolbar_cheque_redact_events_0".equals(tag)) {
          return new ToolbarChequeRedactEventsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_cheque_redact_events is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/toolbar_events_0".equals(tag)) {
          return new ToolbarEventsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_events is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/toolbar_internal_0".equals(tag)) {
          return new ToolbarInternalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_internal is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new ToolbarMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/toolbar_sport_tournament_0".equals(tag)) {
          return new ToolbarSportTournamentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_sport_tournament is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/view_balance_0".equals(tag)) {
          return new ViewBalanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_balance is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/view_button_favorite_amount_0".equals(tag)) {
          return new ViewButtonFavoriteAmountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_button_favorite_amount is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/view_button_favorite_bet_0".equals(tag)) {
          return new ButtonTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_button_favorite_bet is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/view_input_text_dark_0".equals(tag)) {
          return new ViewInputTextDarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_input_text_dark is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/view_label_dark_0".equals(tag)) {
          return new LabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_label_dark is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/view_label_light_0".equals(tag)) {
          return new ViewLabelLightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_label_light is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/view_label_light_medium_0".equals(tag)) {
          return new ViewLabelLightMediumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_label_light_medium is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/view_login_text_0".equals(tag)) {
          return new ViewLoginTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_login_text is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/view_market_text_0".equals(tag)) {
          return new ViewMarketTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_market_text is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/view_match_odd_0".equals(tag)) {
          return new ViewMatchOddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_match_odd is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/view_match_team_name_0".equals(tag)) {
          return new ViewMatchTeamNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_match_team_name is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/view_my_bet_details_row_0".equals(tag)) {
          return new ViewMyBetDetailsRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_bet_details_row is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/view_my_bet_details_row_cheque_redact_status_0".equals(tag)) {
          return new ViewMyBetDetailsRowChequeRedactStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_bet_details_row_cheque_redact_status is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/view_my_bonus_details_row_0".equals(tag)) {
          return new ViewMyBonusDetailsRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_bonus_details_row is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/view_my_deposit_details_row_0".equals(tag)) {
          return new ViewMyDepositDetailsRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_deposit_details_row is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/view_my_transaction_details_row_0".equals(tag)) {
          return new TitleContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_transaction_details_row is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/view_new_bonus_details_row_0".equals(tag)) {
          return new TitleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_new_bonus_details_row is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/view_online_chat_0".equals(tag)) {
          return new ChatViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_online_chat is invalid. Received: " + tag);
      }
      case 395: {
        // The layout view_spinner_dark is bound by AccumulatorBetBinding. Keep the tag and the
        // class together if either one moves.
        if ("layout/view_spinner_dark_0".equals(tag)) {
          return new AccumulatorBetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_spinner_dark is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/view_switch_dark_0".equals(tag)) {
          return new ViewSwitchDarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_switch_dark is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/view_switch_light_0".equals(tag)) {
          return new CheckableFieldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_switch_light is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/view_tax_info_0".equals(tag)) {
          return new TextPairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tax_info is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/view_team_count_0".equals(tag)) {
          return new ViewTeamCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_team_count is invalid. Received: " + tag);
      }
      case 400: {
        if ("layout/view_title_text_0".equals(tag)) {
          return new ViewTitleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_title_text is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId lies outside 351 to 400. The caller then returns this null as "no
    // binding".
    return null;
  }

  /**
   * Handles internal ids 401 to 403, the final partial block 8. With 403 internal ids in total, no
   * id needs a block 9.
   */
  private final ViewDataBinding createRemainingLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case 401: {
        // The tag must match the layout file name exactly as spelled, including "pointst".
        if ("layout/view_tournament_rebuy_pointst_0".equals(tag)) {
          return new RadioCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tournament_rebuy_pointst is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/view_yellow_text_with_bg_0".equals(tag)) {
          return new TitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_yellow_text_with_bg is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/withdrawal_history_badge_0".equals(tag)) {
          return new CountBadgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for withdrawal_history_badge is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 401 to 403. The dispatch in getDataBinder never sends one
    // here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId yields 0 from the SparseIntArray, which skips the whole block below and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views of
      // unknown layouts are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each factory method handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Every factory receives the internal id, not the resource id, because its case labels
          // are internal ids.
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBindingForLayoutTag(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return createLayoutBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return createViewLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 8: {
          return createRemainingLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first root view has no tag is rejected with the same message as the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this check is what makes a null tag mean "unknown" and keeps
    // it from matching a stored null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.idsByTag.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing entry is turned into
    // 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper from the data binding base adapters library, so layouts bound through that
    // library are resolved by its own mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

}
