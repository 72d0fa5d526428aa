/*
 * Binds one match row and its market odds to the row's views. setMatch, setMarket and
 * setStakeCallback store their value, OR a bit into mDirtyFlags and request a rebind. Changes on
 * the match, its three ObservableField<Stake> slots, the stakes inside them and the market arrive
 * through onFieldChange, which turns each one into its own bit. executeBindings takes and clears
 * the bits under the object lock and derives texts and visibilities only for the bits that are
 * set. It pushes them to the views and to the three included stake bindings and two team-name
 * bindings, then runs those bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.adapters.TextBindingAdapter;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

public class MatchOddsBinding extends SportMatchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    // Bit set of pending changes; -1 marks everything dirty until the first bind.
    private long mDirtyFlags = -1L;
    /**
     * The four mboundView fields are views without an id in the layout. They are reached only by
     * their index in the mapped bindings array (10 to 13), so they are kept here and not passed to
     * the superclass.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayoutCompat mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;

    public MatchOddsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the inflated tree into a 23-slot array. INCLUDES places the included
        // layouts and VIEWS_WITH_IDS places the id-only views in slots 19 to 22. The private
        // constructor then casts each slot to its view type.
        this(component, root, ViewDataBinding.mapBindings(component, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    private MatchOddsBinding(@Nullable DataBindingComponent component, @NonNull View root,
                             @NonNull Object[] bindings) {
        // The 13 is the number of local observable slots, matching cases 0 to 12 in onFieldChange.
        // The array indices must agree with the static tables: slots 16 to 18 are the three
        // view_match_odd includes and slots 14 and 15 are the two team-name includes.
        super(component, root, 13, (ImageButton) bindings[3], (ImageButton) bindings[1], (MaterialCardView) bindings[20], (StakeViewBinding) bindings[16], (StakeViewBinding) bindings[17], (StakeViewBinding) bindings[18], (ConstraintLayout) bindings[4], (JalvedorRowView) bindings[14], (JalvedorRowView) bindings[15], (ConstraintLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[9], (ImageButton) bindings[2], (SwipeLayout) bindings[0], (LinearLayout) bindings[19], (TextView) bindings[8], (TextView) bindings[7], (ImageButton) bindings[21], (ImageButton) bindings[22]);
        // Bound views get their layout binding tags cleared once they have been mapped.
        this.menuButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        // setContainedBinding ties each included binding to this parent binding.
        this.setContainedBinding(this.firstStake);
        this.setContainedBinding(this.secondStake);
        this.setContainedBinding(this.thirdStake);
        this.oddsLayout.setTag(null);
        this.setContainedBinding(this.firstOdds);
        this.setContainedBinding(this.secondOdds);
        this.detailsLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.expandButton.setTag(null);
        this.swipeLayout.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.setRootTag(root);
        // Starting with a full rebind lets the first executeBindings fill every view.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.firstOdds.hasPendingBindings()) {
            return true;
        }
        if (this.secondOdds.hasPendingBindings()) {
            return true;
        }
        if (this.firstStake.hasPendingBindings()) {
            return true;
        }
        if (this.secondStake.hasPendingBindings()) {
            return true;
        }
        if (this.thirdStake.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4194304L;
        }
        this.firstOdds.invalidateAll();
        this.secondOdds.invalidateAll();
        this.firstStake.invalidateAll();
        this.secondStake.invalidateAll();
        this.thirdStake.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTeamHome((JalvedorRowView) object, fieldId);
            case 1:
                return this.onChangeStakeByOrder3((ObservableField) object, fieldId);
            case 2:
                return this.onChangeStakeByOrder1((ObservableField) object, fieldId);
            case 3:
                return this.onChangeStakeOrder1Item((Stake) object, fieldId);
            case 4:
                return this.onChangeMatch((Match) object, fieldId);
            case 5:
                return this.onChangeFirstStake((StakeViewBinding) object, fieldId);
            case 6:
                return this.onChangeStakeOrder3Item((Stake) object, fieldId);
            case 7:
                return this.onChangeStakeByOrder2((ObservableField) object, fieldId);
            case 8:
                return this.onChangeSecondStake((StakeViewBinding) object, fieldId);
            case 9:
                return this.onChangeTeamAway((JalvedorRowView) object, fieldId);
            case 10:
                return this.onChangeStakeOrder2Item((Stake) object, fieldId);
            case 11:
                return this.onChangeMarket((Market) object, fieldId);
            case 12:
                return this.onChangeThirdStake((StakeViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (323 == variableId) {
            this.setStakeCallback((StakeView.StakeClickListener) variable);
            handled = true;
        } else if (181 == variableId) {
            this.setMatch((Match) variable);
            handled = true;
        } else if (179 == variableId) {
            this.setMarket((Market) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setStakeCallback(@Nullable StakeView.StakeClickListener stakeCallback) {
        this.stakeCallback = stakeCallback;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setMarket(@Nullable Market market) {
        // updateRegistration on slot 11 stops listening to the previously registered market and
        // listens to the new one, so its later property changes reach onChangeMarket.
        this.updateRegistration(11, market);
        this.market = market;
        synchronized (this) {
            // Bit 2048 is part of masks 0x480800, 0x500800 and 0x600800. A new market therefore
            // refreshes the title text, the subtitle text and the third stake's visibility.
            this.mDirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    public void setMatch(@Nullable Match match) {
        // Slot 4 registers the match so its property changes arrive in onChangeMatch.
        this.updateRegistration(4, match);
        this.match = match;
        synchronized (this) {
            // Bit 16 is in the match-related masks such as 0x400010, 0x4004de and 0x440010. A new
            // match therefore re-derives names, stakes, time, favourite state and stake count.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change arriving during binding sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StakeView.StakeClickListener stakeCallback = this.stakeCallback;
        Match match = this.match;
        Market market = this.market;
        int visible = 0;
        String stakeCountString;
        boolean hasStakes;
        String matchTimeForALL;
        String homeCompetitorName;
        int hasMatch;
        int expertVisibility;
        boolean noStakes;
        int firstStakeVisibility;
        int hasFirstStake;
        String stakeCountLabel;
        int firstStakeMissing;
        boolean favorite;
        String awayCompetitorName;
        int secondStakeVisibility;
        boolean hasHeadToHead;
        Stake stakeOrder1;
        ObservableField<Stake> stakeByOrder2;
        int hasSecondStake;
        ObservableField<Stake> stakeByOrder3;
        Stake stakeOrder2;
        Stake stakeOrder3;
        // Mask 0x47c4de covers the match, its stake slots and stake objects, match property bits
        // 14 to 18 and the full-rebind bit. If none of these is set, every match-derived value
        // keeps its default and its views are skipped.
        if ((0x47c4deL & dirtyFlags) != 0L) {
            // The third slot is read when the match, the slot (bit 1) or the stake in it (bit 6)
            // changed. Re-registering slots 1 and 6 moves the listeners to whichever field and
            // stake are current.
            if ((dirtyFlags & 0x400052L) != 0L) {
                if (match != null) {
                    stakeByOrder3 = match.stakeByOrder3;
                } else {
                    stakeByOrder3 = null;
                }
                updateRegistration(1, stakeByOrder3);
                if (stakeByOrder3 != null) {
                    stakeOrder3 = stakeByOrder3.get();
                } else {
                    stakeOrder3 = null;
                }
                updateRegistration(6, stakeOrder3);
            } else {
                stakeByOrder3 = null;
                stakeOrder3 = null;
            }
            long stakeFlags = dirtyFlags & 0x4004deL;
            if (stakeFlags != 0L) {
                ObservableField<Stake> stakeByOrder1;
                if (match != null) {
                    stakeByOrder1 = match.stakeByOrder1;
                } else {
                    stakeByOrder1 = null;
                }
                updateRegistration(2, stakeByOrder1);
                // hasMatch feeds the presence chain below. Bit 26 (0x4000000) is set when a match
                // exists so that hasFirstStake is recomputed later; bit 25 is set otherwise.
                if (match != null) {
                    hasMatch = 1;
                } else {
                    hasMatch = 0;
                }
                if (stakeFlags != 0L) {
                    if (hasMatch != 0) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if (stakeByOrder1 != null) {
                    stakeOrder1 = stakeByOrder1.get();
                } else {
                    stakeOrder1 = null;
                }
                updateRegistration(3, stakeOrder1);
                // firstStakeMissing starts the check for a row with no odds at all. Bit 34
                // (0x400000000) asks the later block to look at the second slot as well.
                if (stakeOrder1 == null) {
                    firstStakeMissing = 1;
                } else {
                    firstStakeMissing = 0;
                }
                if ((dirtyFlags & 0x4004deL) != 0L) {
                    if (firstStakeMissing != 0) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                long firstStakeFlags = dirtyFlags & 0x40001cL;
                if (firstStakeFlags != 0L) {
                    if (stakeOrder1 != null) {
                        hasFirstStake = 1;
                    } else {
                        hasFirstStake = 0;
                    }
                    if (firstStakeFlags != 0L) {
                        dirtyFlags |= hasFirstStake != 0 ? 274877906944L : 137438953472L;
                    }
                    // View constants: 0 is VISIBLE when the first slot holds a stake, 4 is
                    // INVISIBLE otherwise, so an empty slot keeps its space in the row.
                    if (hasFirstStake != 0) {
                        firstStakeVisibility = 0;
                    } else {
                        firstStakeVisibility = 4;
                    }
                } else {
                    hasFirstStake = 0;
                    firstStakeVisibility = 0;
                }
            } else {
                firstStakeMissing = 0;
                stakeOrder1 = null;
                hasMatch = 0;
                hasFirstStake = 0;
                firstStakeVisibility = 0;
            }
            // Each value below is read only when the match or its own property bit changed. For
            // example, mask 0x410010 is the match bit 16, bit 65536 (set by onChangeMatch for
            // field 14) and the full-rebind bit.
            awayCompetitorName = (dirtyFlags & 0x410010L) != 0L && match != null ? match.getAwayCompetitorName() : null;
            long matchFlags = dirtyFlags & 0x400010L;
            if (matchFlags != 0L) {
                boolean expert;
                int headToHeadId;
                if (match != null) {
                    expert = match.isExpert();
                    headToHeadId = match.getHeadToHeadId();
                } else {
                    expert = false;
                    headToHeadId = 0;
                }
                if (matchFlags != 0L) {
                    dirtyFlags |= expert ? 1099511627776L : 549755813888L;
                }
                // Expert matches show the title and subtitle (0, VISIBLE); other matches use 8
                // (GONE), which also removes their space.
                expertVisibility = expert ? 0 : 8;
                // The expand button shows only for a positive head-to-head id. The value 0, which
                // is also used when there is no match, hides it.
                if (headToHeadId > 0) {
                    hasHeadToHead = true;
                } else {
                    hasHeadToHead = false;
                }
            } else {
                expertVisibility = 0;
                hasHeadToHead = false;
            }
            // The second slot follows the same pattern as the first, using slots 7 and 10 and
            // INVISIBLE when empty.
            long secondStakeFlags = dirtyFlags & 0x400490L;
            if (secondStakeFlags != 0L) {
                if (match != null) {
                    stakeByOrder2 = match.stakeByOrder2;
                } else {
                    stakeByOrder2 = null;
                }
                updateRegistration(7, stakeByOrder2);
                if (stakeByOrder2 != null) {
                    stakeOrder2 = stakeByOrder2.get();
                } else {
                    stakeOrder2 = null;
                }
                updateRegistration(10, stakeOrder2);
                if (stakeOrder2 != null) {
                    hasSecondStake = 1;
                } else {
                    hasSecondStake = 0;
                }
                if (secondStakeFlags != 0L) {
                    dirtyFlags |= hasSecondStake != 0 ? 4294967296L : 2147483648L;
                }
                secondStakeVisibility = hasSecondStake != 0 ? 0 : 4;
            } else {
                hasSecondStake = 0;
                stakeByOrder2 = null;
                stakeOrder2 = null;
                secondStakeVisibility = 0;
            }
            if ((dirtyFlags & 0x408010L) != 0L && match != null) {
                homeCompetitorName = match.getHomeCompetitorName();
            } else {
                homeCompetitorName = null;
            }
            favorite = (dirtyFlags & 0x404010L) != 0L && match != null ? match.isFavorite() : false;
            if ((dirtyFlags & 0x440010L) != 0L) {
                int stakeCount;
                if (match != null) {
                    stakeCount = match.getStakeCount();
                } else {
                    stakeCount = 0;
                }
                // Both strings come from the same count. A count of 5 gives the label "+ 5" and
                // the score text "+5", with hasStakes true. A count of 0 gives "+ 0" and "+0" and
                // shows mboundView13 instead of mboundView11.
                stakeCountLabel = String.format("+ %d", Integer.valueOf(stakeCount));
                noStakes = stakeCount == 0;
                stakeCountString = String.format("+%d", Integer.valueOf(stakeCount));
                hasStakes = stakeCount > 0;
            } else {
                stakeCountString = null;
                hasStakes = false;
                noStakes = false;
                stakeCountLabel = null;
            }
            if ((dirtyFlags & 0x420010L) != 0L && match != null) {
                matchTimeForALL = match.getMatchTimeForALL();
            } else {
                matchTimeForALL = null;
            }
        } else {
            stakeCountString = null;
            hasStakes = false;
            firstStakeVisibility = 0;
            noStakes = false;
            favorite = false;
            firstStakeMissing = 0;
            stakeOrder1 = null;
            expertVisibility = 0;
            hasMatch = 0;
            stakeCountLabel = null;
            stakeOrder2 = null;
            hasFirstStake = 0;
            stakeByOrder3 = null;
            stakeOrder3 = null;
            hasSecondStake = 0;
            hasHeadToHead = false;
            stakeByOrder2 = null;
            awayCompetitorName = null;
            homeCompetitorName = null;
            secondStakeVisibility = 0;
            matchTimeForALL = null;
        }
        String marketName;
        String stakeType1;
        int drawThirdMarket;
        // Each market value has its own mask: the market bit 2048 plus bit 20, 21 or 19 from
        // onChangeMarket. A single market property change therefore reloads only its own value.
        // Without a market, each value falls back to null or 0.
        if ((dirtyFlags & 0x780800L) != 0L) {
            if ((dirtyFlags & 0x500800L) != 0L && market != null) {
                stakeType1 = market.getStakeType1();
            } else {
                stakeType1 = null;
            }
            if ((dirtyFlags & 0x600800L) != 0L && market != null) {
                // This value is later passed unchanged as the third stake's visibility.
                drawThirdMarket = market.getDrawThirdMarket();
            } else {
                drawThirdMarket = 0;
            }
            if ((dirtyFlags & 0x480800L) != 0L && market != null) {
                marketName = market.getMarketName();
            } else {
                marketName = null;
            }
        } else {
            drawThirdMarket = 0;
            marketName = null;
            stakeType1 = null;
        }
        int firstTwoMissing;
        // Runs only when the first slot was empty. It loads the second stake and sets
        // firstTwoMissing when that slot is empty too.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (match != null) {
                stakeByOrder2 = match.stakeByOrder2;
            }
            updateRegistration(7, stakeByOrder2);
            if (stakeByOrder2 != null) {
                stakeOrder2 = stakeByOrder2.get();
            }
            updateRegistration(10, stakeOrder2);
            if (stakeOrder2 == null) {
                firstTwoMissing = 1;
            } else {
                firstTwoMissing = 0;
            }
        } else {
            firstTwoMissing = 0;
        }
        // With a match present, first-stake presence is computed here, because the earlier block
        // derived it only under mask 0x40001c.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (stakeOrder1 != null) {
                hasFirstStake = 1;
            } else {
                hasFirstStake = 0;
            }
            if ((dirtyFlags & 0x40001cL) != 0L) {
                dirtyFlags |= hasFirstStake != 0 ? 274877906944L : 137438953472L;
            }
        }
        // Combines the chain. hasFirstStake is forced to 0 without a match, and firstTwoMissing to
        // 0 when the first slot is filled. Afterwards hasFirstStake means match and first stake
        // present, and firstTwoMissing means slots one and two are both empty; bits 36/35 and
        // 30/29 record which case holds.
        long presenceFlags = dirtyFlags & 0x4004deL;
        if (presenceFlags != 0L) {
            if (hasMatch == 0) {
                hasFirstStake = 0;
            }
            if (firstStakeMissing == 0) {
                firstTwoMissing = 0;
            }
            if (presenceFlags != 0L) {
                if (hasFirstStake != 0) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x4004deL) != 0L) {
                if (firstTwoMissing != 0) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            firstTwoMissing = 0;
            hasFirstStake = 0;
        }
        boolean noStakesAvailable;
        // The third slot is checked only when the first two are empty. noStakesAvailable is then
        // true exactly when all three slots are empty, and it controls whether mboundView10 is
        // shown.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (match != null) {
                stakeByOrder3 = match.stakeByOrder3;
            }
            updateRegistration(1, stakeByOrder3);
            if (stakeByOrder3 != null) {
                stakeOrder3 = stakeByOrder3.get();
            }
            updateRegistration(6, stakeOrder3);
            noStakesAvailable = stakeOrder3 == null;
        } else {
            noStakesAvailable = false;
        }
        // With a match and first stake present, the presence of the second stake is computed here.
        // In every other case hasSecondStake is cleared in the next block.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (match != null) {
                stakeByOrder2 = match.stakeByOrder2;
            }
            updateRegistration(7, stakeByOrder2);
            stakeOrder2 = stakeByOrder2 != null ? stakeByOrder2.get() : stakeOrder2;
            updateRegistration(10, stakeOrder2);
            if (stakeOrder2 != null) {
                hasSecondStake = 1;
            } else {
                hasSecondStake = 0;
            }
            if ((dirtyFlags & 0x400490L) != 0L) {
                dirtyFlags |= hasSecondStake != 0 ? 4294967296L : 2147483648L;
            }
        }
        // Afterwards hasSecondStake means the match and the first two stakes are present; bit 28
        // (0x10000000) then requests the third-slot check.
        long bothPresentFlags = dirtyFlags & 0x4004deL;
        if (bothPresentFlags != 0L) {
            if (firstTwoMissing == 0) {
                noStakesAvailable = false;
            }
            if (hasFirstStake == 0) {
                hasSecondStake = 0;
            }
            if (bothPresentFlags != 0L) {
                dirtyFlags |= hasSecondStake != 0 ? 268435456L : 134217728L;
            }
        } else {
            hasSecondStake = 0;
            noStakesAvailable = false;
        }
        int hasThirdStake;
        // Reached only when the first two stakes exist; hasThirdStake records whether the third
        // one does too.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (match != null) {
                stakeByOrder3 = match.stakeByOrder3;
            }
            updateRegistration(1, stakeByOrder3);
            stakeOrder3 = stakeByOrder3 != null ? stakeByOrder3.get() : stakeOrder3;
            updateRegistration(6, stakeOrder3);
            if (stakeOrder3 != null) {
                hasThirdStake = 1;
            } else {
                hasThirdStake = 0;
            }
        } else {
            hasThirdStake = 0;
        }
        // Example: stakes in slots 1 and 2 but not 3 give hasThirdStake 0 and visibility 8 (GONE).
        // With all three present, scoreText uses visible, which is 0 (VISIBLE).
        long allPresentFlags = dirtyFlags & 0x4004deL;
        int stakeCountVisibility;
        if (allPresentFlags != 0L) {
            if (hasSecondStake == 0) {
                hasThirdStake = 0;
            }
            if (allPresentFlags != 0L) {
                dirtyFlags |= hasThirdStake != 0 ? 16777216L : 8388608L;
            }
            stakeCountVisibility = hasThirdStake == 0 ? 8 : visible;
        } else {
            stakeCountVisibility = 0;
        }
        // Apply phase. Each view is written only when a bit of its value's mask is set, using the
        // same masks as the compute phase.
        if ((dirtyFlags & 0x400010L) != 0L) {
            // The menu button, the match given to the three stake bindings and the expert and
            // head-to-head visibilities depend only on the match object, so they use mask
            // 0x400010.
            BindingAdapters.bindMatch(this.menuButton, match);
            this.firstStake.setMatch(match);
            this.secondStake.setMatch(match);
            this.thirdStake.setMatch(match);
            this.title.setVisibility(expertVisibility);
            this.subtitle.setVisibility(expertVisibility);
            BindingAdapters.setVisible(this.expandButton, hasHeadToHead);
        }
        if ((dirtyFlags & 0x404010L) != 0L) {
            BindingAdapters.setFavorite(this.favoriteButton, favorite);
        }
        if ((dirtyFlags & 0x4004deL) != 0L) {
            BindingAdapters.setVisible(this.mboundView10, noStakesAvailable);
            this.scoreText.setVisibility(stakeCountVisibility);
        }
        if ((0x440010L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.mboundView11, hasStakes);
            TextBindingAdapter.setText(this.mboundView12, stakeCountLabel);
            BindingAdapters.setVisible(this.mboundView13, noStakes);
            TextBindingAdapter.setText(this.scoreText, stakeCountString);
        }
        if ((dirtyFlags & 0x40001cL) != 0L) {
            this.firstStake.setStake(stakeOrder1);
            this.firstStake.setStakeVisibility(firstStakeVisibility);
        }
        if ((0x402000L & dirtyFlags) != 0L) {
            this.firstStake.setListener(stakeCallback);
            this.secondStake.setListener(stakeCallback);
            this.thirdStake.setListener(stakeCallback);
        }
        if ((dirtyFlags & 0x400490L) != 0L) {
            this.secondStake.setStake(stakeOrder2);
            this.secondStake.setStakeVisibility(secondStakeVisibility);
        }
        if ((dirtyFlags & 0x400052L) != 0L) {
            this.thirdStake.setStake(stakeOrder3);
        }
        // The third stake's visibility follows the market value, not stake presence as the first
        // two slots do.
        if ((dirtyFlags & 0x600800L) != 0L) {
            this.thirdStake.setStakeVisibility(drawThirdMarket);
        }
        if ((0x408010L & dirtyFlags) != 0L) {
            this.firstOdds.setTeamName(homeCompetitorName);
        }
        if ((dirtyFlags & 0x410010L) != 0L) {
            this.secondOdds.setTeamName(awayCompetitorName);
        }
        if ((dirtyFlags & 0x480800L) != 0L) {
            TextBindingAdapter.setText(this.title, marketName);
        }
        if ((dirtyFlags & 0x500800L) != 0L) {
            TextBindingAdapter.setText(this.subtitle, stakeType1);
        }
        if ((dirtyFlags & 0x420010L) != 0L) {
            TextBindingAdapter.setText(this.timeText, matchTimeForALL);
        }
        // Included bindings run last, after receiving their new match, stake, listener, visibility
        // and team name, so their views reflect this pass.
        ViewDataBinding.executeBindingsOn(this.firstOdds);
        ViewDataBinding.executeBindingsOn(this.secondOdds);
        ViewDataBinding.executeBindingsOn(this.firstStake);
        ViewDataBinding.executeBindingsOn(this.secondStake);
        ViewDataBinding.executeBindingsOn(this.thirdStake);
    }

    /**
     * Field id 0 means the whole field changed. Bit 2 is in masks 0x400052 and 0x4004de, so the
     * third slot is re-read and the presence chain recomputed.
     */
    private boolean onChangeStakeByOrder3(ObservableField<Stake> stakeByOrder3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 64 is in the same two masks, so a change inside the third stake rebinds it and
     * re-evaluates presence.
     */
    private boolean onChangeStakeOrder3Item(Stake stake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFirstStake(StakeViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSecondStake(StakeViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeThirdStake(StakeViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTeamHome(JalvedorRowView binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTeamAway(JalvedorRowView binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 marks the whole market (2048). Ids 180, 329 and 103 set bits 524288, 1048576 and
     * 2097152, which select the title text, the subtitle text and the third-stake visibility
     * respectively.
     */
    private boolean onChangeMarket(Market market, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        }
        if (fieldId == 180) {
            synchronized (this) {
                this.mDirtyFlags |= 524288L;
                return true;
            }
        }
        if (fieldId == 329) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576L;
                return true;
            }
        }
        if (fieldId == 103) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 sets the whole-match bit 16. The other ids each set one bit: 114 sets 16384
     * (favourite), 139 sets 32768 (home name), 14 sets 65536 (away name), 190 sets 131072 (time
     * text) and 325 sets 262144 (stake count).
     */
    private boolean onChangeMatch(Match match, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        if (fieldId == 114) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
                return true;
            }
        }
        if (fieldId == 139) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
                return true;
            }
        }
        if (fieldId == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
                return true;
            }
        }
        if (fieldId == 190) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
                return true;
            }
        }
        if (fieldId == 325) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 is in masks 0x40001c and 0x4004de, so the first stake and the presence chain are
     * recomputed.
     */
    private boolean onChangeStakeByOrder1(ObservableField<Stake> stakeByOrder1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 uses the same masks as a change of the first slot itself.
     */
    private boolean onChangeStakeOrder1Item(Stake stake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 128 is in masks 0x400490 and 0x4004de, so the second stake and the presence chain are
     * recomputed.
     */
    private boolean onChangeStakeByOrder2(ObservableField<Stake> stakeByOrder2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1024 uses the same masks as a change of the second slot itself.
     */
    private boolean onChangeStakeOrder2Item(Stake stake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        }
        return false;
    }

    static {
        // In the 21-view table, the view in slot 4 (oddsLayout) includes three view_match_odd
        // layouts in slots 16 to 18. The view in slot 5 (detailsLayout) includes two
        // view_match_team_name layouts in slots 14 and 15, matching the constructor's
        // StakeViewBinding and JalvedorRowView casts.
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES.setIncludes(4, new String[]{"view_match_odd", "view_match_odd", "view_match_odd"}, new int[]{16, 17, 18}, new int[]{R.layout.view_match_odd, R.layout.view_match_odd, R.layout.view_match_odd});
        INCLUDES.setIncludes(5, new String[]{"view_match_team_name", "view_match_team_name"}, new int[]{14, 15}, new int[]{R.layout.view_match_team_name, R.layout.view_match_team_name});
        // Views located by id instead of binding tags go to slots 19 to 22. The constructor casts
        // them to the swipe views layout, the info card and two image buttons.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.swipe_views, 19);
        VIEWS_WITH_IDS.put(R.id.info, 20);
        VIEWS_WITH_IDS.put(R.id.head_to_head_button, 21);
        VIEWS_WITH_IDS.put(R.id.action_button, 22);
    }
}
