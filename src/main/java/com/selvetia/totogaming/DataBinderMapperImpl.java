/*
 * Turns an R.layout value plus an inflated root view into the matching ViewDataBinding, and turns
 * a root-view tag string back into its R.layout value. INTERNAL_LAYOUT_ID_LOOKUP first maps each
 * R.layout value to a dense number from 1 to 441. getDataBinder splits that number into blocks of
 * 50 and passes it to one of nine createBinding methods. Each of those switches on the number,
 * requires the view's tag to equal the expected string, and then constructs the binding class; any
 * other tag throws IllegalArgumentException. getLayoutId reads the nested LayoutNameMap instead.
 * Both tables are filled once in static initializers, and their numbers and tags must agree with
 * the switch cases.
 */
package com.selvetia.totogaming;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActivityAuthenticationBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.ActivityPipLiveTvBinding;
import app.databinding.ActivitySplashBinding;
import app.databinding.BetGeneratorFragmentBindingImpl;
import app.databinding.MivoLiaTournamentDetailsItemBinding;
import app.databinding.CommHandredActivityBinding;
import app.databinding.CommHandredActivityBindingImpl;
import app.databinding.DialogBetTypeChooserBinding;
import app.databinding.DialogBottomSheetInsufficientFundsBinding;
import app.databinding.DialogDownloadApplicationBinding;
import app.databinding.DialogFragmentQrCodeBindingImpl;
import app.databinding.FavoriteBetsHistoryBinding;
import app.databinding.FragmentAboutAppBinding;
import app.databinding.FragmentAnimationBindingImpl;
import app.databinding.FragmentArcaOnlineDepositBinding;
import app.databinding.FragmentAuthenticationBinding;
import app.databinding.FragmentAuthenticationWithPhoneBinding;
import app.databinding.AccountLayoutBinding;
import app.databinding.FragmentMivoLiaBinding;
import app.databinding.LeaderBoardBinding;
import app.databinding.FragmentMivoLiaTournamentDetailsBinding;
import app.databinding.FragmentMivoLiaTournamentDetailsLeaderboardBinding;
import app.databinding.FragmentMivoLiaTournamentDetailsMainBindingImpl;
import app.databinding.FragmentBetShopListBinding;
import app.databinding.FragmentJalvedorBinding;
import app.databinding.FragmentJalvedorChildBinding;
import app.databinding.FragmentBirthdatePassportBindingImpl;
import app.databinding.FragmentBonusLayoutBinding;
import app.databinding.FragmentBottomSheetItemBinding;
import app.databinding.FragmentCalendarBinding;
import app.databinding.CalendarFilterBinding;
import app.databinding.FragmentCallBackBinding;
import app.databinding.PartialCashoutBinding;
import app.databinding.FragmentChangePasswordBinding;
import app.databinding.FragmentChequeRedactEventsBinding;
import app.databinding.FragmentChequeRedactHistoryBinding;
import app.databinding.FragmentChequeRedactHistoryWrapperBindingImpl;
import app.databinding.FragmentChooseCardBinding;
import app.databinding.FragmentChooseDepositItemBinding;
import app.databinding.FragmentChooseUsernameBindingImpl;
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
import app.databinding.DepositMethodsBinding;
import app.databinding.DepositPartnerPaymentBinding;
import app.databinding.DepositWebViewBinding;
import app.databinding.DepositsFilterBinding;
import app.databinding.DetailsChatBinding;
import app.databinding.DetailsMainBinding;
import app.databinding.DeviceLoggedInBinding;
import app.databinding.TitleDescriptionBinding;
import app.databinding.BottomSheetUploadDialogBinding;
import app.databinding.ConfirmCashoutDialogBinding;
import app.databinding.ConfirmFriendTransferDialogBinding;
import app.databinding.DoubleDoobleDialogBinding;
import app.databinding.QuickBetDialogBinding;
import app.databinding.QuickBetBinding;
import app.databinding.RepeatLastBetDialogBinding;
import app.databinding.ResponsibleGamesDialogBinding;
import app.databinding.SigninOptionsDialogBinding;
import app.databinding.StreamingGamesDialogBinding;
import app.databinding.PrineVexNumbersDialogBinding;
import app.databinding.UnseenLotteryDialogBinding;
import app.databinding.ChangeBetShopDialogBinding;
import app.databinding.DocumentUploadBinding;
import app.databinding.EsportBinding;
import app.databinding.EsportLiveBinding;
import app.databinding.EsportSoonBinding;
import app.databinding.EventsBinding;
import app.databinding.FavoritesBinding;
import app.databinding.FragmentFavoritesBindingImpl;
import app.databinding.FriendTransferCompleteBinding;
import app.databinding.FriendToSolroToBinding;
import app.databinding.GeneralWithdrawBinding;
import app.databinding.HomeBinding;
import app.databinding.IdentificationBinding;
import app.databinding.AboutMenuBinding;
import app.databinding.JackpotDetailsBinding;
import app.databinding.VerificationCompleteBinding;
import app.databinding.FragmentLayoutVerificationCompleteBindingImpl;
import app.databinding.LiveBinding;
import app.databinding.LiveMatchesBinding;
import app.databinding.MatchDetailsBinding;
import app.databinding.MatchDetailsLiveBinding;
import app.databinding.LiveInfoWebViewBinding;
import app.databinding.FragmentMatchDetailsLivePipBindingImpl;
import app.databinding.MatchDetailsMainBinding;
import app.databinding.MatchDetailsPeriodChildBinding;
import app.databinding.MatchDetailsTvBinding;
import app.databinding.MonthlyLeaderBoardBinding;
import app.databinding.MyBetsBinding;
import app.databinding.EvtaVioChildBinding;
import app.databinding.BetHistoryBinding;
import app.databinding.MyBetsDetailBinding;
import app.databinding.FilterFormBinding;
import app.databinding.MyProfileNewBinding;
import app.databinding.NewBonusBinding;
import app.databinding.BonusDetailBinding;
import app.databinding.NewBonusEventsBinding;
import app.databinding.FragmentNewBonusEventsBindingImpl;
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
import app.databinding.FragmentSportMatchesBindingImpl;
import app.databinding.FragmentProfileBindingImpl;
import app.databinding.DataListBinding;
import app.databinding.FragmentSportTournamentBindingImpl;
import app.databinding.FragmentNewBonusMainBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.FragmentSearchBindingImpl;
import app.databinding.FragmentSportTournamentLeaderboardBinding;
import app.databinding.FragmentNewBonusTournamentListBinding;
import app.databinding.FragmentRecoverUsernameBinding;
import app.databinding.FragmentSearchResultsBinding;
import app.databinding.LoadingMatchesBinding;
import app.databinding.FragmentNotificationBindingImpl;
import app.databinding.FragmentRecoverUsernameSuccessBindingImpl;
import app.databinding.FragmentServicePortalBindingImpl;
import app.databinding.FragmentSportTournamentRebuyBindingImpl;
import app.databinding.FragmentNotificationDetailsBinding;
import app.databinding.FragmentRegistrationBinding;
import app.databinding.FragmentSettingsActiveSessionBinding;
import app.databinding.FragmentSportTournamentResultBinding;
import app.databinding.FragmentTournamentFilterListBindingImpl;
import app.databinding.FragmentTransactionHistoryBindingImpl;
import app.databinding.FragmentTransactionsFilterBindingImpl;
import app.databinding.FragmentTransferCasinoTransactionHistoryBindingImpl;
import app.databinding.FragmentTransferToCasinoBindingImpl;
import app.databinding.FragmentTransferToCasinoFilterBindingImpl;
import app.databinding.FragmentTransferToFriendBindingImpl;
import app.databinding.FragmentTransferToFriendFromBindingImpl;
import app.databinding.FragmentUploadDocumentsBindingImpl;
import app.databinding.FragmentVerificationBindingImpl;
import app.databinding.FragmentVerifyBindingImpl;
import app.databinding.FragmentVerifyMobileOnlyBindingImpl;
import app.databinding.FragmentWithdrawalBindingImpl;
import app.databinding.FragmentWithdrawalFilterBindingImpl;
import app.databinding.FragmentWithdrawalPartnerChooseCardNumberBindingImpl;
import app.databinding.FragmentWorldCupConditionsBindingImpl;
import app.databinding.FragmentWorldCupMainBindingImpl;
import app.databinding.FragmentWorldCupRulesBindingImpl;
import app.databinding.FragmentWorldCupStandingsBindingImpl;
import app.databinding.ImageItemLogoBindingImpl;
import app.databinding.ItemAboutAppRowBindingImpl;
import app.databinding.ItemActiveSessionBindingImpl;
import app.databinding.ItemAnimationMatchBindingImpl;
import app.databinding.ItemBankAccountHistoryBindingImpl;
import app.databinding.ItemBetRaceLeaderboardWinnerBindingImpl;
import app.databinding.ItemBetRaceLeaguesBindingImpl;
import app.databinding.ItemBetRaceOneWinnerBindingImpl;
import app.databinding.ItemBetRaceTournamentFooterBindingImpl;
import app.databinding.ItemBetRaceTournamentHeaderBindingImpl;
import app.databinding.ItemBetRaceWinnersBindingImpl;
import app.databinding.ItemBetRaceWinningsBindingImpl;
import app.databinding.ItemBetSlipMatchAnimBindingImpl;
import app.databinding.ItemBetTypeBindingImpl;
import app.databinding.ItemBetslipMatchBindingImpl;
import app.databinding.ItemBetslipMatchSinglBindingImpl;
import app.databinding.ItemBonusHistoryBindingImpl;
import app.databinding.ItemCalendarBindingImpl;
import app.databinding.ItemChequeRedactAddBindingImpl;
import app.databinding.ItemChequeRedactMatchBindingImpl;
import app.databinding.ItemChequeReductReplaceBindingImpl;
import app.databinding.ItemChooseDepositItemBinding;
import app.databinding.ItemCityListBinding;
import app.databinding.ItemDepositBinding;
import app.databinding.ItemDepositArcaCardNumberBinding;
import app.databinding.ItemDepositHistoryBinding;
import app.databinding.DetailOrderChildItemBinding;
import app.databinding.OrderBetDetailsBinding;
import app.databinding.ItemDetailOrderGroupBindingImpl;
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
import app.databinding.ItemLiveMatchBindingImpl;
import app.databinding.ItemMarketBindingImpl;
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
import app.databinding.ItemOrderPartialCashoutHistoryBindingImpl;
import app.databinding.ItemPartialCashoutHistoryBinding;
import app.databinding.ItemPartialCashoutHistoryOverallBinding;
import app.databinding.WarningBannerBinding;
import app.databinding.ItemRegistrationCountryNameBinding;
import app.databinding.ItemResultMatchBinding;
import app.databinding.ResultsFilterParamBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.ItemResultsTournamentNameBinding;
import app.databinding.ItemSettingsBinding;
import app.databinding.ItemShareBetBinding;
import app.databinding.ItemSportBindingImpl;
import app.databinding.LiveEventBinding;
import app.databinding.ItemSportBonusTournamentBinding;
import app.databinding.MatchOddsBinding;
import app.databinding.ItemSportMultibetMatchBinding;
import app.databinding.ItemSportNameBinding;
import app.databinding.TournamentItemBinding;
import app.databinding.ItemStreamingGameBinding;
import app.databinding.ItemSubSettingsListBinding;
import app.databinding.LotteryOrderItemBinding;
import app.databinding.ItemSuperTotoDrawDetailBinding;
import app.databinding.ItemSuperTotoSeasonBinding;
import app.databinding.ItemTopLeaguesBinding;
import app.databinding.ItemTopLiveBinding;
import app.databinding.ItemTournamentMainUpcomingBinding;
import app.databinding.ItemTournamntFilterBinding;
import app.databinding.ItemTransactionHistoryBinding;
import app.databinding.ItemUploadDocumentStatusBindingImpl;
import app.databinding.ItemWithdrawalBetShopListBinding;
import app.databinding.ItemWithdrawalCardNumberBinding;
import app.databinding.ItemWithdrawalPartnerChooseCardNumberBinding;
import app.databinding.ItemWorldCupBannerBinding;
import app.databinding.ItemWorldCupConditionPrizeBinding;
import app.databinding.ItemWorldCupGroupBinding;
import app.databinding.ItemWorldCupLeaderboardBinding;
import app.databinding.ItemWorldCupMatchDayBinding;
import app.databinding.ItemWorldCupStandingRowBinding;
import app.databinding.ItemWorldCupStandingsBinding;
import app.databinding.ItemWorldCupStandingsCountryBinding;
import app.databinding.ItemWorldCupStandingsHeaderBinding;
import app.databinding.JackpotNumberViewBinding;
import app.databinding.JackpotWinDialogBinding;
import app.databinding.LayoutBetRacePrizeViewBinding;
import app.databinding.LayoutBetRaceTimeBinding;
import app.databinding.LayoutBetSlipAnimationBinding;
import app.databinding.LayoutBetslipBottomSideBinding;
import app.databinding.LayoutBetslipCheckRemoveButtonsBinding;
import app.databinding.LayoutBetslipEmptyBinding;
import app.databinding.LayoutBetslipFavoriteBetsButtonsBinding;
import app.databinding.LayoutBetslipTotalOddsBinding;
import app.databinding.LayoutChooseCardBinding;
import app.databinding.LayoutConnectivityChangeBinding;
import app.databinding.LayoutCustomSnackbarBinding;
import app.databinding.LayoutFavoriteAnimationNewBinding;
import app.databinding.LayoutGuestModeBinding;
import app.databinding.LayoutHomeAnnounceBinding;
import app.databinding.LayoutHomeEuroTimeBinding;
import app.databinding.LayoutHomeJackpotBinding;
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
import app.databinding.LayoutRedCardDetailsBindingImpl;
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
import app.databinding.LayoutMenuActionBindingImpl;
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
import app.databinding.LayoutLiveInfoWebViewToolbarPipBindingImpl;
import app.databinding.LayoutPaymentFavoriteAmountBinding;
import app.databinding.MatchTeamBinding;
import android.util.SparseIntArray;
import app.databinding.AccumulatorBetBinding;
import app.databinding.ViewButtonFavoriteBetBindingImpl;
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
import app.databinding.TextResultBindingImpl;
import app.databinding.TabHistoryBadgeBindingImpl;
import app.databinding.TextPairBinding;
import app.databinding.TitleBindingImpl;
import app.databinding.TitleContentBinding;
import app.databinding.TitleTextBinding;
import app.databinding.ToolbarMivoLiaBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarBonusBindingImpl;
import app.databinding.ToolbarChequeRedactBinding;
import app.databinding.ToolbarChequeRedactEventsBindingImpl;
import app.databinding.ToolbarEventsBindingImpl;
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
import app.databinding.ConfirmCashoutDialogBindingImpl;
import app.databinding.DepositPartnerPaymentBindingImpl;
import app.databinding.DepositsFilterBindingImpl;
import app.databinding.EsportBindingImpl;
import app.databinding.EsportLiveBindingImpl;
import app.databinding.EsportSoonBindingImpl;
import app.databinding.EventsBindingImpl;
import app.databinding.FriendTransferCompleteBindingImpl;
import app.databinding.GeneralWithdrawBindingImpl;
import app.databinding.IdentificationBindingImpl;
import app.databinding.JackpotDetailsBindingImpl;
import app.databinding.LiveMatchesBindingImpl;
import app.databinding.MatchDetailsBindingImpl;
import app.databinding.MatchDetailsMainBindingImpl;
import app.databinding.MatchDetailsPeriodChildBindingImpl;
import app.databinding.MatchDetailsTvBindingImpl;
import app.databinding.NewBonusBindingImpl;
import app.databinding.RepeatLastBetDialogBindingImpl;
import app.databinding.ResponsibleGamesDialogBindingImpl;
import app.databinding.HtmlToolbarBinding;
import app.databinding.TransferCasinoBinding;
import app.databinding.FragmentWithdrawalHistoryBindingImpl;
import app.databinding.ItemBetRaceChampionshipsBindingImpl;
import app.databinding.SportCardBinding;
import app.databinding.ItemBonusBindingImpl;
import app.databinding.BonusSportsItemBinding;
import app.databinding.ItemUpdatesAfterAppRowBindingImpl;
import app.databinding.TitleCardBinding;
import app.databinding.WithdrawalNameItemBinding;
import app.databinding.BetSuccessBinding;
import app.databinding.ConditionItemsBinding;
import app.databinding.EuroTimerBinding;
import app.databinding.LiveStreamBinding;
import app.databinding.LayoutMivoLiaCountDownBindingImpl;
import app.databinding.ItemChampionshipSportsBindingImpl;
import app.databinding.TextResultBinding;
import app.databinding.TournamentCardBinding;
import app.databinding.WorldCupStakeBinding;
import app.databinding.WorldCupBinding;
import app.databinding.MatchesListBinding;
import app.databinding.TransactionDetailsBinding;
import app.databinding.JalvedorLayoutBindingImpl;
import app.databinding.EventListBindingImpl;
import app.databinding.FormFieldBindingImpl;
import app.databinding.JalveDorTaxBindingImpl;
import app.databinding.JalveDorToggleBindingImpl;
import app.databinding.JalveDorAmountBindingImpl;
import app.databinding.JalveDorOptionsBindingImpl;
import app.databinding.JalveDorHeaderBindingImpl;
import app.databinding.JalveDorActionsBindingImpl;
import app.databinding.JalveDorSummaryBindingImpl;
import app.databinding.JalveDorVariantsBindingImpl;
import app.databinding.HomeEmptyBindingImpl;
import app.databinding.HomeProgressBindingImpl;
import app.databinding.AnnounceMatchInfoBindingImpl;
import app.databinding.FriendActionBindingImpl;
import app.databinding.AmountCardBindingImpl;
import app.databinding.MarketVsBindingImpl;
import app.databinding.MarketOutcomeBindingImpl;
import app.databinding.MatchHeaderTeamBindingImpl;
import app.databinding.MatchHeaderBindingImpl;
import app.databinding.MatchStatsBindingImpl;
import app.databinding.IncludedBalanceBindingImpl;
import app.databinding.IncludeAuthenticationHeaderBinding;
import app.databinding.IncludeInsufficientFundsHeaderBindingImpl;
import app.databinding.BetDetailsBindingImpl;
import app.databinding.BonusInfoBindingImpl;
import app.databinding.CardItemBindingImpl;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.EsportHeaderBindingImpl;
import app.databinding.FooterActionBindingImpl;
import app.databinding.IncludedLoadingBindingImpl;
import app.databinding.InsufficientFundsBindingImpl;
import app.databinding.SummaryRowBindingImpl;
import app.databinding.MaterialTextsBindingImpl;
import app.databinding.StakeInfoBindingImpl;
import app.databinding.TitledFrameBindingImpl;
import app.databinding.TripleStatCardBindingImpl;
import app.databinding.ImageButtonRowBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.xlivebet.sport.R;

