/*
 * Binds the daily leaderboard layout, which has no data variables: the binding only finds the
 * views and hands them to the parent binding's constructor. The static id table maps each view id
 * to a slot in the array that mapBindings fills, with slot 0 as the root layout. The private
 * constructor casts those slots in the order the parent constructor expects. The dirty-flag
 * methods only track whether the first, empty pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public class LeaderBoardBinding extends MivoLiaLeaderboardDailyBinding {

  private static final IncludedLayouts includes = null;

  /**
   * Slot numbers here must match the bindings[] indexes in the private constructor; 17 ids plus
   * the root give the 18 slots requested from mapBindings.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.leader_board_daily_filter_layout, 1);
    viewsWithIds.put(R.id.leader_board_daily_filter_edit_text, 2);
    viewsWithIds.put(R.id.period_text_layout, 3);
    viewsWithIds.put(R.id.leaderboard_name, 4);
    viewsWithIds.put(R.id.tournament_end_date, 5);
    viewsWithIds.put(R.id.my_position_text, 6);
    viewsWithIds.put(R.id.my_position, 7);
    viewsWithIds.put(R.id.prize_info, 8);
    viewsWithIds.put(R.id.prize_info_count, 9);
    viewsWithIds.put(R.id.prize_info_scroll, 10);
    viewsWithIds.put(R.id.prize_view, 11);
    viewsWithIds.put(R.id.winners_recycle, 12);
    viewsWithIds.put(R.id.current_user_layout, 13);
    viewsWithIds.put(R.id.current_user_place, 14);
    viewsWithIds.put(R.id.me, 15);
    viewsWithIds.put(R.id.user_id, 16);
    viewsWithIds.put(R.id.user_prize_amount, 17);
  }
  @NonNull
  private final ConstraintLayout rootLayout3;

  /**
   * Starts at -1, so hasPendingBindings stays true until the first executeBindings clears it.
   */
  private long dirtyFlags = -1;

  public LeaderBoardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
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
      synchronized(this) {
          dirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The local field count passed up is 0, so nothing is observed and no field change ever
      // triggers a rebind.
      switch (localFieldId) {
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // No variables are stored; true is returned whatever the id.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
      // There is nothing to bind; clearing the flags only ends the pending state.
      synchronized(this) {
          dirtyFlags = 0;
      }
  }

  private LeaderBoardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor's parameters; a slot cast to the wrong
    // view type fails with ClassCastException when the layout is inflated.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[13]
      , (MaterialTextView) bindings[14]
      , (CustomTextInputEditText) bindings[2]
      , (StateTextInputLayout) bindings[1]
      , (MaterialTextView) bindings[4]
      , (MaterialTextView) bindings[15]
      , (AppCompatImageView) bindings[7]
      , (MaterialTextView) bindings[6]
      , (ConstraintLayout) bindings[3]
      , (LinearLayout) bindings[8]
      , (MaterialTextView) bindings[9]
      , (HorizontalScrollView) bindings[10]
      , (LinearLayout) bindings[11]
      , (MaterialTextView) bindings[5]
      , (MaterialTextView) bindings[16]
      , (MaterialTextView) bindings[17]
      , (RecyclerView) bindings[12]
      );
    this.rootLayout3 = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find the root layout. setRootTag then ties this binding
    // to the root view, and invalidateAll schedules the first pass.
    this.rootLayout3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
