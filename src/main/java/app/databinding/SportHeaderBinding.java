/*
 * Binds a sport header card that shows the name of an observable Sport in a text view. setSport or
 * setVariable registers the sport and sets a dirty bit, property-change callbacks set more bits,
 * and executeBindings takes and clears the bits under lock, then reads the name and passes it to
 * TextBindingAdapter.setText.
 */
package app.databinding;

import app.adapters.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.google.android.material.card.MaterialCardView;

public class SportHeaderBinding extends ItemFavoritesSportBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.xlivebet.sport.R.id.image_sport_icon, 2);
    sViewsWithIds.put(com.xlivebet.sport.R.id.image_collapse, 3);
  }

  /**
   * Bits: 0x1 means the sport was replaced or fully changed, 0x2 means its property 205 changed,
   * and 0x4 means full invalidation; starting at -1 keeps hasPendingBindings true before the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final MaterialCardView cardView;

  public SportHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks four views; sViewsWithIds puts the two images at indices 2 and 3, leaving
    // the card at 0 and the text view at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SportHeaderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]
        );
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSportChanged((Sport) object, fieldId);
    }
    return false;
  }
  private boolean onSportChanged(Sport Sport, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 205) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (310 == variableId) {
      setSport((Sport) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSport(Sport Sport) {
    // Slot 0 is the single observable counted by the 1 passed to super; registering replaces the
    // listener on any previous sport.
    updateRegistration(0, Sport);
    this.mSport = Sport;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(310);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String SportName = null;
    com.selvetia.totogaming.model.websocket.data.response.Sport s = mSport;

    // Any of the three bits triggers the update; after construction and setSport the flags are 0x4
    // | 0x1 = 5, and 5 & 7 is non-zero, so a null sport still passes a null name.
    if ((dirtyFlags & 0x7L) != 0) {



      if (s != null) {
        // read sport.name
        SportName = s.getName();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextBindingAdapter.setText(this.nameText, SportName);
    }
  }
}
