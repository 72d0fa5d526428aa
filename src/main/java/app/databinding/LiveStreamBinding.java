/*
 * Binds a live stream layout made of a title text view, a player view and a stub that is inflated
 * later. setVideoUrl stores the URL, marks bit 0x1 and schedules a rebind. executeBindings writes
 * that URL into the title view and sets the title's start drawable only on a full refresh. It then
 * runs the pending bindings of the stub's layout once the stub has been inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;

public class LiveStreamBinding extends LayoutEsportLiveStreamingBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps view ids that carry no binding expression to slots in the bindings array, so mapBindings
   * finds the video view at slot 2 and the stub at slot 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.xlivebet.sport.R.id.live_match_video_view, 2);
    sViewsWithIds.put(com.xlivebet.sport.R.id.live_stream_reopen_view_stub, 3);
  }

  public LiveStreamBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LiveStreamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (CustomPlayerView) bindings[2], new ViewStubProxy((ViewStub) bindings[3]), (ConstraintLayout) bindings[0]);
    this.titleView.setTag(null);
    // Registering this binding with the stub proxy ties the stub's layout, once inflated, to this
    // binding.
    this.playerStub.setContainingBinding(this);
    this.playerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String streamUrl = this.videoUrl;

    // Bit 0x2 is set only by invalidateAll, so the drawable is applied on the first pass and on
    // full refreshes, not when only the URL changes.
    if ((dirtyFlags & 2L) != 0) {
        TextView view = this.titleView;
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(view, androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), com.xlivebet.sport.R.drawable.default_logo));
    }
    // 0x3 covers the URL bit and the full-refresh bit, so the title text follows every setVideoUrl
    // call.
    if ((dirtyFlags & 3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, streamUrl);
    }
    // The stub's binding is null until the stub is inflated, so its bindings are run here only
    // after that.
    if (playerStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(playerStub.getBinding());
    }
  }

  // dirty flag
  private long mDirtyFlags = -1L;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (184 == variableId) {
            setVideoUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoUrl(String StreamUrl) {

        this.videoUrl = StreamUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): streamUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