/**
 * Keeps no instance state: every answer comes from the two static tables and the switch cases, so
 * all instances behave alike and calls need no particular order. A caller passes an R.layout value
 * together with a root view whose tag names that layout. An unknown value gives null from
 * getDataBinder and 0 from getLayoutId. A known value with a missing or different tag throws
 * instead of returning null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // internalId is the layout's index in the generated layout table (1..50 handled here)
  private final ViewDataBinding createBinding1To50(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Every case body ends in a return or a throw, so control never falls through to the next
    // case. The switch value must be the internal number from INTERNAL_LAYOUT_ID_LOOKUP. An
    // R.layout value passed here instead would miss every case unless it lay between 1 and 50, and
    // then it would demand some other layout's tag.
    switch (internalId) {
      case 1: {
        // The literal is the receiver of equals, so the comparison is by whole string content. A
        // tag that is not a String, such as an Integer, never matches and ends in the throw. A
        // null tag cannot arrive from getDataBinder, which rejects it with its own
        // RuntimeException before choosing a block.
        if ("layout/activity_authentication_0".equals(tag)) {
          // A new binding object is created on every call from the component and the checked view.
          // This method keeps no reference to either, so two calls for the same view give two
          // separate binding objects.
          return new ActivityAuthenticationBinding(bindingComponent, view);
        }
        // The message appends the tag that was received, so a failure shows which layout the view
        // really came from. A root view inflated from activity_main but reported under number 1
        // would produce a message ending in layout/activity_main_0.
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      // Case 2 is reached when INTERNAL_LAYOUT_ID_LOOKUP maps R.layout.activity_main to 2.
      // getDataBinder then computes (2 - 1) / 50 = 0 and calls this method, which compares the tag
      // with layout/activity_main_0 and builds an ActivityMainBinding on a match.
      case 2: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 3: {
        // This string has to stay identical, character for character, to the key paired with
        // R.layout.activity_pip_live_tv_activtiy in LayoutNameMap. If it changed here alone,
        // getLayoutId would still resolve the old tag to this layout while getDataBinder would
        // throw for the same view.
        if ("layout/activity_pip_live_tv_activtiy_0".equals(tag)) {
          return new ActivityPipLiveTvBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pip_live_tv_activtiy is invalid. Received: " + tag);
      }
      case 4: {
        // Traced from the tag side: getLayoutId with layout/activity_splash_0 returns
        // R.layout.activity_splash, and the static table turns that into 4. (4 - 1) / 50 = 0
        // selects this method, and this test accepts the same string, so both lookups agree for
        // this layout.
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/bet_generator_fragment_0".equals(tag)) {
          // Some layouts further down map to binding classes whose names do not follow the layout
          // name. The tag string decides which layout a case accepts; the class name does not.
          return new BetGeneratorFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bet_generator_fragment is invalid. Received: " + tag);
      }
      case 6: {
        // Case 6 accepts the bet_race_tournament_details_item tag and case 21 the
        // fragment_bet_race_tournament_details tag. The names overlap, but equals compares whole
        // strings, so each tag is accepted by exactly one of the two cases and throws at the
        // other.
        if ("layout/bet_race_tournament_details_item_0".equals(tag)) {
          return new MivoLiaTournamentDetailsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bet_race_tournament_details_item is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/comm_handred_activity_0".equals(tag)) {
          return new CommHandredActivityBindingImpl(bindingComponent, view);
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
        // Each case checks exactly one tag. Number 10 reaches this method because (10 - 1) / 50 =
        // 0. If the view's tag were layout/dialog_fragment_qr_code_0, the tag of case 11, this
        // case would throw rather than pass the view on to case 11.
        if ("layout/dialog_download_application_0".equals(tag)) {
          return new DialogDownloadApplicationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_application is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/dialog_fragment_qr_code_0".equals(tag)) {
          return new DialogFragmentQrCodeBindingImpl(bindingComponent, view);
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
        // layout/fragment_animation_0 is accepted only here at 14.
        // layout/fragment_tournament_animation_0 belongs to case 150 in createBinding101To150, so
        // a view from that layout passed with number 14 throws here rather than being routed on.
        if ("layout/fragment_animation_0".equals(tag)) {
          return new FragmentAnimationBindingImpl(bindingComponent, view);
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
        // The accepted tag and the constructed class need not share a name. Three things must
        // agree: the tag tested here, the key layout/fragment_bank_account_0 in LayoutNameMap, and
        // the number 18 paired with R.layout.fragment_bank_account in the static table. If any one
        // differs, getDataBinder either misses this case or throws.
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
        // fragment_bet_race_leaderboard_daily builds LeaderBoardBinding here, while
        // fragment_daily_leader_board at 48 builds FragmentDailyLeaderBoardBinding. They are two
        // layouts with two tags, and neither case accepts the other's tag, so mixing up their
        // numbers ends in IllegalArgumentException.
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
          return new FragmentMivoLiaTournamentDetailsMainBindingImpl(bindingComponent, view);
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
        // Internal numbers follow the order of the static table, not alphabetical order: 25 and 26
        // sit between fragment_bet_shop_list at 24 and fragment_birthdate_passport at 27. Only the
        // pairing of number and tag matters, so moving a case within the switch changes nothing,
        // while renumbering only one side breaks that layout.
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
          return new FragmentBirthdatePassportBindingImpl(bindingComponent, view);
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
        // Two layouts whose names share a prefix still need separate cases.
        // layout/fragment_calendar_0 fails here at 31 and is accepted only at 30, because equals
        // requires the whole tag, including the _item part and the _0 ending, to match.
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
        // Cases 35, 36 and 37 share the prefix fragment_cheque_redact_ and differ only in their
        // endings. The _0 suffix follows the full name, so layout/fragment_cheque_redact_history_0
        // cannot match the tag at 37, whose name continues with _wrapper before the suffix.
        if ("layout/fragment_cheque_redact_history_0".equals(tag)) {
          return new FragmentChequeRedactHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cheque_redact_history is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_cheque_redact_history_wrapper_0".equals(tag)) {
          return new FragmentChequeRedactHistoryWrapperBindingImpl(bindingComponent, view);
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
        // fragment_choose_username builds FragmentChooseUsernameBindingImpl, while neighbours such
        // as 38 and 39 build classes without that ending. The case simply names the class to
        // construct, and the rest of this method does not depend on how any class is named.
        if ("layout/fragment_choose_username_0".equals(tag)) {
          return new FragmentChooseUsernameBindingImpl(bindingComponent, view);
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
        if ("layout/fragment_daily_leader_board_0".equals(tag)) {
          return new FragmentDailyLeaderBoardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_leader_board is invalid. Received: " + tag);
      }
      case 49: {
        // fragment_deposit at 49 and fragment_deposit_history at 50 fall in this block, but
        // fragment_deposit_methods continues at 51 in createBinding51To100. Neighbouring names can
        // land in different methods, because only the number decides the block.
        if ("layout/fragment_deposit_0".equals(tag)) {
          return new FragmentDepositBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit is invalid. Received: " + tag);
      }
      // 50 is the last number of this block, since getDataBinder computes (50 - 1) / 50 = 0.
      // Without the minus one, 50 / 50 = 1 would send it to createBinding51To100, which has no
      // case 50 and would return null.
      case 50: {
        if ("layout/fragment_deposit_history_0".equals(tag)) {
          return new FragmentDepositHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_history is invalid. Received: " + tag);
      }
    }
    // From getDataBinder only numbers 1 to 50 arrive here, and each of them has a case above that
    // returns or throws. This null is therefore reached only by a call with some other number.
    return null;
  }


  /**
   * Same contract as createBinding1To50 for internal numbers 51 to 100: construct on an exact tag
   * match, throw IllegalArgumentException on any other tag, return null for a number outside the
   * range. getDataBinder reaches it when (id - 1) / 50 is 1; for example 51 gives 50 / 50 = 1 and
   * 100 gives 99 / 50 = 1.
   */
  private final ViewDataBinding createBinding51To100(DataBindingComponent bindingComponent,
      android.view.View view, int internalId, Object tag) {
    switch(internalId) {
      case     51: {
        // 51 is the first number of this block: (51 - 1) / 50 = 1. The tag
        // layout/fragment_deposit_methods_0 is checked here, and a match yields a
        // DepositMethodsBinding built on the given view.
        if ("layout/fragment_deposit_methods_0".equals(tag)) {
          return new  DepositMethodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_methods is invalid. Received: " + tag);
      }
      case     52: {
        if ("layout/fragment_deposit_partner_payment_0".equals(tag)) {
          return new  DepositPartnerPaymentBindingImpl(bindingComponent, view);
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
          return new  DepositsFilterBindingImpl(bindingComponent, view);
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
        // Accepts layout/fragment_dialog_another_device_logged_in_0 and builds
        // TitleDescriptionBinding. getDataBinder hands the result back typed only as
        // ViewDataBinding, so the concrete type a caller gets for this layout is fixed solely by
        // this constructor call.
        if ("layout/fragment_dialog_another_device_logged_in_0".equals(tag)) {
          return new  TitleDescriptionBinding(bindingComponent, view);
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
          return new  ConfirmCashoutDialogBindingImpl(bindingComponent, view);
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
        // fragment_dialog_quick_bet builds QuickBetBinding here. fragment_settings_quick_bet has
        // its own case 135 and layout_quick_bet_match its own case 338, each in a different
        // method, reached through (135 - 1) / 50 = 2 and (338 - 1) / 50 = 6.
        if ("layout/fragment_dialog_quick_bet_0".equals(tag)) {
          return new  QuickBetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_quick_bet is invalid. Received: " + tag);
      }
      case     63: {
        // A long tag is still compared in full: every character of
        // layout/fragment_dialog_repeat_last_bet_from_my_bets_0 must match. Number 63 reaches here
        // because (63 - 1) / 50 = 1.
        if ("layout/fragment_dialog_repeat_last_bet_from_my_bets_0".equals(tag)) {
          return new  RepeatLastBetDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_repeat_last_bet_from_my_bets is invalid. Received: " + tag);
      }
      case     64: {
        if ("layout/fragment_dialog_responsible_games_0".equals(tag)) {
          return new  ResponsibleGamesDialogBindingImpl(bindingComponent, view);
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
          return new  EsportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esport is invalid. Received: " + tag);
      }
      case     72: {
        if ("layout/fragment_esport_live_0".equals(tag)) {
          return new  EsportLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esport_live is invalid. Received: " + tag);
      }
      case     73: {
        if ("layout/fragment_esport_soon_0".equals(tag)) {
          return new  EsportSoonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esport_soon is invalid. Received: " + tag);
      }
      case     74: {
        // layout/fragment_events_0 is accepted only at 74. The toolbar_events layout has its own
        // case 373 in createBinding351To400, and a tag from either layout passed under the other's
        // number throws.
        if ("layout/fragment_events_0".equals(tag)) {
          return new  EventsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
      }
      case     75: {
        if ("layout/fragment_favorites_0".equals(tag)) {
          return new  FragmentFavoritesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
      }
      case     76: {
        if ("layout/fragment_friend_transfer_complete_0".equals(tag)) {
          return new  FriendTransferCompleteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_transfer_complete is invalid. Received: " + tag);
      }
      case     77: {
        if ("layout/fragment_frient_to_friend_history_0".equals(tag)) {
          return new  FriendToSolroToBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frient_to_friend_history is invalid. Received: " + tag);
      }
      case     78: {
        if ("layout/fragment_general_withdraw_0".equals(tag)) {
          return new  GeneralWithdrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_withdraw is invalid. Received: " + tag);
      }
      case     79: {
        // Full trace for one layout: getLayoutId with layout/fragment_home_0 returns
        // R.layout.fragment_home, and the static table maps that to 79. getDataBinder computes (79
        // - 1) / 50 = 1 and calls this method, and this test accepts the same tag, so the result
        // is a HomeBinding.
        if ("layout/fragment_home_0".equals(tag)) {
          return new  HomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case     80: {
        if ("layout/fragment_identification_0".equals(tag)) {
          return new  IdentificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identification is invalid. Received: " + tag);
      }
      case     81: {
        if ("layout/fragment_information_0".equals(tag)) {
          return new  AboutMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
      }
      case     82: {
        if ("layout/fragment_jackpot_details_0".equals(tag)) {
          return new  JackpotDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jackpot_details is invalid. Received: " + tag);
      }
      case     83: {
        if ("layout/fragment_layout_verification_complete_0".equals(tag)) {
          return new  FragmentLayoutVerificationCompleteBindingImpl(bindingComponent, view);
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
          return new  LiveMatchesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_matches is invalid. Received: " + tag);
      }
      case     86: {
        if ("layout/fragment_match_details_0".equals(tag)) {
          return new  MatchDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details is invalid. Received: " + tag);
      }
      case     87: {
        // The live and live_pip layouts at 87 and 88 have distinct tags and build distinct binding
        // classes. A root view inflated from the pip layout carries
        // layout/fragment_match_details_live_pip_0, so it fails here at 87 and is accepted only at
        // 88.
        if ("layout/fragment_match_details_live_0".equals(tag)) {
          return new  LiveInfoWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_live is invalid. Received: " + tag);
      }
      case     88: {
        if ("layout/fragment_match_details_live_pip_0".equals(tag)) {
          return new  FragmentMatchDetailsLivePipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_live_pip is invalid. Received: " + tag);
      }
      case     89: {
        if ("layout/fragment_match_details_main_0".equals(tag)) {
          return new  MatchDetailsMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_main is invalid. Received: " + tag);
      }
      case     90: {
        if ("layout/fragment_match_details_period_child_0".equals(tag)) {
          return new  MatchDetailsPeriodChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_period_child is invalid. Received: " + tag);
      }
      case     91: {
        if ("layout/fragment_match_details_tv_0".equals(tag)) {
          return new  MatchDetailsTvBindingImpl(bindingComponent, view);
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
        // fragment_my_bets_child at 94 builds BetHistoryBinding, and fragment_my_bets at 93 builds
        // MyBetsBinding. The outer and inner layouts each need their own R.layout value: passing
        // 93 with the child's root view throws here on the tag test.
        if ("layout/fragment_my_bets_child_0".equals(tag)) {
          return new  BetHistoryBinding(bindingComponent, view);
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
        // fragment_new_bonus at 98, fragment_new_bonus_details at 99 and fragment_new_bonus_events
        // at 100 are handled in this method. fragment_new_bonus_main at 101 and
        // fragment_new_bonus_tournament_list at 102 fall into createBinding101To150, since (101 -
        // 1) / 50 = 2.
        if ("layout/fragment_new_bonus_0".equals(tag)) {
          return new  NewBonusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_bonus is invalid. Received: " + tag);
      }
      case     99: {
        if ("layout/fragment_new_bonus_details_0".equals(tag)) {
          return new  BonusDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_bonus_details is invalid. Received: " + tag);
      }
      // 100 closes this block: (100 - 1) / 50 = 1. This is the second boundary where subtracting
      // one before dividing keeps a multiple of 50 in the lower method.
      case     100: {
        if ("layout/fragment_new_bonus_events_0".equals(tag)) {
          return new  FragmentNewBonusEventsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_bonus_events is invalid. Received: " + tag);
      }
    }
    // Numbers 51 to 100 all have cases above, so getDataBinder never reaches this null through
    // block 1.
    return null;
  }
    // Builds the binding for layout ids 101..150 after checking the root view's tag; null for other ids.
    private final ViewDataBinding createBinding101To150(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // The parameter named layoutId receives the internal number, not an R.layout value,
        // because getDataBinder passes localizedLayoutId here. The case labels 101 to 150 are
        // internal numbers.
        switch(layoutId) {
            case 101: {
                // 101 opens this block: (101 - 1) / 50 = 2. Had getDataBinder divided without
                // subtracting one, 101 would still give 2, but 150 would give 3 and go to
                // createBinding151To200, where it has no case.
                if ("layout/fragment_new_bonus_main_0".equals(tag)) {
                    return new FragmentNewBonusMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_bonus_main is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/fragment_new_bonus_tournament_list_0".equals(tag)) {
                    return new FragmentNewBonusTournamentListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_bonus_tournament_list is invalid. Received: " + tag);
            }
            case 103: {
                // fragment_notification at 103 is a prefix of the layout names at 104 and 105, yet
                // only layout/fragment_notification_0 matches here. The _0 ending makes each tag
                // end right after its own name.
                if ("layout/fragment_notification_0".equals(tag)) {
                    return new FragmentNotificationBindingImpl(bindingComponent, view);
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
                throw new IllegalArgumentException("The tag for fragment_password_recovery_mobile is invalid. Received: " + tag);
            }
            case 112: {
                // fragment_password_reset_confirm_password builds RecoverPasswordBinding. Number
                // 112 reaches this method through (112 - 1) / 50 = 2, and any other tag arriving
                // under 112 raises the exception below with that tag in the message.
                if ("layout/fragment_password_reset_confirm_password_0".equals(tag)) {
                    return new RecoverPasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_password_reset_confirm_password is invalid. Received: " + tag);
            }
            case 113: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new FragmentProfileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case 114: {
                // fragment_quick_sign_in builds LoginBinding, while layout_login at 325 builds
                // LoginFormBinding instead. The two layouts are kept apart by their tags alone, so
                // layout/layout_login_0 arriving under number 114 throws here.
                if ("layout/fragment_quick_sign_in_0".equals(tag)) {
                    return new LoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quick_sign_in is invalid. Received: " + tag);
            }
            // The sports list layout uses SportMatchesBinding, which is distinct from the
            // FragmentSportMatchesBindingImpl used for id 138.
            case 115: {
                if ("layout/fragment_recover_username_0".equals(tag)) {
                    return new FragmentRecoverUsernameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recover_username is invalid. Received: " + tag);
            }
            case 116: {
                if ("layout/fragment_recover_username_success_0".equals(tag)) {
                    return new FragmentRecoverUsernameSuccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recover_username_success is invalid. Received: " + tag);
            }
            case 117: {
                // fragment_registration at 117 is followed by five layouts whose names extend it,
                // 118 to 122. Because the comparison covers the whole tag up to _0,
                // layout/fragment_registration_phone_0 matches only at 122 and throws at 117.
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
                // layout/fragment_results_filter_0 matches here at 125, while
                // layout/fragment_results_filter_param_list_0 matches only at 126. Both build
                // different classes, SportsFilterBinding and DataListBinding, so the number passed
                // in decides which one the caller gets.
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
                    return new FragmentSearchBindingImpl(bindingComponent, view);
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
                    return new FragmentServicePortalBindingImpl(bindingComponent, view);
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
                // Cases 130 to 135 all start with fragment_settings. Number 133 reaches here via
                // (133 - 1) / 50 = 2 and accepts only layout/fragment_settings_list_0. The
                // similarly named item_sub_settings_list is a separate layout with its own case
                // 249.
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
                    return new FragmentSportMatchesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sport_matches is invalid. Received: " + tag);
            }
            case 139: {
                if ("layout/fragment_sport_tournament_0".equals(tag)) {
                    return new FragmentSportTournamentBindingImpl(bindingComponent, view);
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
                // fragment_sport_tournament_main at 141 builds LoadingMatchesBinding, while
                // fragment_sport_tournament at 139 builds FragmentSportTournamentBindingImpl. The
                // main layout's tag includes _main, so neither case accepts the other's view.
                if ("layout/fragment_sport_tournament_main_0".equals(tag)) {
                    return new LoadingMatchesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sport_tournament_main is invalid. Received: " + tag);
            }
            case 142: {
                if ("layout/fragment_sport_tournament_rebuy_0".equals(tag)) {
                    return new FragmentSportTournamentRebuyBindingImpl(bindingComponent, view);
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
            // 150 is the last number here: (150 - 1) / 50 = 2. Its neighbour 151 computes to 3 and
            // is built by createBinding151To200.
            case 150: {
                if ("layout/fragment_tournament_animation_0".equals(tag)) {
                    return new FragmentTournamentAnimationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tournament_animation is invalid. Received: " + tag);
            }
        }
        // Every number from 101 to 150 has a case above, so from getDataBinder this null is not
        // reached for block 2.
        return null;
    }


    // Creates the binding for internal layout ids 151 to 200, after checking the root view's tag.
    private final ViewDataBinding createBinding151To200(DataBindingComponent component, View view, int internalId, Object tag)
    {
        // The component argument is passed unchanged into whichever constructor runs; this method
        // does not read it itself, and a null component is handed on as it is.
        switch (internalId)
        {
            case  151 :
            {
                // 151 opens the block: (151 - 1) / 50 = 3. fragment_tournament_filter_list is
                // built here as FragmentTournamentFilterListBindingImpl once its tag matches.
                if ("layout/fragment_tournament_filter_list_0".equals(tag))
                {
                    return new FragmentTournamentFilterListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tournament_filter_list is invalid. Received: " + tag);
            }
            case  152 :
            {
                if ("layout/fragment_transaction_history_0".equals(tag))
                {
                    return new FragmentTransactionHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
            }
            case  153 :
            {
                if ("layout/fragment_transactions_filter_0".equals(tag))
                {
                    return new FragmentTransactionsFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transactions_filter is invalid. Received: " + tag);
            }
            case  154 :
            {
                // fragment_transfer_agreement builds HtmlToolbarBinding. As elsewhere, the class
                // is tied to this layout only by this case, so the same tag must also stay the
                // LayoutNameMap key for R.layout.fragment_transfer_agreement.
                if ("layout/fragment_transfer_agreement_0".equals(tag))
                {
                    return new HtmlToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_agreement is invalid. Received: " + tag);
            }
            case  155 :
            {
                if ("layout/fragment_transfer_casino_transaction_history_0".equals(tag))
                {
                    return new FragmentTransferCasinoTransactionHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_casino_transaction_history is invalid. Received: " + tag);
            }
            case  156 :
            {
                if ("layout/fragment_transfer_to_casino_0".equals(tag))
                {
                    return new FragmentTransferToCasinoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_to_casino is invalid. Received: " + tag);
            }
            case  157 :
            {
                if ("layout/fragment_transfer_to_casino_filter_0".equals(tag))
                {
                    return new FragmentTransferToCasinoFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_to_casino_filter is invalid. Received: " + tag);
            }
            case  158 :
            {
                // fragment_transfer_to_casino at 156, its _filter at 157 and its _parent at 158
                // are three separate layouts. The parent tag is accepted only here and builds
                // TransferCasinoBinding; passing 156 with the parent's view throws.
                if ("layout/fragment_transfer_to_casino_parent_0".equals(tag))
                {
                    return new TransferCasinoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_to_casino_parent is invalid. Received: " + tag);
            }
            case  159 :
            {
                if ("layout/fragment_transfer_to_friend_0".equals(tag))
                {
                    return new FragmentTransferToFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_to_friend is invalid. Received: " + tag);
            }
            case  160 :
            {
                if ("layout/fragment_transfer_to_friend_from_0".equals(tag))
                {
                    return new FragmentTransferToFriendFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_to_friend_from is invalid. Received: " + tag);
            }
            case  161 :
            {
                if ("layout/fragment_upload_documents_0".equals(tag))
                {
                    return new FragmentUploadDocumentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_upload_documents is invalid. Received: " + tag);
            }
            case  162 :
            {
                if ("layout/fragment_verification_0".equals(tag))
                {
                    return new FragmentVerificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
            }
            case  163 :
            {
                if ("layout/fragment_verify_0".equals(tag))
                {
                    return new FragmentVerifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verify is invalid. Received: " + tag);
            }
            case  164 :
            {
                if ("layout/fragment_verify_mobile_only_0".equals(tag))
                {
                    return new FragmentVerifyMobileOnlyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verify_mobile_only is invalid. Received: " + tag);
            }
            case  165 :
            {
                // fragment_withdrawal at 165 shares its start with 166, 167 and 168. Each of those
                // four tags is tested only in its own case, and the numbers run in the order the
                // static table lists them.
                if ("layout/fragment_withdrawal_0".equals(tag))
                {
                    return new FragmentWithdrawalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
            }
            case  166 :
            {
                if ("layout/fragment_withdrawal_filter_0".equals(tag))
                {
                    return new FragmentWithdrawalFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdrawal_filter is invalid. Received: " + tag);
            }
            case  167 :
            {
                if ("layout/fragment_withdrawal_history_0".equals(tag))
                {
                    return new FragmentWithdrawalHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdrawal_history is invalid. Received: " + tag);
            }
            case  168 :
            {
                if ("layout/fragment_withdrawal_partner_choose_card_number_0".equals(tag))
                {
                    return new FragmentWithdrawalPartnerChooseCardNumberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdrawal_partner_choose_card_number is invalid. Received: " + tag);
            }
            case  169 :
            {
                if ("layout/fragment_world_cup_conditions_0".equals(tag))
                {
                    return new FragmentWorldCupConditionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_world_cup_conditions is invalid. Received: " + tag);
            }
            case  170 :
            {
                if ("layout/fragment_world_cup_group_matches_0".equals(tag))
                {
                    return new MatchesListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_world_cup_group_matches is invalid. Received: " + tag);
            }
            case  171 :
            {
                if ("layout/fragment_world_cup_leaderboard_0".equals(tag))
                {
                    return new WorldCupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_world_cup_leaderboard is invalid. Received: " + tag);
            }
            case  172 :
            {
                if ("layout/fragment_world_cup_main_0".equals(tag))
                {
                    return new FragmentWorldCupMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_world_cup_main is invalid. Received: " + tag);
            }
            case  173 :
            {
                if ("layout/fragment_world_cup_rules_0".equals(tag))
                {
                    return new FragmentWorldCupRulesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_world_cup_rules is invalid. Received: " + tag);
            }
            case  174 :
            {
                if ("layout/fragment_world_cup_standings_0".equals(tag))
                {
                    return new FragmentWorldCupStandingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_world_cup_standings is invalid. Received: " + tag);
            }
            case  175 :
            {
                // 175 gives 174 / 50 = 3. The block moves here from fragment layouts to image and
                // item layouts, but the method treats them alike: one tag, one constructor, one
                // exception path.
                if ("layout/image_item_logo_0".equals(tag))
                {
                    return new ImageItemLogoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for image_item_logo is invalid. Received: " + tag);
            }
            case  176 :
            {
                if ("layout/item_about_app_row_0".equals(tag))
                {
                    return new ItemAboutAppRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_about_app_row is invalid. Received: " + tag);
            }
            case  177 :
            {
                if ("layout/item_active_session_0".equals(tag))
                {
                    return new ItemActiveSessionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_active_session is invalid. Received: " + tag);
            }
            case  178 :
            {
                if ("layout/item_animation_match_0".equals(tag))
                {
                    return new ItemAnimationMatchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_animation_match is invalid. Received: " + tag);
            }
            case  179 :
            {
                if ("layout/item_bank_account_history_0".equals(tag))
                {
                    return new ItemBankAccountHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bank_account_history is invalid. Received: " + tag);
            }
            case  180 :
            {
                if ("layout/item_bet_race_championships_0".equals(tag))
                {
                    return new ItemBetRaceChampionshipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bet_race_championships is invalid. Received: " + tag);
            }
            case  181 :
            {
                if ("layout/item_bet_race_leaderboard_winner_0".equals(tag))
                {
                    return new ItemBetRaceLeaderboardWinnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bet_race_leaderboard_winner is invalid. Received: " + tag);
            }
            case  182 :
            {
                if ("layout/item_bet_race_leagues_0".equals(tag))
                {
                    return new ItemBetRaceLeaguesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bet_race_leagues is invalid. Received: " + tag);
            }
            case  183 :
            {
                if ("layout/item_bet_race_one_winner_0".equals(tag))
                {
                    return new ItemBetRaceOneWinnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bet_race_one_winner is invalid. Received: " + tag);
            }
            case  184 :
            {
                // item_bet_race_sports builds SportCardBinding. Number 184 lies among the other
                // item_bet_race_ cases 180 to 188, and each of those accepts only its own full
                // tag.
                if ("layout/item_bet_race_sports_0".equals(tag))
                {
                    return new SportCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bet_race_sports is invalid. Received: " + tag);
            }
            case  185 :
            {
                if ("layout/item_bet_race_tournament_footer_0".equals(tag))
                {
                    return new ItemBetRaceTournamentFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bet_race_tournament_footer is invalid. Received: " + tag);
            }
            case  186 :
            {
                if ("layout/item_bet_race_tournament_header_0".equals(tag))
                {
                    return new ItemBetRaceTournamentHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bet_race_tournament_header is invalid. Received: " + tag);
            }
            case  187 :
            {
                if ("layout/item_bet_race_winners_0".equals(tag))
                {
                    return new ItemBetRaceWinnersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bet_race_winners is invalid. Received: " + tag);
            }
            case  188 :
            {
                if ("layout/item_bet_race_winnings_0".equals(tag))
                {
                    return new ItemBetRaceWinningsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bet_race_winnings is invalid. Received: " + tag);
            }
            case  189 :
            {
                if ("layout/item_bet_slip_match_anim_0".equals(tag))
                {
                    return new ItemBetSlipMatchAnimBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bet_slip_match_anim is invalid. Received: " + tag);
            }
            case  190 :
            {
                if ("layout/item_bet_type_0".equals(tag))
                {
                    return new ItemBetTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bet_type is invalid. Received: " + tag);
            }
            case  191 :
            {
                if ("layout/item_jalvedor_match_0".equals(tag))
                {
                    // item_jalvedor_match at 191 and item_bet_slip_match_anim at 189 are separate
                    // layouts with different spellings. Each tag string must match its own layout
                    // name letter for letter.
                    return new ItemBetslipMatchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_jalvedor_match is invalid. Received: " + tag);
            }
            case  192 :
            {
                // item_jalvedor_match_singl at 192 extends the name of 191 by _singl. A tag ending
                // layout/item_jalvedor_match_0 therefore fails here and is accepted only at 191.
                if ("layout/item_jalvedor_match_singl_0".equals(tag))
                {
                    return new ItemBetslipMatchSinglBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_jalvedor_match_singl is invalid. Received: " + tag);
            }
            case  193 :
            {
                if ("layout/item_bonus_0".equals(tag))
                {
                    return new ItemBonusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bonus is invalid. Received: " + tag);
            }
            case  194 :
            {
                if ("layout/item_bonus_history_0".equals(tag))
                {
                    return new ItemBonusHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bonus_history is invalid. Received: " + tag);
            }
            case  195 :
            {
                // item_bonus at 193, item_bonus_history at 194 and item_bonus_sport at 195 share a
                // prefix. Only the full string decides, so layout/item_bonus_sport_0 builds
                // BonusSportsItemBinding here and throws at the other two.
                if ("layout/item_bonus_sport_0".equals(tag))
                {
                    return new BonusSportsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bonus_sport is invalid. Received: " + tag);
            }
            case  196 :
            {
                if ("layout/item_calendar_0".equals(tag))
                {
                    return new ItemCalendarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
            }
            case  197 :
            {
                if ("layout/item_championship_sports_0".equals(tag))
                {
                    return new ItemChampionshipSportsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_championship_sports is invalid. Received: " + tag);
            }
            case  198 :
            {
                if ("layout/item_cheque_redact_add_0".equals(tag))
                {
                    return new ItemChequeRedactAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cheque_redact_add is invalid. Received: " + tag);
            }
            case  199 :
            {
                if ("layout/item_cheque_redact_match_0".equals(tag))
                {
                    return new ItemChequeRedactMatchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cheque_redact_match is invalid. Received: " + tag);
            }
            // 200 closes the block: (200 - 1) / 50 = 3. 201 continues in createBinding201To250.
            case  200 :
            {
                if ("layout/item_cheque_reduct_replace_0".equals(tag))
                {
                    return new ItemChequeReductReplaceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cheque_reduct_replace is invalid. Received: " + tag);
            }
        }
        // All numbers 151 to 200 have cases above, so this null is not reached through
        // getDataBinder.
        return null;
    }


    /**
     * Builds the binding for internal numbers 201 to 250; layoutId is the internal number, not an
     * R.layout value. An exact tag match constructs the class, any other tag throws
     * IllegalArgumentException, and a number outside the range returns null.
     */
    private final ViewDataBinding createBinding201To250(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        switch (layoutId) {
            case 201: {
                // 201 opens the block: (201 - 1) / 50 = 4. The tag
                // layout/item_choose_deposit_item_0 differs from fragment_choose_deposit_item at
                // 39 by its first word, so the two never accept each other's views.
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
                // Numbers 206, 207 and 208 are item_detail_order_child, _group and _total. They
                // build OrderBetDetailsBinding, ItemDetailOrderGroupBindingImpl and
                // MyBetDetailsBinding, each chosen only by its own tag.
                if ("layout/item_detail_order_child_0".equals(tag)) {
                    return new OrderBetDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_order_child is invalid. Received: " + tag);
            }
            case 207: {
                if ("layout/item_detail_order_group_0".equals(tag)) {
                    return new ItemDetailOrderGroupBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_order_group is invalid. Received: " + tag);
            }
            case 208: {
                if ("layout/item_detail_order_total_0".equals(tag)) {
                    return new MyBetDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_order_total is invalid. Received: " + tag);
            }
            case 209: {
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
                // Case 210 reads item_favorite_match and this one item_favorites_sport. The
                // singular and plural forms are different strings, so each tag is accepted by only
                // one of the two cases.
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
                // item_live_championship builds ChampionshipItemBinding, and item_live_match at
                // 219 builds ItemLiveMatchBindingImpl. Both fall in block 4, since (218 - 1) / 50
                // and (219 - 1) / 50 are both 4.
                if ("layout/item_live_championship_0".equals(tag)) {
                    return new ChampionshipItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_live_championship is invalid. Received: " + tag);
            }
            case 219: {
                if ("layout/item_live_match_0".equals(tag)) {
                    return new ItemLiveMatchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_live_match is invalid. Received: " + tag);
            }
            case 220: {
                if ("layout/item_market_0".equals(tag)) {
                    return new ItemMarketBindingImpl(bindingComponent, view);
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
                // The tags at 221 to 223 read item_match_detail_, while this one reads
                // item_match_details_. The extra s is part of the compared string, so each tag
                // must stay exactly as its layout is named in LayoutNameMap.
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
                // item_my_profile builds EditStatusBindingImpl. A tag from
                // fragment_my_profile_new, case 97, would not match here, because the strings
                // differ from their first word on.
                if ("layout/item_my_profile_0".equals(tag)) {
                    return new EditStatusBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_profile is invalid. Received: " + tag);
            }
            case 228: {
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
                if ("layout/item_online_deposit_interkassa_name_0".equals(tag)) {
                    return new InterkassaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_online_deposit_interkassa_name is invalid. Received: " + tag);
            }
            case 231: {
                if ("layout/item_order_partial_cashout_history_0".equals(tag)) {
                    return new ItemOrderPartialCashoutHistoryBindingImpl(bindingComponent, view);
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
                // item_participation_warning at 234 builds WarningBannerBinding, while
                // layout_participation_warning_dialog at 335 builds
                // LayoutParticipationWarningDialogBinding. They are reached through (234 - 1) / 50
                // = 4 and (335 - 1) / 50 = 6.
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
                if ("layout/item_results_filter_param_0".equals(tag)) {
                    return new ClickableTextBinding(bindingComponent, view);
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
                if ("layout/item_sport_0".equals(tag)) {
                    return new ItemSportBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_sport is invalid. Received: " + tag);
            }
            case 242: {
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
            // 250 ends the block: (250 - 1) / 50 = 4. The following layout continues at 251 in
            // createBinding251To300.
            case 250: {
                if ("layout/item_super_toto_draw_0".equals(tag)) {
                    return new LotteryOrderItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_super_toto_draw is invalid. Received: " + tag);
            }
        }
        // Numbers 201 to 250 each have a case, so getDataBinder does not reach this null for block
        // 4.
        return null;
    }
  // Creates the binding for layout ids 251 to 300 once the view's tag matches the layout.
  private final ViewDataBinding createBinding251To300(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId here comes from getDataBinder as a number from 251 to 300. The case labels must
    // stay equal to the numbers stored for the same layouts in INTERNAL_LAYOUT_ID_LOOKUP.
    switch(internalId) {
      case  251: {
        // 251 opens the block: (251 - 1) / 50 = 5. The tag is checked in full, so a draw layout at
        // 250 and its detail layout here never share a case.
        if ("layout/item_super_toto_draw_detail_0".equals(tag)) {
          return new ItemSuperTotoDrawDetailBinding(component, view);
        }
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
        // item_tournament_main_current builds TournamentCardBinding, and
        // item_tournament_main_upcoming at 256 builds ItemTournamentMainUpcomingBinding. The two
        // tags differ only in their last word, and each is compared in full.
        if ("layout/item_tournament_main_current_0".equals(tag)) {
          return new TournamentCardBinding(component, view);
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
          return new TitleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tournament_result is invalid. Received: " + tag);
      }
      case  258: {
        // Exact character match: the accepted string is layout/item_tournamnt_filter_0 as written
        // here and as keyed in LayoutNameMap. Any other spelling arriving under 258 reaches the
        // throw.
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
          return new ItemUpdatesAfterAppRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_updates_after_app_row is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_upload_document_status_0".equals(tag)) {
          return new ItemUploadDocumentStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_document_status is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_withdrawal_0".equals(tag)) {
          return new WithdrawalNameItemBinding(component, view);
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
          return new TransactionDetailsBinding(component, view);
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
          return new ConditionItemsBinding(component, view);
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
          return new WorldCupStakeBinding(component, view);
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
        // Case 278 builds TextResultBinding, while case 366 builds TextResultBindingImpl for the
        // text_result layout. They are separate classes chosen by separate tags and separate
        // numbers in different methods.
        if ("layout/item_world_cup_standings_results_0".equals(tag)) {
          return new TextResultBinding(component, view);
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
          return new LayoutMivoLiaCountDownBindingImpl(component, view);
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
        // 285 gives 284 / 50 = 5. The six layout_jalvedor_ cases from 285 to 290 each build a
        // different class, and only the tag decides which of them a view receives.
        if ("layout/layout_jalvedor_bet_success_0".equals(tag)) {
          return new BetSuccessBinding(component, view);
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
          return new LiveStreamBinding(component, view);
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
          return new EuroTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_euro is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/layout_home_euro_time_0".equals(tag)) {
          return new LayoutHomeEuroTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_euro_time is invalid. Received: " + tag);
      }
      // 300 ends the block: (300 - 1) / 50 = 5, while 301 gives 6 and goes to
      // createBinding301To350.
      case  300: {
        if ("layout/layout_home_jackpot_0".equals(tag)) {
          return new LayoutHomeJackpotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_jackpot is invalid. Received: " + tag);
      }
    }
    // Numbers 251 to 300 all have cases, so this null is not reached through getDataBinder.
    return null;
  }


  // Creates the binding for layout ids 301 to 350 after checking the root view's tag.
  private final ViewDataBinding createBinding301To350(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // layoutId holds the internal number 301 to 350 passed by getDataBinder. Case 345 below is the
    // only case in the whole mapper that accepts two different tags.
    switch(layoutId) {
        case 301: {
          // 301 opens the block: (301 - 1) / 50 = 6. layout_home_multi_bet builds MultiBetBinding,
          // and its header layout at 302 is a different tag.
          if ("layout/layout_home_multi_bet_0".equals(tag)) {
            return new MultiBetBinding(component, view);
          }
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
        case 311: {
          if ("layout/layout_info_item_0".equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_info_item is invalid. Received: " + tag);
        }
        case 312: {
          // layout_input at 312 builds InputFieldBinding, while layout_form_field at 406 builds
          // FormFieldBindingImpl in createBinding401To403. The two cases are reached through (312
          // - 1) / 50 = 6 and (406 - 1) / 50 = 8.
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
            // layout_item_my_bets_header_row builds OrderIconBinding here. layout_item_header_row
            // at 315 and layout_item_bonus_header_row at 313 build their own classes, so a header
            // row passed under the wrong one of these numbers throws.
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
        case 323: {
          // The toolbar at 322 and its _pip form at 323 are separate layouts.
          // layout/layout_live_info_web_view_toolbar_0 fails here, because the accepted string
          // continues with _pip before _0.
          if ("layout/layout_live_info_web_view_toolbar_pip_0".equals(tag)) {
            return new LayoutLiveInfoWebViewToolbarPipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_info_web_view_toolbar_pip is invalid. Received: " + tag);
        }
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
          // (326 - 1) / 50 = 6 routes this number here. The tag
          // layout/layout_main_authentication_0 yields a LoginOptionsBinding.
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
            return new LayoutMenuActionBindingImpl(component, view);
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
        case 340: {
          if ("layout/layout_red_card_details_0".equals(tag)) {
            return new LayoutRedCardDetailsBindingImpl(component, view);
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
        case 345: {
          // The tag's folder part separates two forms of layout_skeleton. A tag starting with
          // layout-fa/ gets LayoutSkeletonFaBinding, and one starting with layout/ gets
          // LayoutSkeletonBinding. Both share number 345 and, in LayoutNameMap, the same R.layout
          // value, so only this test tells them apart.
          if ("layout-fa/layout_skeleton_0".equals(tag)) {
            return new LayoutSkeletonFaBinding(component, view);
          }
          // The two checks are independent: the strings differ, so their order does not change the
          // result. A tag from any other folder, for example layout-land/layout_skeleton_0,
          // matches neither and reaches the throw.
          if ("layout/layout_skeleton_0".equals(tag)) {
            return new LayoutSkeletonBinding(component, view);
          }
          // One message serves both forms and names only layout_skeleton. The received tag in the
          // message still shows which folder the view actually came from.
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
        // 350 ends the block: (350 - 1) / 50 = 6. layout_third_web_page at 351 moves on to
        // createBinding351To400.
        case 350: {
          if ("layout/layout_terms_and_condition_checkbox_0".equals(tag)) {
            return new LayoutTermsAndConditionCheckboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_terms_and_condition_checkbox is invalid. Received: " + tag);
        }
    }
    // Numbers 301 to 350 all have cases, so getDataBinder does not reach this null for block 6.
    return null;
  }



  /**
   * Maps each R.layout value to its internal number 1 to 441. SparseIntArray.get returns 0 for a
   * missing key, which getDataBinder treats as a layout it does not handle. The argument 403 only
   * sizes the initial storage; put grows it, so every entry fits. The field is declared before the
   * static block that fills it, and static initializers run in textual order, so the array exists
   * before the first put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(403);

  /**
   * Builds the binding for internal numbers 351 to 400, reached when (id - 1) / 50 is 7. A
   * matching tag constructs the class, and a mismatching tag throws with the received tag in the
   * message.
   */
  private final ViewDataBinding createBinding351To400(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case 351: {
        // 351 opens the block: (351 - 1) / 50 = 7. layout_third_web_page builds
        // LayoutThirdWebPageBinding on a tag match.
        if ("layout/layout_third_web_page_0".equals(tag)) {
          return new LayoutThirdWebPageBinding(bindingComponent, view);
        }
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
        if ("layout/tab_history_badge_0".equals(tag)) {
          return new TabHistoryBadgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_history_badge is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/text_result_0".equals(tag)) {
          return new TextResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_result is invalid. Received: " + tag);
      }
      case 367: {
        // The short tag layout/toolbar_0 is compared in full, so tags such as
        // layout/toolbar_main_0 or layout/toolbar_bonus_0 do not match here; they are accepted
        // only at 375 and 370.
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
          return new ToolbarBonusBindingImpl(bindingComponent, view);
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
          return new ToolbarChequeRedactEventsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_cheque_redact_events is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/toolbar_events_0".equals(tag)) {
          return new ToolbarEventsBindingImpl(bindingComponent, view);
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
          // view_button_favorite_amount at 378 and view_button_favorite_bet at 379 build
          // ViewButtonFavoriteAmountBinding and ViewButtonFavoriteBetBindingImpl. The tags differ
          // in their last word, and each is accepted only by its own case.
          return new ViewButtonFavoriteBetBindingImpl(bindingComponent, view);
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
        // view_my_transaction_details_row builds TitleContentBinding. The neighbouring detail-row
        // layouts 388 to 391 and 393 each build their own classes, so a row passed under the wrong
        // number throws.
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
      // 400 ends the block: (400 - 1) / 50 = 7. 401 gives 8 and is handled by
      // createBinding401To403.
      case 400: {
        if ("layout/view_title_text_0".equals(tag)) {
          return new ViewTitleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_title_text is invalid. Received: " + tag);
      }
    }
    // Numbers 351 to 400 each have a case, so this null is not reached from getDataBinder.
    return null;
  }

  /**
   * Handles cases 401 to 441. getDataBinder sends every number whose (id - 1) / 50 is 8 here,
   * which covers 401 to 450. The static table stores no number above 441, so the cases end there.
   */
  private final ViewDataBinding createBinding401To403(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case 401: {
        // 401 opens the block: (401 - 1) / 50 = 8. view_tournament_rebuy_pointst builds
        // RadioCardBinding, matched by the exact string written here.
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
      case 404: {
        // 404 gives 403 / 50 = 8. include_jalvedor_layout builds JalvedorLayoutBindingImpl. Its
        // tag must also be the LayoutNameMap key that leads to number 404.
        if ("layout/include_jalvedor_layout_0".equals(tag)) {
          return new JalvedorLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_jalvedor_layout is invalid. Received: " + tag);
      }
      case 405: {
        // layout_quick_amounts builds EventListBindingImpl. As in every case, the tag alone
        // selects the class, so this pairing holds only while the static table keeps the layout at
        // number 405.
        if ("layout/layout_quick_amounts_0".equals(tag)) {
          return new EventListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_quick_amounts is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/layout_form_field_0".equals(tag)) {
          return new FormFieldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_field is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/layout_jalvedor_tax_0".equals(tag)) {
          return new JalveDorTaxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_tax is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/layout_jalvedor_toggle_0".equals(tag)) {
          return new JalveDorToggleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_toggle is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/layout_jalvedor_amount_0".equals(tag)) {
          return new JalveDorAmountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_amount is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/layout_jalvedor_options_0".equals(tag)) {
          return new JalveDorOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_options is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/layout_jalvedor_header_0".equals(tag)) {
          return new JalveDorHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_header is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/layout_jalvedor_actions_0".equals(tag)) {
          return new JalveDorActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_actions is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/layout_jalvedor_summary_0".equals(tag)) {
          return new JalveDorSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_summary is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/layout_jalvedor_variants_0".equals(tag)) {
          return new JalveDorVariantsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_variants is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/layout_home_empty_0".equals(tag)) {
          return new HomeEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_empty is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/layout_home_progress_0".equals(tag)) {
          return new HomeProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_progress is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/layout_announce_match_info_0".equals(tag)) {
          return new AnnounceMatchInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_announce_match_info is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/layout_friend_action_0".equals(tag)) {
          return new FriendActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_friend_action is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/include_amount_card_0".equals(tag)) {
          return new AmountCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_amount_card is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/layout_market_vs_0".equals(tag)) {
          return new MarketVsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_vs is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/layout_market_outcome_0".equals(tag)) {
          return new MarketOutcomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_outcome is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/include_match_header_team_0".equals(tag)) {
          return new MatchHeaderTeamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_match_header_team is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/include_match_header_0".equals(tag)) {
          return new MatchHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_match_header is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/include_match_stats_0".equals(tag)) {
          return new MatchStatsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_match_stats is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/include_included_balance_0".equals(tag)) {
          return new IncludedBalanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_included_balance is invalid. Received: " + tag);
      }
      case 426: {
        // include_authentication_header builds IncludeAuthenticationHeaderBinding. It sits among
        // cases 425 to 440, whose classes mostly end in Impl; the switch does not depend on that
        // naming.
        if ("layout/include_authentication_header_0".equals(tag)) {
          return new IncludeAuthenticationHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_authentication_header is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/include_insufficient_funds_header_0".equals(tag)) {
          return new IncludeInsufficientFundsHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_insufficient_funds_header is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/include_bet_details_0".equals(tag)) {
          return new BetDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_bet_details is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/include_bonus_info_0".equals(tag)) {
          return new BonusInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_bonus_info is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/include_card_item_0".equals(tag)) {
          return new CardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_card_item is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/include_empty_state_0".equals(tag)) {
          return new EmptyStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_empty_state is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/include_esport_header_0".equals(tag)) {
          return new EsportHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_esport_header is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/include_footer_action_0".equals(tag)) {
          return new FooterActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_footer_action is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/include_included_loading_0".equals(tag)) {
          return new IncludedLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_included_loading is invalid. Received: " + tag);
      }
      case 435: {
        // Three layouts carry insufficient_funds in their names: 9, 427 and this one at 435. They
        // are handled in two methods, reached through (9 - 1) / 50 = 0 and (435 - 1) / 50 = 8, and
        // each accepts only its own tag.
        if ("layout/include_insufficient_funds_0".equals(tag)) {
          return new InsufficientFundsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_insufficient_funds is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/include_leaderboard_stats_0".equals(tag)) {
          return new SummaryRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_leaderboard_stats is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/include_material_texts_0".equals(tag)) {
          return new MaterialTextsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_material_texts is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/include_stake_info_0".equals(tag)) {
          return new StakeInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_stake_info is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/include_titled_frame_0".equals(tag)) {
          return new TitledFrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_titled_frame is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/include_triple_stat_card_0".equals(tag)) {
          return new TripleStatCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_triple_stat_card is invalid. Received: " + tag);
      }
      case 441: {
        // 441 is the highest case: (441 - 1) / 50 = 8. A layout added at 442 would need a case
        // here, since this method returns null for any number it does not list.
        if ("layout/layout_live_tv_controls_0".equals(tag)) {
          return new ImageButtonRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_tv_controls is invalid. Received: " + tag);
      }
    }
    // Reached for a number from 442 to 450 that block 8 might route here. No stored number
    // currently falls in that range.
    return null;
  }

  /**
   * Builds the binding for a single root view: R.layout value, then internal number, then block,
   * then case. Returns null for any layoutId not in INTERNAL_LAYOUT_ID_LOOKUP and throws
   * RuntimeException when the view has no tag. When the tag names a different layout, the
   * IllegalArgumentException from the case reaches the caller unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, and every stored number is at least 1, so 0
    // reliably marks a layout this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Without this check an unknown layout would still demand a tag. (0 - 1) / 50 is 0 under
    // Java's truncating division, so an untagged view would throw, and a tagged one would reach
    // createBinding1To50 only to get null back.
    if(localizedLayoutId > 0) {
      // Only the given view's own tag is read, so the view must be the layout's root. The cases
      // compare against root tag strings, and a child view's tag would not match them.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any case runs, so a missing tag produces the same RuntimeException for
        // every layout rather than an IllegalArgumentException naming one.
        throw new RuntimeException("view must have a tag");
      }
      // each factory method handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers numbers 1 to 50; for example fragment_cheque_redact_history_wrapper at 37
        // gives 36 / 50 = 0.
        case 0: {
          return createBinding1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51 to 100; for example fragment_home at 79 gives 78 / 50 = 1.
        case 1: {
          return createBinding51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 2 covers 101 to 150; for example fragment_sports at 145 gives 144 / 50 = 2.
        case 2: {
          return createBinding101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 3 covers 151 to 200; for example item_jalvedor_match at 191 gives 190 / 50 = 3.
        case 3: {
          return createBinding151To200(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 4 covers 201 to 250; for example item_match_detail_scores at 222 gives 221 / 50 =
        // 4.
        case 4: {
          return createBinding201To250(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 5 covers 251 to 300; for example layout_jalvedor_bet_success at 285 gives 284 / 50
        // = 5.
        case 5: {
          return createBinding251To300(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 6 covers 301 to 350; for example layout_skeleton at 345 gives 344 / 50 = 6, and
        // there the folder part of the tag picks one of two classes.
        case 6: {
          return createBinding301To350(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 7 covers 351 to 400; for example toolbar_jalvedor at 369 gives 368 / 50 = 7.
        case 7: {
          return createBinding351To400(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 8 covers 401 to 450; for example layout_live_tv_controls at 441 gives 440 / 50 =
        // 8. A number of 451 or more would give 9, match no case here and fall through to the null
        // below.
        case 8: {
          return createBinding401To403(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown, when a block number has no case, or when a block method
    // itself returns null. A tag mismatch never reaches this point, because it throws inside the
    // case.
    return null;
  }

  /**
   * Variant for a layout given as several root views. A null or empty array gives null. For a
   * known layout the first view must carry a tag, otherwise this throws; after that check null is
   * returned, so this method constructs no binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The empty-array test comes before the table lookup, so views[0] below is read only when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same conversion as in the single-view method. An unknown layout skips the tag check entirely
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, including a known layout whose first
    // view carries a tag.
    return null;
  }

  /**
   * Reverse of the tag check: returns the R.layout value stored for a root tag string, or 0 when
   * the tag is null or not a key in LayoutNameMap. A nonzero result can be passed as layoutId to
   * getDataBinder, which converts it again through INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so get(null) would also give null and then 0. Returning early
    // here gives the same answer and skips touching LayoutNameMap.
    if (tag == null) {
      return 0;
    }
    // This reference to LayoutNameMap triggers that class's static block on first use, so idsByTag
    // is filled the first time a non-null tag is looked up, and never again afterwards.
    Integer tmpVal = LayoutNameMap.idsByTag.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the ternary turns a miss into 0
    // first. layout/layout_skeleton_0 and layout-fa/layout_skeleton_0 both return the same value
    // here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list on each call holding one further mapper from the androidx data binding
   * baseAdapters package. This class never calls that mapper itself, so any layout it covers is
   * resolved only by whoever walks the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single element added below; ArrayList still grows if more were
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on every call rather than shared; nothing in this class caches
    // it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }


  static {
    // activity_authentication gets number 1, the first key of this table. (1 - 1) / 50 = 0 sends
    // it to createBinding1To50, whose case 1 expects layout/activity_authentication_0. Every
    // stored number is at least 1, which keeps the 0 returned for a missing key distinct from a
    // real entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, 1);
    // SparseIntArray.put replaces the value when a key is already present. Each R.layout key must
    // therefore appear only once here: a repeated line would silently move that layout to the
    // later number, and the earlier case would never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pip_live_tv_activtiy, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bet_generator_fragment, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bet_race_tournament_details_item, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_handred_activity, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bet_type_chooser, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_insufficient_funds, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_application, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_qr_code, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_bets_history, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_app, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_animation, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arca_online_deposit, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_with_phone, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_account, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_race, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_race_leaderboard_daily, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_race_tournament_details, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_race_tournament_details_leaderboard, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_race_tournament_details_main, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_shop_list, 24);
    // fragment_jalvedor takes number 25 between fragment_bet_shop_list and
    // fragment_birthdate_passport. The numbers only have to match the case labels, not any
    // alphabetical order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jalvedor, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jalvedor_child, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthdate_passport, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonus_layout, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_item, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_item, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_back, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cashout_history, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_redact_events, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_redact_history, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_redact_history_wrapper, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_card, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_deposit_item, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_username, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_list, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_list, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_new_password, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cupis_full_pass, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cupis_identification, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cupis_passport, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cupis_verify_mobile, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_leader_board, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit, 49);
    // Number 50 is the last one handled by createBinding1To50, because (50 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_history, 50);
    // 51 starts the second block: (51 - 1) / 50 = 1, so fragment_deposit_methods is built by
    // createBinding51To100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_methods, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_partner_payment, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_web_view, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposits_filter, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_chat, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_main, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_another_device_logged_in, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_bottom_sheet_upload, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_confirm_cashout, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_confirm_friend_transfer, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_double_dooble, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_quick_bet, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_repeat_last_bet_from_my_bets, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_responsible_games, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_signin_options, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_streaming_games, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_super_toto_numbers, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_unseen_lottery, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_verification_change_bet_shop, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_attachment, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esport, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esport_live, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esport_soon, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_transfer_complete, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frient_to_friend_history, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_withdraw, 78);
    // fragment_home maps to 79, which is the value case 79 expects. getLayoutId on
    // layout/fragment_home_0 returns R.layout.fragment_home, and that key leads back here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identification, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jackpot_details, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_verification_complete, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_matches, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_details, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_details_live, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_details_live_pip, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_details_main, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_details_period_child, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_details_tv, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthly_leader_board, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bets, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bets_child, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bets_detail, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bets_filter, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_new, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_bonus, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_bonus_details, 99);
    // 100 remains in block 1: (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_bonus_events, 100);
    // 101 opens block 2: (101 - 1) / 50 = 2, which routes fragment_new_bonus_main to
    // createBinding101To150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_bonus_main, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_bonus_tournament_list, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_details, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_history_filter, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_deposit_choose_card, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_deposit_payment, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_withdrawal_payment, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_withdrawal_payment, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_change_complete, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_recovery_mobile, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_reset_confirm_password, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_sign_in, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_username, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_username_success, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_complete, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_create_password, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_cupis, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_email_dob, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_phone, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_responsible_games, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_results, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_results_filter, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_results_filter_param_list, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_results, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_portal, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_active_session, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_favorite_bets, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_list, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_notifications, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_quick_bet, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_and_roll, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_championships, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_matches, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_tournament, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_tournament_leaderboard, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_tournament_main, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_tournament_rebuy, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_tournament_result, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_tournament_result_details, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sports, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_tip_matches, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_toto_draw_details, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_toto_draws, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_toto_period_list, 149);
    // 150 is the last number of block 2: (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournament_animation, 150);
    // 151 opens block 3: (151 - 1) / 50 = 3, and createBinding151To200 holds case 151.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournament_filter_list, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions_filter, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_agreement, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_casino_transaction_history, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_to_casino, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_to_casino_filter, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_to_casino_parent, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_to_friend, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_to_friend_from, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_documents, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_mobile_only, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_filter, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_history, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_partner_choose_card_number, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world_cup_conditions, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world_cup_group_matches, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world_cup_leaderboard, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world_cup_main, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world_cup_rules, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world_cup_standings, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item_logo, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_app_row, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_session, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_animation_match, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_account_history, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_race_championships, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_race_leaderboard_winner, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_race_leagues, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_race_one_winner, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_race_sports, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_race_tournament_footer, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_race_tournament_header, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_race_winners, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_race_winnings, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_slip_match_anim, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_type, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jalvedor_match, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jalvedor_match_singl, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus_history, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus_sport, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_championship_sports, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cheque_redact_add, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cheque_redact_match, 199);
    // 200 closes block 3: (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cheque_reduct_replace, 200);
    // 201 opens block 4: (201 - 1) / 50 = 4, and createBinding201To250 holds case 201.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_deposit_item, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_list, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_arca_card_number, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_history, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_order_child, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_order_group, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_order_total, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_status_header_row, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_match, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorites_sport, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_to_friend_history, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_main_pager_view_holder, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top_match_navigator, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jackpot, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jackpot_details, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jackpot_details_win, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_championship, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_match, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_detail_market, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_detail_scores, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_detail_stakes, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_details_factor, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_tournament_name, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_bet_order, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_profile, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_bonus, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_deposit_interkassa_name, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_partial_cashout_history, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partial_cashout_history, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partial_cashout_history_overall, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participation_warning, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_registration_country_name, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_match, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_results_filter_param, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_results_tournament_name, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_bet, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_bonus_events, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_bonus_tournament, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_match, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_multibet_match, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_name, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_tournament, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_streaming_game, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_settings_list, 249);
    // 250 closes block 4: (250 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_super_toto_draw, 250);
    // 251 opens block 5: (251 - 1) / 50 = 5, and createBinding251To300 holds case 251.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_super_toto_draw_detail, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_super_toto_season, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_leagues, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_live, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tournament_main_current, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tournament_main_upcoming, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tournament_result, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tournamnt_filter, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_updates_after_app_row, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_document_status, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_bet_shop_list, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_card_number, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_history, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_partner_choose_card_number, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_banner, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_condition, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_condition_prize, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_group, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_leaderboard, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_match, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_match_day, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_standing_row, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_standings, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_standings_country, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_standings_header, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_standings_results, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jackpot_number_view, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jackpot_win_dialog, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bet_race_count_down, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bet_race_prize_view, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bet_race_time, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bet_slip_animation, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jalvedor_bet_success, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jalvedor_bottom_side, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jalvedor_check_remove_buttons, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jalvedor_empty, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jalvedor_favorite_bets_buttons, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jalvedor_total_odds, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_card, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_connectivity_change, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_snackbar, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_esport_live_streaming, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_favorite_animation_new, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guest_mode, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_announce, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_euro, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_euro_time, 299);
    // 300 closes block 5: (300 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_jackpot, 300);
    // 301 opens block 6: (301 - 1) / 50 = 6, and createBinding301To350 holds case 301.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_multi_bet, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_multi_bet_header, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_nav_team_names, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_top_five, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_top_sport, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_top_sport_child, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_top_sport_tab, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_world_cup, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_world_cup_time, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_idram_choose_card, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_item, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_bonus_header_row, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_friend_to_friend_header_row, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_header_row, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_my_bets_header_row, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jackpot_view, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_leader_board_item_info, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_leader_board_list_item, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_detail_team_info, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_info_overlay_view, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_info_web_view_toolbar, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_info_web_view_toolbar_pip, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_score_text, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_authentication, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_maintenance, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_live_updates, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_live_updates_new, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_action, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_items_web_page, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_bonus_count_down, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_bonus_time, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_favorites, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_participation_warning_dialog, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_favorite_amount, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pip_mode_placeholder, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quick_bet_match, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_range_calendar_frame, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_red_card_details, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refer_a_friend, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_responsible_gaming_data, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seeker_thumb, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_bet, 344);
    // There is a single entry for layout_skeleton, even though LayoutNameMap holds two tags for
    // it. Both forms reach number 345, and case 345 separates them by the folder part of the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_skeleton, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_splash, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tax_info, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tax_values, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_team_name, 349);
    // 350 closes block 6: (350 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_terms_and_condition_checkbox, 350);
    // 351 opens block 7: (351 - 1) / 50 = 7, and createBinding351To400 holds case 351.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_third_web_page, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_sport_section, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfer, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withdraw_arca, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withdraw_bank_transfer, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withdraw_easy_terminal, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withdraw_easywallet, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withdraw_general, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withdraw_hay_post, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withdraw_idram, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withdraw_telcell, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_drawer_header_layout, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_tv_player_view, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_new_updates_after_app, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_history_badge, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_result, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_bet_race, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_jalvedor, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_bonus, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_cheque_redact, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_cheque_redact_events, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_events, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_internal, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_sport_tournament, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_balance, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_button_favorite_amount, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_button_favorite_bet, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_input_text_dark, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_label_dark, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_label_light, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_label_light_medium, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_login_text, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_market_text, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_match_odd, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_match_team_name, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_bet_details_row, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_bet_details_row_cheque_redact_status, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_bonus_details_row, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_deposit_details_row, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_transaction_details_row, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_bonus_details_row, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_online_chat, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spinner_dark, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_switch_dark, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_switch_light, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tax_info, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_team_count, 399);
    // 400 closes block 7: (400 - 1) / 50 = 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_text, 400);
    // 401 opens block 8: (401 - 1) / 50 = 8, handled by createBinding401To403.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tournament_rebuy_pointst, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_yellow_text_with_bg, 402);
    // 403 is followed at once by 404 in the same block, because (403 - 1) / 50 and (404 - 1) / 50
    // are both 8. Numbers run on without a gap through 441.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdrawal_history_badge, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_jalvedor_layout, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quick_amounts, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_field, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jalvedor_tax, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jalvedor_toggle, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jalvedor_amount, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jalvedor_options, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jalvedor_header, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jalvedor_actions, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jalvedor_summary, 413);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jalvedor_variants, 414);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_empty, 415);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_progress, 416);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_announce_match_info, 417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friend_action, 418);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_amount_card, 419);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_vs, 420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_outcome, 421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_match_header_team, 422);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_match_header, 423);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_match_stats, 424);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_included_balance, 425);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_authentication_header, 426);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_insufficient_funds_header, 427);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bet_details, 428);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bonus_info, 429);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_card_item, 430);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_empty_state, 431);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_esport_header, 432);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_footer_action, 433);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_included_loading, 434);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_insufficient_funds, 435);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_leaderboard_stats, 436);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_material_texts, 437);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_stake_info, 438);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titled_frame, 439);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_triple_stat_card, 440);
    // 441 is the highest number stored, and (441 - 1) / 50 = 8 keeps it in block 8. A new entry
    // numbered up to 450 would need a case in createBinding401To403; 451 or higher would also need
    // a new block case in getDataBinder's switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_tv_controls, 441);
  }

  // Maps generated layout tags to their layout resource ids.
  private static class LayoutNameMap {
    
    /**
     * Keys are root tag strings and values are R.layout values; only getLayoutId reads it. It is
     * static final and assigned once in the static block below, when LayoutNameMap is first used.
     */
    final static HashMap<String, Integer> idsByTag;

    static {
      // The argument 404 only sets the starting table size; HashMap resizes as entries are added,
      // so every put below keeps its entry.
      idsByTag = new HashMap<>(404);
      // Values here are R.layout values, not internal numbers. getLayoutId returns
      // R.layout.activity_authentication for this tag, and only getDataBinder's pass through
      // INTERNAL_LAYOUT_ID_LOOKUP turns it into number 1.
      idsByTag.put("layout/activity_authentication_0", R.layout.activity_authentication);
      idsByTag.put("layout/activity_main_0", R.layout.activity_main);
      idsByTag.put("layout/activity_pip_live_tv_activtiy_0", R.layout.activity_pip_live_tv_activtiy);
      idsByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      idsByTag.put("layout/bet_generator_fragment_0", R.layout.bet_generator_fragment);
      idsByTag.put("layout/bet_race_tournament_details_item_0", R.layout.bet_race_tournament_details_item);
      idsByTag.put("layout/comm_handred_activity_0", R.layout.comm_handred_activity);
      idsByTag.put("layout/dialog_bet_type_chooser_0", R.layout.dialog_bet_type_chooser);
      idsByTag.put("layout/dialog_bottom_sheet_insufficient_funds_0", R.layout.dialog_bottom_sheet_insufficient_funds);
      idsByTag.put("layout/dialog_download_application_0", R.layout.dialog_download_application);
      idsByTag.put("layout/dialog_fragment_qr_code_0", R.layout.dialog_fragment_qr_code);
      idsByTag.put("layout/favorite_bets_history_0", R.layout.favorite_bets_history);
      idsByTag.put("layout/fragment_about_app_0", R.layout.fragment_about_app);
      idsByTag.put("layout/fragment_animation_0", R.layout.fragment_animation);
      idsByTag.put("layout/fragment_arca_online_deposit_0", R.layout.fragment_arca_online_deposit);
      idsByTag.put("layout/fragment_authentication_0", R.layout.fragment_authentication);
      idsByTag.put("layout/fragment_authentication_with_phone_0", R.layout.fragment_authentication_with_phone);
      idsByTag.put("layout/fragment_bank_account_0", R.layout.fragment_bank_account);
      idsByTag.put("layout/fragment_bet_race_0", R.layout.fragment_bet_race);
      idsByTag.put("layout/fragment_bet_race_leaderboard_daily_0", R.layout.fragment_bet_race_leaderboard_daily);
      idsByTag.put("layout/fragment_bet_race_tournament_details_0", R.layout.fragment_bet_race_tournament_details);
      idsByTag.put("layout/fragment_bet_race_tournament_details_leaderboard_0", R.layout.fragment_bet_race_tournament_details_leaderboard);
      idsByTag.put("layout/fragment_bet_race_tournament_details_main_0", R.layout.fragment_bet_race_tournament_details_main);
      idsByTag.put("layout/fragment_bet_shop_list_0", R.layout.fragment_bet_shop_list);
      // The key layout/fragment_jalvedor_0 must match the tag tested in case 25 exactly;
      // fragment_jalvedor_child has its own key on the next line and its own case 26.
      idsByTag.put("layout/fragment_jalvedor_0", R.layout.fragment_jalvedor);
      idsByTag.put("layout/fragment_jalvedor_child_0", R.layout.fragment_jalvedor_child);
      idsByTag.put("layout/fragment_birthdate_passport_0", R.layout.fragment_birthdate_passport);
      idsByTag.put("layout/fragment_bonus_layout_0", R.layout.fragment_bonus_layout);
      idsByTag.put("layout/fragment_bottom_sheet_item_0", R.layout.fragment_bottom_sheet_item);
      idsByTag.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      idsByTag.put("layout/fragment_calendar_item_0", R.layout.fragment_calendar_item);
      idsByTag.put("layout/fragment_call_back_0", R.layout.fragment_call_back);
      idsByTag.put("layout/fragment_cashout_history_0", R.layout.fragment_cashout_history);
      idsByTag.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      idsByTag.put("layout/fragment_cheque_redact_events_0", R.layout.fragment_cheque_redact_events);
      idsByTag.put("layout/fragment_cheque_redact_history_0", R.layout.fragment_cheque_redact_history);
      idsByTag.put("layout/fragment_cheque_redact_history_wrapper_0", R.layout.fragment_cheque_redact_history_wrapper);
      idsByTag.put("layout/fragment_choose_card_0", R.layout.fragment_choose_card);
      idsByTag.put("layout/fragment_choose_deposit_item_0", R.layout.fragment_choose_deposit_item);
      idsByTag.put("layout/fragment_choose_username_0", R.layout.fragment_choose_username);
      idsByTag.put("layout/fragment_city_list_0", R.layout.fragment_city_list);
      idsByTag.put("layout/fragment_country_list_0", R.layout.fragment_country_list);
      idsByTag.put("layout/fragment_create_new_password_0", R.layout.fragment_create_new_password);
      idsByTag.put("layout/fragment_cupis_full_pass_0", R.layout.fragment_cupis_full_pass);
      idsByTag.put("layout/fragment_cupis_identification_0", R.layout.fragment_cupis_identification);
      idsByTag.put("layout/fragment_cupis_passport_0", R.layout.fragment_cupis_passport);
      idsByTag.put("layout/fragment_cupis_verify_mobile_0", R.layout.fragment_cupis_verify_mobile);
      idsByTag.put("layout/fragment_daily_leader_board_0", R.layout.fragment_daily_leader_board);
      idsByTag.put("layout/fragment_deposit_0", R.layout.fragment_deposit);
      idsByTag.put("layout/fragment_deposit_history_0", R.layout.fragment_deposit_history);
      idsByTag.put("layout/fragment_deposit_methods_0", R.layout.fragment_deposit_methods);
      idsByTag.put("layout/fragment_deposit_partner_payment_0", R.layout.fragment_deposit_partner_payment);
      idsByTag.put("layout/fragment_deposit_web_view_0", R.layout.fragment_deposit_web_view);
      idsByTag.put("layout/fragment_deposits_filter_0", R.layout.fragment_deposits_filter);
      idsByTag.put("layout/fragment_details_chat_0", R.layout.fragment_details_chat);
      idsByTag.put("layout/fragment_details_main_0", R.layout.fragment_details_main);
      idsByTag.put("layout/fragment_dialog_another_device_logged_in_0", R.layout.fragment_dialog_another_device_logged_in);
      idsByTag.put("layout/fragment_dialog_bottom_sheet_upload_0", R.layout.fragment_dialog_bottom_sheet_upload);
      idsByTag.put("layout/fragment_dialog_confirm_cashout_0", R.layout.fragment_dialog_confirm_cashout);
      idsByTag.put("layout/fragment_dialog_confirm_friend_transfer_0", R.layout.fragment_dialog_confirm_friend_transfer);
      idsByTag.put("layout/fragment_dialog_double_dooble_0", R.layout.fragment_dialog_double_dooble);
      idsByTag.put("layout/fragment_dialog_quick_bet_0", R.layout.fragment_dialog_quick_bet);
      idsByTag.put("layout/fragment_dialog_repeat_last_bet_from_my_bets_0", R.layout.fragment_dialog_repeat_last_bet_from_my_bets);
      idsByTag.put("layout/fragment_dialog_responsible_games_0", R.layout.fragment_dialog_responsible_games);
      idsByTag.put("layout/fragment_dialog_signin_options_0", R.layout.fragment_dialog_signin_options);
      idsByTag.put("layout/fragment_dialog_streaming_games_0", R.layout.fragment_dialog_streaming_games);
      idsByTag.put("layout/fragment_dialog_super_toto_numbers_0", R.layout.fragment_dialog_super_toto_numbers);
      idsByTag.put("layout/fragment_dialog_unseen_lottery_0", R.layout.fragment_dialog_unseen_lottery);
      idsByTag.put("layout/fragment_dialog_verification_change_bet_shop_0", R.layout.fragment_dialog_verification_change_bet_shop);
      idsByTag.put("layout/fragment_document_attachment_0", R.layout.fragment_document_attachment);
      idsByTag.put("layout/fragment_esport_0", R.layout.fragment_esport);
      idsByTag.put("layout/fragment_esport_live_0", R.layout.fragment_esport_live);
      idsByTag.put("layout/fragment_esport_soon_0", R.layout.fragment_esport_soon);
      idsByTag.put("layout/fragment_events_0", R.layout.fragment_events);
      idsByTag.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      idsByTag.put("layout/fragment_friend_transfer_complete_0", R.layout.fragment_friend_transfer_complete);
      idsByTag.put("layout/fragment_frient_to_friend_history_0", R.layout.fragment_frient_to_friend_history);
      idsByTag.put("layout/fragment_general_withdraw_0", R.layout.fragment_general_withdraw);
      idsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
      idsByTag.put("layout/fragment_identification_0", R.layout.fragment_identification);
      idsByTag.put("layout/fragment_information_0", R.layout.fragment_information);
      idsByTag.put("layout/fragment_jackpot_details_0", R.layout.fragment_jackpot_details);
      idsByTag.put("layout/fragment_layout_verification_complete_0", R.layout.fragment_layout_verification_complete);
      idsByTag.put("layout/fragment_live_0", R.layout.fragment_live);
      idsByTag.put("layout/fragment_live_matches_0", R.layout.fragment_live_matches);
      idsByTag.put("layout/fragment_match_details_0", R.layout.fragment_match_details);
      idsByTag.put("layout/fragment_match_details_live_0", R.layout.fragment_match_details_live);
      idsByTag.put("layout/fragment_match_details_live_pip_0", R.layout.fragment_match_details_live_pip);
      idsByTag.put("layout/fragment_match_details_main_0", R.layout.fragment_match_details_main);
      idsByTag.put("layout/fragment_match_details_period_child_0", R.layout.fragment_match_details_period_child);
      idsByTag.put("layout/fragment_match_details_tv_0", R.layout.fragment_match_details_tv);
      idsByTag.put("layout/fragment_monthly_leader_board_0", R.layout.fragment_monthly_leader_board);
      idsByTag.put("layout/fragment_my_bets_0", R.layout.fragment_my_bets);
      idsByTag.put("layout/fragment_my_bets_child_0", R.layout.fragment_my_bets_child);
      idsByTag.put("layout/fragment_my_bets_detail_0", R.layout.fragment_my_bets_detail);
      idsByTag.put("layout/fragment_my_bets_filter_0", R.layout.fragment_my_bets_filter);
      idsByTag.put("layout/fragment_my_profile_new_0", R.layout.fragment_my_profile_new);
      idsByTag.put("layout/fragment_new_bonus_0", R.layout.fragment_new_bonus);
      idsByTag.put("layout/fragment_new_bonus_details_0", R.layout.fragment_new_bonus_details);
      idsByTag.put("layout/fragment_new_bonus_events_0", R.layout.fragment_new_bonus_events);
      idsByTag.put("layout/fragment_new_bonus_main_0", R.layout.fragment_new_bonus_main);
      idsByTag.put("layout/fragment_new_bonus_tournament_list_0", R.layout.fragment_new_bonus_tournament_list);
      idsByTag.put("layout/fragment_notification_0", R.layout.fragment_notification);
      idsByTag.put("layout/fragment_notification_details_0", R.layout.fragment_notification_details);
      idsByTag.put("layout/fragment_notification_history_filter_0", R.layout.fragment_notification_history_filter);
      idsByTag.put("layout/fragment_online_deposit_choose_card_0", R.layout.fragment_online_deposit_choose_card);
      idsByTag.put("layout/fragment_online_deposit_payment_0", R.layout.fragment_online_deposit_payment);
      idsByTag.put("layout/fragment_online_withdrawal_payment_0", R.layout.fragment_online_withdrawal_payment);
      idsByTag.put("layout/fragment_partner_withdrawal_payment_0", R.layout.fragment_partner_withdrawal_payment);
      idsByTag.put("layout/fragment_password_change_complete_0", R.layout.fragment_password_change_complete);
      idsByTag.put("layout/fragment_password_recovery_mobile_0", R.layout.fragment_password_recovery_mobile);
      idsByTag.put("layout/fragment_password_reset_confirm_password_0", R.layout.fragment_password_reset_confirm_password);
      idsByTag.put("layout/fragment_profile_0", R.layout.fragment_profile);
      idsByTag.put("layout/fragment_quick_sign_in_0", R.layout.fragment_quick_sign_in);
      idsByTag.put("layout/fragment_recover_username_0", R.layout.fragment_recover_username);
      idsByTag.put("layout/fragment_recover_username_success_0", R.layout.fragment_recover_username_success);
      idsByTag.put("layout/fragment_registration_0", R.layout.fragment_registration);
      idsByTag.put("layout/fragment_registration_complete_0", R.layout.fragment_registration_complete);
      idsByTag.put("layout/fragment_registration_create_password_0", R.layout.fragment_registration_create_password);
      idsByTag.put("layout/fragment_registration_cupis_0", R.layout.fragment_registration_cupis);
      idsByTag.put("layout/fragment_registration_email_dob_0", R.layout.fragment_registration_email_dob);
      idsByTag.put("layout/fragment_registration_phone_0", R.layout.fragment_registration_phone);
      idsByTag.put("layout/fragment_responsible_games_0", R.layout.fragment_responsible_games);
      idsByTag.put("layout/fragment_results_0", R.layout.fragment_results);
      idsByTag.put("layout/fragment_results_filter_0", R.layout.fragment_results_filter);
      idsByTag.put("layout/fragment_results_filter_param_list_0", R.layout.fragment_results_filter_param_list);
      idsByTag.put("layout/fragment_search_0", R.layout.fragment_search);
      idsByTag.put("layout/fragment_search_results_0", R.layout.fragment_search_results);
      idsByTag.put("layout/fragment_service_portal_0", R.layout.fragment_service_portal);
      idsByTag.put("layout/fragment_settings_0", R.layout.fragment_settings);
      idsByTag.put("layout/fragment_settings_active_session_0", R.layout.fragment_settings_active_session);
      idsByTag.put("layout/fragment_settings_favorite_bets_0", R.layout.fragment_settings_favorite_bets);
      idsByTag.put("layout/fragment_settings_list_0", R.layout.fragment_settings_list);
      idsByTag.put("layout/fragment_settings_notifications_0", R.layout.fragment_settings_notifications);
      idsByTag.put("layout/fragment_settings_quick_bet_0", R.layout.fragment_settings_quick_bet);
      idsByTag.put("layout/fragment_sport_and_roll_0", R.layout.fragment_sport_and_roll);
      idsByTag.put("layout/fragment_sport_championships_0", R.layout.fragment_sport_championships);
      idsByTag.put("layout/fragment_sport_matches_0", R.layout.fragment_sport_matches);
      idsByTag.put("layout/fragment_sport_tournament_0", R.layout.fragment_sport_tournament);
      idsByTag.put("layout/fragment_sport_tournament_leaderboard_0", R.layout.fragment_sport_tournament_leaderboard);
      idsByTag.put("layout/fragment_sport_tournament_main_0", R.layout.fragment_sport_tournament_main);
      idsByTag.put("layout/fragment_sport_tournament_rebuy_0", R.layout.fragment_sport_tournament_rebuy);
      idsByTag.put("layout/fragment_sport_tournament_result_0", R.layout.fragment_sport_tournament_result);
      idsByTag.put("layout/fragment_sport_tournament_result_details_0", R.layout.fragment_sport_tournament_result_details);
      idsByTag.put("layout/fragment_sports_0", R.layout.fragment_sports);
      idsByTag.put("layout/fragment_super_tip_matches_0", R.layout.fragment_super_tip_matches);
      idsByTag.put("layout/fragment_super_toto_draw_details_0", R.layout.fragment_super_toto_draw_details);
      idsByTag.put("layout/fragment_super_toto_draws_0", R.layout.fragment_super_toto_draws);
      idsByTag.put("layout/fragment_super_toto_period_list_0", R.layout.fragment_super_toto_period_list);
      idsByTag.put("layout/fragment_tournament_animation_0", R.layout.fragment_tournament_animation);
      idsByTag.put("layout/fragment_tournament_filter_list_0", R.layout.fragment_tournament_filter_list);
      idsByTag.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
      idsByTag.put("layout/fragment_transactions_filter_0", R.layout.fragment_transactions_filter);
      idsByTag.put("layout/fragment_transfer_agreement_0", R.layout.fragment_transfer_agreement);
      idsByTag.put("layout/fragment_transfer_casino_transaction_history_0", R.layout.fragment_transfer_casino_transaction_history);
      idsByTag.put("layout/fragment_transfer_to_casino_0", R.layout.fragment_transfer_to_casino);
      idsByTag.put("layout/fragment_transfer_to_casino_filter_0", R.layout.fragment_transfer_to_casino_filter);
      idsByTag.put("layout/fragment_transfer_to_casino_parent_0", R.layout.fragment_transfer_to_casino_parent);
      idsByTag.put("layout/fragment_transfer_to_friend_0", R.layout.fragment_transfer_to_friend);
      idsByTag.put("layout/fragment_transfer_to_friend_from_0", R.layout.fragment_transfer_to_friend_from);
      idsByTag.put("layout/fragment_upload_documents_0", R.layout.fragment_upload_documents);
      idsByTag.put("layout/fragment_verification_0", R.layout.fragment_verification);
      idsByTag.put("layout/fragment_verify_0", R.layout.fragment_verify);
      idsByTag.put("layout/fragment_verify_mobile_only_0", R.layout.fragment_verify_mobile_only);
      idsByTag.put("layout/fragment_withdrawal_0", R.layout.fragment_withdrawal);
      idsByTag.put("layout/fragment_withdrawal_filter_0", R.layout.fragment_withdrawal_filter);
      idsByTag.put("layout/fragment_withdrawal_history_0", R.layout.fragment_withdrawal_history);
      idsByTag.put("layout/fragment_withdrawal_partner_choose_card_number_0", R.layout.fragment_withdrawal_partner_choose_card_number);
      idsByTag.put("layout/fragment_world_cup_conditions_0", R.layout.fragment_world_cup_conditions);
      idsByTag.put("layout/fragment_world_cup_group_matches_0", R.layout.fragment_world_cup_group_matches);
      idsByTag.put("layout/fragment_world_cup_leaderboard_0", R.layout.fragment_world_cup_leaderboard);
      idsByTag.put("layout/fragment_world_cup_main_0", R.layout.fragment_world_cup_main);
      idsByTag.put("layout/fragment_world_cup_rules_0", R.layout.fragment_world_cup_rules);
      idsByTag.put("layout/fragment_world_cup_standings_0", R.layout.fragment_world_cup_standings);
      idsByTag.put("layout/image_item_logo_0", R.layout.image_item_logo);
      idsByTag.put("layout/item_about_app_row_0", R.layout.item_about_app_row);
      idsByTag.put("layout/item_active_session_0", R.layout.item_active_session);
      idsByTag.put("layout/item_animation_match_0", R.layout.item_animation_match);
      idsByTag.put("layout/item_bank_account_history_0", R.layout.item_bank_account_history);
      idsByTag.put("layout/item_bet_race_championships_0", R.layout.item_bet_race_championships);
      idsByTag.put("layout/item_bet_race_leaderboard_winner_0", R.layout.item_bet_race_leaderboard_winner);
      idsByTag.put("layout/item_bet_race_leagues_0", R.layout.item_bet_race_leagues);
      idsByTag.put("layout/item_bet_race_one_winner_0", R.layout.item_bet_race_one_winner);
      idsByTag.put("layout/item_bet_race_sports_0", R.layout.item_bet_race_sports);
      idsByTag.put("layout/item_bet_race_tournament_footer_0", R.layout.item_bet_race_tournament_footer);
      idsByTag.put("layout/item_bet_race_tournament_header_0", R.layout.item_bet_race_tournament_header);
      idsByTag.put("layout/item_bet_race_winners_0", R.layout.item_bet_race_winners);
      idsByTag.put("layout/item_bet_race_winnings_0", R.layout.item_bet_race_winnings);
      idsByTag.put("layout/item_bet_slip_match_anim_0", R.layout.item_bet_slip_match_anim);
      idsByTag.put("layout/item_bet_type_0", R.layout.item_bet_type);
      // layout/item_jalvedor_match_0 leads to R.layout.item_jalvedor_match and then to number 191.
      // The similar name item_bet_slip_match_anim has its own key and reaches case 189.
      idsByTag.put("layout/item_jalvedor_match_0", R.layout.item_jalvedor_match);
      idsByTag.put("layout/item_jalvedor_match_singl_0", R.layout.item_jalvedor_match_singl);
      idsByTag.put("layout/item_bonus_0", R.layout.item_bonus);
      idsByTag.put("layout/item_bonus_history_0", R.layout.item_bonus_history);
      idsByTag.put("layout/item_bonus_sport_0", R.layout.item_bonus_sport);
      idsByTag.put("layout/item_calendar_0", R.layout.item_calendar);
      idsByTag.put("layout/item_championship_sports_0", R.layout.item_championship_sports);
      idsByTag.put("layout/item_cheque_redact_add_0", R.layout.item_cheque_redact_add);
      idsByTag.put("layout/item_cheque_redact_match_0", R.layout.item_cheque_redact_match);
      idsByTag.put("layout/item_cheque_reduct_replace_0", R.layout.item_cheque_reduct_replace);
      idsByTag.put("layout/item_choose_deposit_item_0", R.layout.item_choose_deposit_item);
      idsByTag.put("layout/item_city_list_0", R.layout.item_city_list);
      idsByTag.put("layout/item_deposit_0", R.layout.item_deposit);
      idsByTag.put("layout/item_deposit_arca_card_number_0", R.layout.item_deposit_arca_card_number);
      idsByTag.put("layout/item_deposit_history_0", R.layout.item_deposit_history);
      idsByTag.put("layout/item_detail_order_child_0", R.layout.item_detail_order_child);
      idsByTag.put("layout/item_detail_order_group_0", R.layout.item_detail_order_group);
      idsByTag.put("layout/item_detail_order_total_0", R.layout.item_detail_order_total);
      idsByTag.put("layout/item_document_status_header_row_0", R.layout.item_document_status_header_row);
      idsByTag.put("layout/item_favorite_match_0", R.layout.item_favorite_match);
      idsByTag.put("layout/item_favorites_sport_0", R.layout.item_favorites_sport);
      idsByTag.put("layout/item_friend_to_friend_history_0", R.layout.item_friend_to_friend_history);
      idsByTag.put("layout/item_home_main_pager_view_holder_0", R.layout.item_home_main_pager_view_holder);
      idsByTag.put("layout/item_home_top_match_navigator_0", R.layout.item_home_top_match_navigator);
      idsByTag.put("layout/item_jackpot_0", R.layout.item_jackpot);
      idsByTag.put("layout/item_jackpot_details_0", R.layout.item_jackpot_details);
      idsByTag.put("layout/item_jackpot_details_win_0", R.layout.item_jackpot_details_win);
      idsByTag.put("layout/item_live_championship_0", R.layout.item_live_championship);
      idsByTag.put("layout/item_live_match_0", R.layout.item_live_match);
      idsByTag.put("layout/item_market_0", R.layout.item_market);
      idsByTag.put("layout/item_match_detail_market_0", R.layout.item_match_detail_market);
      idsByTag.put("layout/item_match_detail_scores_0", R.layout.item_match_detail_scores);
      idsByTag.put("layout/item_match_detail_stakes_0", R.layout.item_match_detail_stakes);
      idsByTag.put("layout/item_match_details_factor_0", R.layout.item_match_details_factor);
      idsByTag.put("layout/item_match_tournament_name_0", R.layout.item_match_tournament_name);
      idsByTag.put("layout/item_my_bet_order_0", R.layout.item_my_bet_order);
      idsByTag.put("layout/item_my_profile_0", R.layout.item_my_profile);
      idsByTag.put("layout/item_new_bonus_0", R.layout.item_new_bonus);
      idsByTag.put("layout/item_notification_0", R.layout.item_notification);
      idsByTag.put("layout/item_online_deposit_interkassa_name_0", R.layout.item_online_deposit_interkassa_name);
      idsByTag.put("layout/item_order_partial_cashout_history_0", R.layout.item_order_partial_cashout_history);
      idsByTag.put("layout/item_partial_cashout_history_0", R.layout.item_partial_cashout_history);
      idsByTag.put("layout/item_partial_cashout_history_overall_0", R.layout.item_partial_cashout_history_overall);
      idsByTag.put("layout/item_participation_warning_0", R.layout.item_participation_warning);
      idsByTag.put("layout/item_registration_country_name_0", R.layout.item_registration_country_name);
      idsByTag.put("layout/item_result_match_0", R.layout.item_result_match);
      idsByTag.put("layout/item_results_filter_param_0", R.layout.item_results_filter_param);
      idsByTag.put("layout/item_results_tournament_name_0", R.layout.item_results_tournament_name);
      idsByTag.put("layout/item_settings_0", R.layout.item_settings);
      idsByTag.put("layout/item_share_bet_0", R.layout.item_share_bet);
      idsByTag.put("layout/item_sport_0", R.layout.item_sport);
      idsByTag.put("layout/item_sport_bonus_events_0", R.layout.item_sport_bonus_events);
      idsByTag.put("layout/item_sport_bonus_tournament_0", R.layout.item_sport_bonus_tournament);
      idsByTag.put("layout/item_sport_match_0", R.layout.item_sport_match);
      idsByTag.put("layout/item_sport_multibet_match_0", R.layout.item_sport_multibet_match);
      idsByTag.put("layout/item_sport_name_0", R.layout.item_sport_name);
      idsByTag.put("layout/item_sport_tournament_0", R.layout.item_sport_tournament);
      idsByTag.put("layout/item_streaming_game_0", R.layout.item_streaming_game);
      idsByTag.put("layout/item_sub_settings_list_0", R.layout.item_sub_settings_list);
      idsByTag.put("layout/item_super_toto_draw_0", R.layout.item_super_toto_draw);
      idsByTag.put("layout/item_super_toto_draw_detail_0", R.layout.item_super_toto_draw_detail);
      idsByTag.put("layout/item_super_toto_season_0", R.layout.item_super_toto_season);
      idsByTag.put("layout/item_top_leagues_0", R.layout.item_top_leagues);
      idsByTag.put("layout/item_top_live_0", R.layout.item_top_live);
      idsByTag.put("layout/item_tournament_main_current_0", R.layout.item_tournament_main_current);
      idsByTag.put("layout/item_tournament_main_upcoming_0", R.layout.item_tournament_main_upcoming);
      idsByTag.put("layout/item_tournament_result_0", R.layout.item_tournament_result);
      idsByTag.put("layout/item_tournamnt_filter_0", R.layout.item_tournamnt_filter);
      idsByTag.put("layout/item_transaction_history_0", R.layout.item_transaction_history);
      idsByTag.put("layout/item_updates_after_app_row_0", R.layout.item_updates_after_app_row);
      idsByTag.put("layout/item_upload_document_status_0", R.layout.item_upload_document_status);
      idsByTag.put("layout/item_withdrawal_0", R.layout.item_withdrawal);
      idsByTag.put("layout/item_withdrawal_bet_shop_list_0", R.layout.item_withdrawal_bet_shop_list);
      idsByTag.put("layout/item_withdrawal_card_number_0", R.layout.item_withdrawal_card_number);
      idsByTag.put("layout/item_withdrawal_history_0", R.layout.item_withdrawal_history);
      idsByTag.put("layout/item_withdrawal_partner_choose_card_number_0", R.layout.item_withdrawal_partner_choose_card_number);
      idsByTag.put("layout/item_world_cup_banner_0", R.layout.item_world_cup_banner);
      idsByTag.put("layout/item_world_cup_condition_0", R.layout.item_world_cup_condition);
      idsByTag.put("layout/item_world_cup_condition_prize_0", R.layout.item_world_cup_condition_prize);
      idsByTag.put("layout/item_world_cup_group_0", R.layout.item_world_cup_group);
      idsByTag.put("layout/item_world_cup_leaderboard_0", R.layout.item_world_cup_leaderboard);
      idsByTag.put("layout/item_world_cup_match_0", R.layout.item_world_cup_match);
      idsByTag.put("layout/item_world_cup_match_day_0", R.layout.item_world_cup_match_day);
      idsByTag.put("layout/item_world_cup_standing_row_0", R.layout.item_world_cup_standing_row);
      idsByTag.put("layout/item_world_cup_standings_0", R.layout.item_world_cup_standings);
      idsByTag.put("layout/item_world_cup_standings_country_0", R.layout.item_world_cup_standings_country);
      idsByTag.put("layout/item_world_cup_standings_header_0", R.layout.item_world_cup_standings_header);
      idsByTag.put("layout/item_world_cup_standings_results_0", R.layout.item_world_cup_standings_results);
      idsByTag.put("layout/jackpot_number_view_0", R.layout.jackpot_number_view);
      idsByTag.put("layout/jackpot_win_dialog_0", R.layout.jackpot_win_dialog);
      idsByTag.put("layout/layout_bet_race_count_down_0", R.layout.layout_bet_race_count_down);
      idsByTag.put("layout/layout_bet_race_prize_view_0", R.layout.layout_bet_race_prize_view);
      idsByTag.put("layout/layout_bet_race_time_0", R.layout.layout_bet_race_time);
      idsByTag.put("layout/layout_bet_slip_animation_0", R.layout.layout_bet_slip_animation);
      idsByTag.put("layout/layout_jalvedor_bet_success_0", R.layout.layout_jalvedor_bet_success);
      idsByTag.put("layout/layout_jalvedor_bottom_side_0", R.layout.layout_jalvedor_bottom_side);
      idsByTag.put("layout/layout_jalvedor_check_remove_buttons_0", R.layout.layout_jalvedor_check_remove_buttons);
      idsByTag.put("layout/layout_jalvedor_empty_0", R.layout.layout_jalvedor_empty);
      idsByTag.put("layout/layout_jalvedor_favorite_bets_buttons_0", R.layout.layout_jalvedor_favorite_bets_buttons);
      idsByTag.put("layout/layout_jalvedor_total_odds_0", R.layout.layout_jalvedor_total_odds);
      idsByTag.put("layout/layout_choose_card_0", R.layout.layout_choose_card);
      idsByTag.put("layout/layout_connectivity_change_0", R.layout.layout_connectivity_change);
      idsByTag.put("layout/layout_custom_snackbar_0", R.layout.layout_custom_snackbar);
      idsByTag.put("layout/layout_esport_live_streaming_0", R.layout.layout_esport_live_streaming);
      idsByTag.put("layout/layout_favorite_animation_new_0", R.layout.layout_favorite_animation_new);
      idsByTag.put("layout/layout_guest_mode_0", R.layout.layout_guest_mode);
      idsByTag.put("layout/layout_home_announce_0", R.layout.layout_home_announce);
      idsByTag.put("layout/layout_home_euro_0", R.layout.layout_home_euro);
      idsByTag.put("layout/layout_home_euro_time_0", R.layout.layout_home_euro_time);
      idsByTag.put("layout/layout_home_jackpot_0", R.layout.layout_home_jackpot);
      idsByTag.put("layout/layout_home_multi_bet_0", R.layout.layout_home_multi_bet);
      idsByTag.put("layout/layout_home_multi_bet_header_0", R.layout.layout_home_multi_bet_header);
      idsByTag.put("layout/layout_home_nav_team_names_0", R.layout.layout_home_nav_team_names);
      idsByTag.put("layout/layout_home_top_five_0", R.layout.layout_home_top_five);
      idsByTag.put("layout/layout_home_top_sport_0", R.layout.layout_home_top_sport);
      idsByTag.put("layout/layout_home_top_sport_child_0", R.layout.layout_home_top_sport_child);
      idsByTag.put("layout/layout_home_top_sport_tab_0", R.layout.layout_home_top_sport_tab);
      idsByTag.put("layout/layout_home_world_cup_0", R.layout.layout_home_world_cup);
      idsByTag.put("layout/layout_home_world_cup_time_0", R.layout.layout_home_world_cup_time);
      idsByTag.put("layout/layout_idram_choose_card_0", R.layout.layout_idram_choose_card);
      idsByTag.put("layout/layout_info_item_0", R.layout.layout_info_item);
      idsByTag.put("layout/layout_input_0", R.layout.layout_input);
      idsByTag.put("layout/layout_item_bonus_header_row_0", R.layout.layout_item_bonus_header_row);
      idsByTag.put("layout/layout_item_friend_to_friend_header_row_0", R.layout.layout_item_friend_to_friend_header_row);
      idsByTag.put("layout/layout_item_header_row_0", R.layout.layout_item_header_row);
      idsByTag.put("layout/layout_item_my_bets_header_row_0", R.layout.layout_item_my_bets_header_row);
      idsByTag.put("layout/layout_jackpot_view_0", R.layout.layout_jackpot_view);
      idsByTag.put("layout/layout_leader_board_item_info_0", R.layout.layout_leader_board_item_info);
      idsByTag.put("layout/layout_leader_board_list_item_0", R.layout.layout_leader_board_list_item);
      idsByTag.put("layout/layout_live_detail_team_info_0", R.layout.layout_live_detail_team_info);
      idsByTag.put("layout/layout_live_info_overlay_view_0", R.layout.layout_live_info_overlay_view);
      idsByTag.put("layout/layout_live_info_web_view_toolbar_0", R.layout.layout_live_info_web_view_toolbar);
      idsByTag.put("layout/layout_live_info_web_view_toolbar_pip_0", R.layout.layout_live_info_web_view_toolbar_pip);
      idsByTag.put("layout/layout_live_score_text_0", R.layout.layout_live_score_text);
      idsByTag.put("layout/layout_login_0", R.layout.layout_login);
      idsByTag.put("layout/layout_main_authentication_0", R.layout.layout_main_authentication);
      idsByTag.put("layout/layout_maintenance_0", R.layout.layout_maintenance);
      idsByTag.put("layout/layout_match_live_updates_0", R.layout.layout_match_live_updates);
      idsByTag.put("layout/layout_match_live_updates_new_0", R.layout.layout_match_live_updates_new);
      idsByTag.put("layout/layout_menu_action_0", R.layout.layout_menu_action);
      idsByTag.put("layout/layout_menu_items_web_page_0", R.layout.layout_menu_items_web_page);
      idsByTag.put("layout/layout_new_bonus_count_down_0", R.layout.layout_new_bonus_count_down);
      idsByTag.put("layout/layout_new_bonus_time_0", R.layout.layout_new_bonus_time);
      idsByTag.put("layout/layout_no_favorites_0", R.layout.layout_no_favorites);
      idsByTag.put("layout/layout_participation_warning_dialog_0", R.layout.layout_participation_warning_dialog);
      idsByTag.put("layout/layout_payment_favorite_amount_0", R.layout.layout_payment_favorite_amount);
      idsByTag.put("layout/layout_pip_mode_placeholder_0", R.layout.layout_pip_mode_placeholder);
      idsByTag.put("layout/layout_quick_bet_match_0", R.layout.layout_quick_bet_match);
      idsByTag.put("layout/layout_range_calendar_frame_0", R.layout.layout_range_calendar_frame);
      idsByTag.put("layout/layout_red_card_details_0", R.layout.layout_red_card_details);
      idsByTag.put("layout/layout_refer_a_friend_0", R.layout.layout_refer_a_friend);
      idsByTag.put("layout/layout_responsible_gaming_data_0", R.layout.layout_responsible_gaming_data);
      idsByTag.put("layout/layout_seeker_thumb_0", R.layout.layout_seeker_thumb);
      idsByTag.put("layout/layout_share_bet_0", R.layout.layout_share_bet);
      // Two tag strings lead to the same R.layout value, so getLayoutId cannot tell the layout-fa
      // form from the plain one. Only case 345 in createBinding301To350 does, by comparing the tag
      // again.
      idsByTag.put("layout-fa/layout_skeleton_0", R.layout.layout_skeleton);
      // HashMap.put with a key already present would replace its value, but these two keys differ
      // in their folder part, so both entries stay in the map.
      idsByTag.put("layout/layout_skeleton_0", R.layout.layout_skeleton);
      idsByTag.put("layout/layout_splash_0", R.layout.layout_splash);
      idsByTag.put("layout/layout_tax_info_0", R.layout.layout_tax_info);
      idsByTag.put("layout/layout_tax_values_0", R.layout.layout_tax_values);
      idsByTag.put("layout/layout_team_name_0", R.layout.layout_team_name);
      idsByTag.put("layout/layout_terms_and_condition_checkbox_0", R.layout.layout_terms_and_condition_checkbox);
      idsByTag.put("layout/layout_third_web_page_0", R.layout.layout_third_web_page);
      idsByTag.put("layout/layout_top_sport_section_0", R.layout.layout_top_sport_section);
      idsByTag.put("layout/layout_transfer_0", R.layout.layout_transfer);
      idsByTag.put("layout/layout_withdraw_arca_0", R.layout.layout_withdraw_arca);
      idsByTag.put("layout/layout_withdraw_bank_transfer_0", R.layout.layout_withdraw_bank_transfer);
      idsByTag.put("layout/layout_withdraw_easy_terminal_0", R.layout.layout_withdraw_easy_terminal);
      idsByTag.put("layout/layout_withdraw_easywallet_0", R.layout.layout_withdraw_easywallet);
      idsByTag.put("layout/layout_withdraw_general_0", R.layout.layout_withdraw_general);
      idsByTag.put("layout/layout_withdraw_hay_post_0", R.layout.layout_withdraw_hay_post);
      idsByTag.put("layout/layout_withdraw_idram_0", R.layout.layout_withdraw_idram);
      idsByTag.put("layout/layout_withdraw_telcell_0", R.layout.layout_withdraw_telcell);
      idsByTag.put("layout/left_drawer_header_layout_0", R.layout.left_drawer_header_layout);
      idsByTag.put("layout/live_tv_player_view_0", R.layout.live_tv_player_view);
      idsByTag.put("layout/pop_up_new_updates_after_app_0", R.layout.pop_up_new_updates_after_app);
      idsByTag.put("layout/tab_history_badge_0", R.layout.tab_history_badge);
      idsByTag.put("layout/text_result_0", R.layout.text_result);
      // HashMap lookup uses equals on the whole key, so layout/toolbar_main_0 or
      // layout/toolbar_bonus_0 find their own entries rather than this shorter one.
      idsByTag.put("layout/toolbar_0", R.layout.toolbar);
      idsByTag.put("layout/toolbar_bet_race_0", R.layout.toolbar_bet_race);
      idsByTag.put("layout/toolbar_jalvedor_0", R.layout.toolbar_jalvedor);
      idsByTag.put("layout/toolbar_bonus_0", R.layout.toolbar_bonus);
      idsByTag.put("layout/toolbar_cheque_redact_0", R.layout.toolbar_cheque_redact);
      idsByTag.put("layout/toolbar_cheque_redact_events_0", R.layout.toolbar_cheque_redact_events);
      idsByTag.put("layout/toolbar_events_0", R.layout.toolbar_events);
      idsByTag.put("layout/toolbar_internal_0", R.layout.toolbar_internal);
      idsByTag.put("layout/toolbar_main_0", R.layout.toolbar_main);
      idsByTag.put("layout/toolbar_sport_tournament_0", R.layout.toolbar_sport_tournament);
      idsByTag.put("layout/view_balance_0", R.layout.view_balance);
      idsByTag.put("layout/view_button_favorite_amount_0", R.layout.view_button_favorite_amount);
      idsByTag.put("layout/view_button_favorite_bet_0", R.layout.view_button_favorite_bet);
      idsByTag.put("layout/view_input_text_dark_0", R.layout.view_input_text_dark);
      idsByTag.put("layout/view_label_dark_0", R.layout.view_label_dark);
      idsByTag.put("layout/view_label_light_0", R.layout.view_label_light);
      idsByTag.put("layout/view_label_light_medium_0", R.layout.view_label_light_medium);
      idsByTag.put("layout/view_login_text_0", R.layout.view_login_text);
      idsByTag.put("layout/view_market_text_0", R.layout.view_market_text);
      idsByTag.put("layout/view_match_odd_0", R.layout.view_match_odd);
      idsByTag.put("layout/view_match_team_name_0", R.layout.view_match_team_name);
      idsByTag.put("layout/view_my_bet_details_row_0", R.layout.view_my_bet_details_row);
      idsByTag.put("layout/view_my_bet_details_row_cheque_redact_status_0", R.layout.view_my_bet_details_row_cheque_redact_status);
      idsByTag.put("layout/view_my_bonus_details_row_0", R.layout.view_my_bonus_details_row);
      idsByTag.put("layout/view_my_deposit_details_row_0", R.layout.view_my_deposit_details_row);
      idsByTag.put("layout/view_my_transaction_details_row_0", R.layout.view_my_transaction_details_row);
      idsByTag.put("layout/view_new_bonus_details_row_0", R.layout.view_new_bonus_details_row);
      idsByTag.put("layout/view_online_chat_0", R.layout.view_online_chat);
      idsByTag.put("layout/view_spinner_dark_0", R.layout.view_spinner_dark);
      idsByTag.put("layout/view_switch_dark_0", R.layout.view_switch_dark);
      idsByTag.put("layout/view_switch_light_0", R.layout.view_switch_light);
      idsByTag.put("layout/view_tax_info_0", R.layout.view_tax_info);
      idsByTag.put("layout/view_team_count_0", R.layout.view_team_count);
      idsByTag.put("layout/view_title_text_0", R.layout.view_title_text);
      idsByTag.put("layout/view_tournament_rebuy_pointst_0", R.layout.view_tournament_rebuy_pointst);
      idsByTag.put("layout/view_yellow_text_with_bg_0", R.layout.view_yellow_text_with_bg);
      idsByTag.put("layout/withdrawal_history_badge_0", R.layout.withdrawal_history_badge);
      // Keys from here to the end pair, through their R.layout values, with numbers 404 to 441 in
      // the static table. Their strings must match those tested in createBinding401To403 exactly.
      idsByTag.put("layout/include_jalvedor_layout_0", R.layout.include_jalvedor_layout);
      idsByTag.put("layout/layout_quick_amounts_0", R.layout.layout_quick_amounts);
      idsByTag.put("layout/layout_form_field_0", R.layout.layout_form_field);
      idsByTag.put("layout/layout_jalvedor_tax_0", R.layout.layout_jalvedor_tax);
      idsByTag.put("layout/layout_jalvedor_toggle_0", R.layout.layout_jalvedor_toggle);
      idsByTag.put("layout/layout_jalvedor_amount_0", R.layout.layout_jalvedor_amount);
      idsByTag.put("layout/layout_jalvedor_options_0", R.layout.layout_jalvedor_options);
      idsByTag.put("layout/layout_jalvedor_header_0", R.layout.layout_jalvedor_header);
      idsByTag.put("layout/layout_jalvedor_actions_0", R.layout.layout_jalvedor_actions);
      idsByTag.put("layout/layout_jalvedor_summary_0", R.layout.layout_jalvedor_summary);
      idsByTag.put("layout/layout_jalvedor_variants_0", R.layout.layout_jalvedor_variants);
      idsByTag.put("layout/layout_home_empty_0", R.layout.layout_home_empty);
      idsByTag.put("layout/layout_home_progress_0", R.layout.layout_home_progress);
      idsByTag.put("layout/layout_announce_match_info_0", R.layout.layout_announce_match_info);
      idsByTag.put("layout/layout_friend_action_0", R.layout.layout_friend_action);
      idsByTag.put("layout/include_amount_card_0", R.layout.include_amount_card);
      idsByTag.put("layout/layout_market_vs_0", R.layout.layout_market_vs);
      idsByTag.put("layout/layout_market_outcome_0", R.layout.layout_market_outcome);
      idsByTag.put("layout/include_match_header_team_0", R.layout.include_match_header_team);
      idsByTag.put("layout/include_match_header_0", R.layout.include_match_header);
      idsByTag.put("layout/include_match_stats_0", R.layout.include_match_stats);
      idsByTag.put("layout/include_included_balance_0", R.layout.include_included_balance);
      idsByTag.put("layout/include_authentication_header_0", R.layout.include_authentication_header);
      idsByTag.put("layout/include_insufficient_funds_header_0", R.layout.include_insufficient_funds_header);
      idsByTag.put("layout/include_bet_details_0", R.layout.include_bet_details);
      idsByTag.put("layout/include_bonus_info_0", R.layout.include_bonus_info);
      idsByTag.put("layout/include_card_item_0", R.layout.include_card_item);
      idsByTag.put("layout/include_empty_state_0", R.layout.include_empty_state);
      idsByTag.put("layout/include_esport_header_0", R.layout.include_esport_header);
      idsByTag.put("layout/include_footer_action_0", R.layout.include_footer_action);
      idsByTag.put("layout/include_included_loading_0", R.layout.include_included_loading);
      idsByTag.put("layout/include_insufficient_funds_0", R.layout.include_insufficient_funds);
      idsByTag.put("layout/include_leaderboard_stats_0", R.layout.include_leaderboard_stats);
      idsByTag.put("layout/include_material_texts_0", R.layout.include_material_texts);
      idsByTag.put("layout/include_stake_info_0", R.layout.include_stake_info);
      idsByTag.put("layout/include_titled_frame_0", R.layout.include_titled_frame);
      idsByTag.put("layout/include_triple_stat_card_0", R.layout.include_triple_stat_card);
      // The last key. A tag not listed anywhere in this map makes getLayoutId return 0.
      idsByTag.put("layout/layout_live_tv_controls_0", R.layout.layout_live_tv_controls);
    }
  }
}
