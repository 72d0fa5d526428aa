/*
 * Binds one match row, made of three stake views plus title, subtitle and display-code texts, from
 * a MatchItem. setStakeInfo registers the item as observed field 3. Each executeBindings pass
 * reads the draw, home and away BetOutcomeItem from the item and registers them as fields 0, 1 and
 * 2. Property changes on the item or on any outcome therefore come back through onFieldChange as
 * dirty bits. executeBindings swaps the bits out under the lock and then reads and applies only
 * the values whose masks hit. Bit 0x4000 marks a full invalidation and is part of every mask.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.fifaworldcup.group.widget.WorldCupStakeView;
import com.xlivebet.sport.R;

import app.adapters.BindingAdapters;
import app.championship.model.BetOutcomeItem;
import app.championship.model.MatchItem;
import app.adapters.TextBindingAdapter;

public class WorldCupStakeBinding extends StakeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Only text_vs needs an id lookup. It takes slot 7, the last of the 8 slots, and nothing
        // is bound to it.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.text_vs, 7);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout root;
    private long dirtyFlags = -1L;

    public WorldCupStakeBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private WorldCupStakeBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 reserves observable fields 0 to 3. Each cast must match the slot the layout gives
        // that view, and slot 0 is the root.
        super(bindingComponent, root, 4
                , (WorldCupStakeView) bindings[5]
                , (WorldCupStakeView) bindings[4]
                , (WorldCupStakeView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.drawStake.setTag(null);
        this.homeStake.setTag(null);
        this.awayStake.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.displayCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field number is the one passed to updateRegistration: 0 is the draw outcome, 1
        // the home outcome, 2 the away outcome and 3 the MatchItem.
        switch (localFieldId) {
            case 0:
                return onHomeStakeChanged((BetOutcomeItem) object, fieldId);
            case 1:
                return onAwayStakeChanged((BetOutcomeItem) object, fieldId);
            case 2:
                return onDrawStakeChanged((BetOutcomeItem) object, fieldId);
            case 3:
                return onStakeInfoChanged((MatchItem) object, fieldId);
        }
        return false;
    }

    private boolean onHomeStakeChanged(BetOutcomeItem HomeStake, int fieldId) {
        // Field 0 holds whatever executeBindings last registered there, which is the draw outcome.
        // A whole-object change sets 0x1, and the three property ids set 0x10, 0x20 and 0x40,
        // which executeBindings reads as live, odds and selected. Any other id returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 403) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 282) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onAwayStakeChanged(BetOutcomeItem AwayStake, int fieldId) {
        // Uses the same scheme for field 1, the home outcome: 0x2 for the object, then 0x80 for
        // live, 0x100 for odds and 0x200 for selected.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 403) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 282) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onDrawStakeChanged(BetOutcomeItem DrawStake, int fieldId) {
        // Uses the same scheme for field 2, the away outcome: 0x4 for the object, then 0x400 for
        // live, 0x800 for odds and 0x1000 for selected.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 403) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 282) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onStakeInfoChanged(MatchItem StakeInfo, int fieldId) {
        // Field 3 is the MatchItem, and 0x8 marks a new or wholly changed item. Property 338 sets
        // 0x2000, which only the display-code mask 0x6008 contains, so just that text is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 338) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 181 is accepted, and it is routed to setStakeInfo. A value that is not
        // a MatchItem throws ClassCastException.
        if (181 == variableId) {
            setStakeInfo((MatchItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStakeInfo(MatchItem StakeInfo) {
        // Registering first moves observation from the old item to the new one. The outcomes are
        // re-registered on the next pass because 0x8 is in each outcome mask. A null item reads as
        // no texts, zero odds and false flags.
        updateRegistration(3, StakeInfo);
        this.stakeInfo = StakeInfo;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MatchItem stakeInfo = this.stakeInfo;
        int odds1 = 0;
        int odds2 = 0;
        boolean hasSelection = false;
        String title = null;
        String subtitle = null;
        int odds3 = 0;
        boolean live2 = false;
        String displayCode = null;
        boolean live3 = false;
        boolean selected2 = false;
        boolean live1 = false;
        boolean selected3 = false;
        boolean selected1 = false;
        BetOutcomeItem outcome0 = null;
        BetOutcomeItem outcome1 = null;
        BetOutcomeItem outcome2 = null;
        // 0x7fff is the union of all fifteen bits, so a pass with nothing dirty skips every read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Title, subtitle and hasSelection are re-read only for a new item or a full
            // invalidation, not when property 338 changes.
            if ((dirtyFlags & 0x4008L) != 0) {

                if (stakeInfo != null) {
                    // read stakeInfo.title
                    title = stakeInfo.getTitle();
                    // read stakeInfo.hasSelection
                    hasSelection = stakeInfo.hasSelection();
                    // read stakeInfo.subtitle
                    subtitle = stakeInfo.getSubtitle();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                if (stakeInfo != null) {
                    // read stakeInfo.displayCode
                    displayCode = stakeInfo.getDisplayCode();
                }
            }
            // Example: when only the draw outcome's odds property changes, just 0x20 is set. 0x20
            // & 0x4079 is nonzero, so the outcome is fetched and re-registered, but among the
            // inner masks only 0x4029 matches. Live and selected keep their false defaults and are
            // not applied below.
            if ((dirtyFlags & 0x4079L) != 0) {
                // read stakeInfo.drawOutcome
                outcome0 = stakeInfo != null ? stakeInfo.getDrawOutcome() : null;
                // Re-registering on each pass keeps the observed outcome in step with whatever the
                // item now returns, and registering null stops observing.
                updateRegistration(0, outcome0);


                if ((dirtyFlags & 0x4019L) != 0) {
                    // read stakeInfo.drawOutcome.live
                    live1 = outcome0 != null ? outcome0.isLive() : false;
                }
                if ((dirtyFlags & 0x4049L) != 0) {
                    // read stakeInfo.drawOutcome.selected
                    selected1 = outcome0 != null ? outcome0.isSelected() : false;
                }
                if ((dirtyFlags & 0x4029L) != 0) {
                    // read stakeInfo.drawOutcome.odds
                    odds1 = outcome0 != null ? outcome0.getOdds() : 0;
                }
            }
            if ((dirtyFlags & 0x438aL) != 0) {
                // read stakeInfo.homeOutcome
                outcome1 = stakeInfo != null ? stakeInfo.getHomeOutcome() : null;
                updateRegistration(1, outcome1);


                if ((dirtyFlags & 0x420aL) != 0) {
                    // read stakeInfo.homeOutcome.selected
                    selected3 = outcome1 != null ? outcome1.isSelected() : false;
                }
                if ((dirtyFlags & 0x410aL) != 0) {
                    // read stakeInfo.homeOutcome.odds
                    odds3 = outcome1 != null ? outcome1.getOdds() : 0;
                }
                if ((dirtyFlags & 0x408aL) != 0) {
                    // read stakeInfo.homeOutcome.live
                    live3 = outcome1 != null ? outcome1.isLive() : false;
                }
            }
            if ((dirtyFlags & 0x5c0cL) != 0) {
                // read stakeInfo.awayOutcome
                outcome2 = stakeInfo != null ? stakeInfo.getAwayOutcome() : null;
                updateRegistration(2, outcome2);


                if ((dirtyFlags & 0x480cL) != 0) {
                    // read stakeInfo.awayOutcome.odds
                    odds2 = outcome2 != null ? outcome2.getOdds() : 0;
                }
                if ((dirtyFlags & 0x440cL) != 0) {
                    // read stakeInfo.awayOutcome.live
                    live2 = outcome2 != null ? outcome2.isLive() : false;
                }
                if ((dirtyFlags & 0x500cL) != 0) {
                    // read stakeInfo.awayOutcome.selected
                    selected2 = outcome2 != null ? outcome2.isSelected() : false;
                }
            }
        }
        // Each apply step uses the same mask as the read that produced its value, so a default
        // false or 0 is never pushed for a value that was not read.
        if ((dirtyFlags & 0x4019L) != 0) {

            BindingAdapters.setLive(this.drawStake, live1);
        }
        if ((dirtyFlags & 0x4029L) != 0) {

            BindingAdapters.setOdds(this.drawStake, odds1);
        }
        if ((dirtyFlags & 0x4008L) != 0) {

            // All three stake views share the item's single hasSelection flag.
            BindingAdapters.setHasSelection(this.drawStake, hasSelection);
            BindingAdapters.setHasSelection(this.homeStake, hasSelection);
            BindingAdapters.setHasSelection(this.awayStake, hasSelection);
            TextBindingAdapter.setText(this.titleText, title);
            TextBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x4049L) != 0) {

            BindingAdapters.setSelected(this.drawStake, selected1);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            // The outcome object itself is pushed only when the item or this outcome reference
            // changes (0x4009), not when one of its properties changes.
            BindingAdapters.setOutcome(this.drawStake, outcome0);
        }
        if ((dirtyFlags & 0x408aL) != 0) {

            BindingAdapters.setLive(this.homeStake, live3);
        }
        if ((dirtyFlags & 0x410aL) != 0) {

            BindingAdapters.setOdds(this.homeStake, odds3);
        }
        if ((dirtyFlags & 0x420aL) != 0) {

            BindingAdapters.setSelected(this.homeStake, selected3);
        }
        if ((dirtyFlags & 0x400aL) != 0) {

            BindingAdapters.setOutcome(this.homeStake, outcome1);
        }
        if ((dirtyFlags & 0x440cL) != 0) {

            BindingAdapters.setLive(this.awayStake, live2);
        }
        if ((dirtyFlags & 0x480cL) != 0) {

            BindingAdapters.setOdds(this.awayStake, odds2);
        }
        if ((dirtyFlags & 0x500cL) != 0) {

            BindingAdapters.setSelected(this.awayStake, selected2);
        }
        if ((dirtyFlags & 0x400cL) != 0) {

            BindingAdapters.setOutcome(this.awayStake, outcome2);
        }
        // The display code is applied on a new item, a full invalidation or a change to property
        // 338.
        if ((dirtyFlags & 0x6008L) != 0) {

            TextBindingAdapter.setText(this.displayCodeText, displayCode);
        }
    }
}
