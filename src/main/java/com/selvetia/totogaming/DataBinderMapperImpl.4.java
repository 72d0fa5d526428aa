package com.selvetia.totogaming;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.FragmentTournamentFilterListBindingImpl;
import databinding.FragmentTransactionHistoryBindingImpl;
import databinding.FragmentTransactionsFilterBindingImpl;
import databinding.FragmentTransferAgreementBindingImpl;
import databinding.FragmentTransferCasinoTransactionHistoryBindingImpl;
import databinding.FragmentTransferToCasinoBindingImpl;
import databinding.FragmentTransferToCasinoFilterBindingImpl;
import databinding.FragmentTransferToCasinoParentBindingImpl;
import databinding.FragmentTransferToFriendBindingImpl;
import databinding.FragmentTransferToFriendFromBindingImpl;
import databinding.FragmentUploadDocumentsBindingImpl;
import databinding.FragmentVerificationBindingImpl;
import databinding.FragmentVerifyBindingImpl;
import databinding.FragmentVerifyMobileOnlyBindingImpl;
import databinding.FragmentWithdrawalBindingImpl;
import databinding.FragmentWithdrawalFilterBindingImpl;
import databinding.FragmentWithdrawalHistoryBindingImpl;
import databinding.FragmentWithdrawalPartnerChooseCardNumberBindingImpl;
import databinding.FragmentWorldCupConditionsBindingImpl;
import databinding.FragmentWorldCupGroupMatchesBindingImpl;
import databinding.FragmentWorldCupLeaderboardBindingImpl;
import databinding.FragmentWorldCupMainBindingImpl;
import databinding.FragmentWorldCupRulesBindingImpl;
import databinding.FragmentWorldCupStandingsBindingImpl;
import databinding.ImageItemLogoBindingImpl;
import databinding.ItemAboutAppRowBindingImpl;
import databinding.ItemActiveSessionBindingImpl;
import databinding.ItemAnimationMatchBindingImpl;
import databinding.ItemBankAccountHistoryBindingImpl;
import databinding.ItemBetRaceChampionshipsBindingImpl;
import databinding.ItemBetRaceLeaderboardWinnerBindingImpl;
import databinding.ItemBetRaceLeaguesBindingImpl;
import databinding.ItemBetRaceOneWinnerBindingImpl;
import databinding.ItemBetRaceSportsBindingImpl;
import databinding.ItemBetRaceTournamentFooterBindingImpl;
import databinding.ItemBetRaceTournamentHeaderBindingImpl;
import databinding.ItemBetRaceWinnersBindingImpl;
import databinding.ItemBetRaceWinningsBindingImpl;
import databinding.ItemBetSlipMatchAnimBindingImpl;
import databinding.ItemBetTypeBindingImpl;
import databinding.ItemBetslipMatchBindingImpl;
import databinding.ItemBetslipMatchSinglBindingImpl;
import databinding.ItemBonusBindingImpl;
import databinding.ItemBonusHistoryBindingImpl;
import databinding.ItemBonusSportBindingImpl;
import databinding.ItemCalendarBindingImpl;
import databinding.ItemChampionshipSportsBindingImpl;
import databinding.ItemChequeRedactAddBindingImpl;
import databinding.ItemChequeRedactMatchBindingImpl;
import databinding.ItemChequeReductReplaceBindingImpl;

/**
 * Maps internal layout ids and root-view tags to concrete ViewDataBinding classes. Work is split
 * by id range across methods like the one below, so each range method stays a flat switch. An id
 * must be routed to the method whose range contains it, or it comes back as null.
 */
public class DataBinderMapperImpl extends DataBinderMapper
{

    // Creates the binding for internal layout ids 151 to 200, after checking the root view's tag.
    private final ViewDataBinding createBinding151To200(DataBindingComponent component, View view, int internalId, Object tag)
    {
        // Each case is its own braced block that ends in either return or throw. Control therefore
        // never falls through from one id to the next, and a new case added here must keep that
        // shape. Each id maps to exactly one layout name, one tag string and one binding class.
        // Renumbering a case without changing the id assigned to that layout elsewhere in the
        // mapper would send views to the wrong binding class or into the throw.
        switch (internalId)
        {
            // The ids in this range follow the alphabetical order of the layout names, from
            // fragment_tournament_filter_list at 151 to item_cheque_reduct_replace at 200. Adding
            // a layout in the middle of that order shifts every later id.
            case  151 :
            {
                // The constant is on the left of equals, so a null tag does not throw a
                // NullPointerException. It just fails the check and falls to the throw below,
                // whose message then reads "Received: null". The comparison is exact and
                // case-sensitive, including the "layout/" prefix and the "_0" suffix. A tag of
                // "layout/fragment_tournament_filter_list" or
                // "layout/fragment_tournament_filter_list_1" is rejected.
                if ("layout/fragment_tournament_filter_list_0".equals(tag))
                {
                    // The component is passed through unchanged. It may be null when no
                    // DataBindingComponent was supplied, and the binding class handles that
                    // itself. The same view whose tag was just checked becomes the binding's root.
                    return new FragmentTournamentFilterListBindingImpl(component, view);
                }
                // A tag that does not match is an error, not a fallback. The view was inflated for
                // layout 151, but its root does not carry the tag this binding class expects.
                // Constructing the binding anyway would pair a binding class with the wrong view
                // tree, so it stops here with both the layout name and the received tag in the
                // message.
                throw new IllegalArgumentException("The tag for fragment_tournament_filter_list is invalid. Received: " + tag);
            }
            case  152 :
            {
                if ("layout/fragment_transaction_history_0".equals(tag))
                {
                    return new FragmentTransactionHistoryBindingImpl(component, view);
                }
                // The message names the layout without the "layout/" prefix and "_0" suffix, while
                // the check uses the full tag. For example, the message says
                // "fragment_transaction_history" while the expected tag is
                // "layout/fragment_transaction_history_0".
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
                if ("layout/fragment_transfer_agreement_0".equals(tag))
                {
                    return new FragmentTransferAgreementBindingImpl(component, view);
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
                if ("layout/fragment_transfer_to_casino_parent_0".equals(tag))
                {
                    return new FragmentTransferToCasinoParentBindingImpl(component, view);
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
                    return new FragmentWorldCupGroupMatchesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_world_cup_group_matches is invalid. Received: " + tag);
            }
            case  171 :
            {
                if ("layout/fragment_world_cup_leaderboard_0".equals(tag))
                {
                    return new FragmentWorldCupLeaderboardBindingImpl(component, view);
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
                // From 175 onward the cases switch from fragment_ layouts to image_ and item_
                // layouts. The checking pattern stays the same, with only the tag, message name
                // and class changing per case.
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
                if ("layout/item_bet_race_sports_0".equals(tag))
                {
                    return new ItemBetRaceSportsBindingImpl(component, view);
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
                if ("layout/item_jalvedor_match_singl_0".equals(tag))
                {
                    // The tag and the class both use "singl" as spelled here. The tag string, the
                    // layout name in the message, and the class name must stay consistent with
                    // each other.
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
                if ("layout/item_bonus_sport_0".equals(tag))
                {
                    return new ItemBonusSportBindingImpl(component, view);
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
                    // Cases 198 and 199 use "redact" and case 200 uses "reduct". These are
                    // distinct layout names, and each tag must be compared exactly as written.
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
            case  200 :
            {
                if ("layout/item_cheque_reduct_replace_0".equals(tag))
                {
                    // This is the last id handled by this method. Id 201 and above fall through to
                    // the null return unless another range method covers them.
                    return new ItemChequeReductReplaceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cheque_reduct_replace is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId lies outside 151..200. Every case above either returns a
        // binding or throws, so null here means only "not in this range" and never "tag mismatch".
        // The caller can use it to try another range or report an unknown layout.
        return null;
    }

}
