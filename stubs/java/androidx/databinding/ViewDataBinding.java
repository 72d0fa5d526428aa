// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served).
// The base of every generated binding: it maps the tagged views of a layout, keeps the dirty
// state the bindings set, schedules and runs their rebinds, and observes the Observables and
// LiveData they register, calling onFieldChange when one changes.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;

/** Base class of the generated data-binding classes. */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    /** Prefix of the tags the layout compiler gives to the views that bind expressions. */
    public static final String BINDING_TAG_PREFIX = "binding_";

    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    /**
     * Key of the view tag that holds a root view's binding. The library keeps it under its own
     * resource id; View.setTag(int, Object) only needs a key outside the framework's package, so a
     * fixed id of an unused package stands for it here.
     */
    private static final int BINDING_TAG_KEY = 0x02fadb01;

    private static final Handler UI_THREAD_HANDLER = new Handler(Looper.getMainLooper());

    /** Runs the pending bindings of a root that is attached after a rebind was requested. */
    private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    final ViewDataBinding binding = getBinding(v);
                    if (binding != null) {
                        binding.mRebindRunnable.run();
                    }
                    v.removeOnAttachStateChangeListener(this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // The library first drains a queue of collected field listeners and checks attachment
            // only from API 19 up; this stub skips the drain and always checks attachment.
            if (!mRoot.isAttachedToWindow()) {
                // Wait for the root to be attached; the listener runs this again then.
                mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                return;
            }
            executePendingBindings();
        }
    };

    private boolean mPendingRebind = false;
    private boolean mIsExecutingPendingBindings;
    /** While a LiveData is first observed it reports its value at once; that is not a change. */
    private boolean mInLiveDataRegisterObserver;

    private final FieldListener[] mLocalFieldObservers;
    private final View mRoot;
    final DataBindingComponent mBindingComponent;
    private ViewDataBinding mContainingBinding;
    @Nullable
    private LifecycleOwner mLifecycleOwner;
    @Nullable
    private OnStartListener mOnStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = checkAndCastToBindingComponent(bindingComponent);
        mLocalFieldObservers = new FieldListener[localFieldCount];
        mRoot = root;
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an"
                    + " instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    /** Marks view as the root of this binding, so that getBinding(view) finds it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** Writes the dirty expressions to the views. */
    protected abstract void executeBindings();

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** Whether a variable or observed field changed since the last executeBindings. */
    public abstract boolean hasPendingBindings();

    /** Called when an observed field changes; returns true if it affects the bindings. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Sets the variable with the given BR id; returns false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /**
     * Sets the owner whose lifecycle governs this binding: LiveData is observed with it, and
     * rebinds wait until it is started.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The library logs a warning here when the owner is a Fragment; this stub does not.
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /** Runs the pending bindings now, on this thread (which must be the UI thread). */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        // Unlike the library, this stub calls no OnRebindCallback before or after executeBindings,
        // so no callback can halt or observe a rebind; the stub has no addOnRebindCallback.
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    /** Runs the pending bindings of an included binding, from its containing binding. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    void forceExecuteBindings() {
        executeBindings();
    }

    /** Stops observing every registered field. */
    public void unbind() {
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.unregister();
            }
        }
    }

    static ViewDataBinding getBinding(View v) {
        if (v != null) {
            Object tag = v.getTag(BINDING_TAG_KEY);
            if (tag instanceof ViewDataBinding) {
                return (ViewDataBinding) tag;
            }
        }
        return null;
    }

    /** The outermost view of the layout. */
    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        boolean result = onFieldChange(localFieldId, object, fieldId);
        if (result) {
            requestRebind();
        }
    }

    /** Stops observing the field at localFieldId; returns true if it was observed. */
    protected boolean unregisterFrom(int localFieldId) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            return listener.unregister();
        }
        return false;
    }

    /** Schedules executePendingBindings for the next turn of the UI thread. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        final LifecycleOwner owner = mLifecycleOwner;
        if (owner != null
                && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // The OnStartListener runs the bindings when the owner starts.
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // This stub always posts to a main-looper Handler; the library posts a Choreographer frame
        // callback on API 16 and up, so there the rebind runs on the next frame.
        UI_THREAD_HANDLER.post(mRebindRunnable);
    }

    /** Observes observable as the field localFieldId; returns true if the field changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, PROPERTY_LISTENER);
    }

    /** Observes liveData as the field localFieldId; returns true if the field changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, liveData, LIVE_DATA_LISTENER);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean updateRegistration(int localFieldId, Object observable,
            ListenerFactory factory) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            registerTo(localFieldId, observable, factory);
            return true;
        }
        if (listener.getTarget() == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, observable, factory);
        return true;
    }

    private void registerTo(int localFieldId, Object observable, ListenerFactory factory) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            listener = factory.create(this, localFieldId);
            mLocalFieldObservers[localFieldId] = listener;
            if (mLifecycleOwner != null) {
                listener.setLifecycleOwner(mLifecycleOwner);
            }
        }
        listener.setTarget(observable);
    }

    /** Makes an included binding defer its rebinds to this one. */
    protected void setContainedBinding(ViewDataBinding containedBinding) {
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
    }

    @SuppressWarnings("deprecation")
    protected static int getColorFromResource(View view, int resourceId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return view.getContext().getColor(resourceId);
        }
        return view.getResources().getColor(resourceId);
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    /** Inflates a layout and returns its binding (generated XBinding.inflate calls this). */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /** Binds an inflated layout root (generated XBinding.bind calls this). */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view,
                layoutId);
    }

    /**
     * Walks the layout from root and returns its views by binding index: the root by its
     * {@code layout/<name>_<n>} tag, other views by their {@code binding_<n>} tags or by their ids
     * in viewsWithIds, and included layouts as their bindings.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        final int indexInIncludes;
        if (getBinding(view) != null) {
            // Already bound, e.g. an included layout that has its own binding.
            return;
        }
        Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            } else {
                indexInIncludes = -1;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int tagIndex = parseTagInt(tag, BINDING_NUMBER_START);
            if (bindings[tagIndex] == null) {
                bindings[tagIndex] = view;
            }
            isBound = true;
            indexInIncludes = includes == null ? -1 : tagIndex;
        } else {
            indexInIncludes = -1;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            int minInclude = 0;
            for (int i = 0; i < count; i++) {
                final View child = viewGroup.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    if (childTag.endsWith("_0") && childTag.startsWith("layout")
                            && childTag.indexOf('/') > 0) {
                        // An included layout's root: bind it with its own binding.
                        int includeIndex = findIncludeIndex(childTag, minInclude, includes,
                                indexInIncludes);
                        if (includeIndex >= 0) {
                            isInclude = true;
                            minInclude = includeIndex + 1;
                            final int index = includes.indexes[indexInIncludes][includeIndex];
                            final int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                            // The library also binds an included layout whose root is a merge: it
                            // groups the run of sibling children with matching tags and binds them
                            // together. This stub binds only this one child.
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included,
            int includedIndex) {
        final int slashIndex = tag.indexOf('/');
        final CharSequence layoutName = tag.subSequence(slashIndex + 1, tag.length() - 2);
        final String[] layouts = included.layouts[includedIndex];
        if (layouts == null) {
            return -1;
        }
        for (int i = minInclude; i < layouts.length; i++) {
            if (TextUtils.equals(layoutName, layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int startIndex) {
        int length = tag.length();
        if (length == startIndex) {
            return false;
        }
        for (int i = startIndex; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        final int end = str.length();
        int val = 0;
        for (int i = startIndex; i < end; i++) {
            val *= 10;
            val += str.charAt(i) - '0';
        }
        return val;
    }

    /** The included layouts of a binding layout, per binding index of the view that holds them. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * Records that the view at binding index holds the given layouts, whose bindings go to
         * indexes.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    private interface ListenerFactory {
        FieldListener create(ViewDataBinding binding, int localFieldId);
    }

    private static final ListenerFactory PROPERTY_LISTENER = new ListenerFactory() {
        @Override
        public FieldListener create(ViewDataBinding binding, int localFieldId) {
            return new PropertyListener(binding, localFieldId);
        }
    };

    private static final ListenerFactory LIVE_DATA_LISTENER = new ListenerFactory() {
        @Override
        public FieldListener create(ViewDataBinding binding, int localFieldId) {
            return new LiveDataListener(binding, localFieldId);
        }
    };

    /**
     * Observes one field of a binding. It holds the binding weakly, so an observed model that
     * outlives the views does not keep the binding.
     */
    private abstract static class FieldListener {
        private final WeakReference<ViewDataBinding> mBinding;
        protected final int mLocalFieldId;
        private Object mTarget;

        FieldListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        abstract void addListener(Object target);

        abstract void removeListener(Object target);

        void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        }

        void setTarget(Object target) {
            mTarget = target;
            if (target != null) {
                addListener(target);
            }
        }

        Object getTarget() {
            return mTarget;
        }

        boolean unregister() {
            boolean unregistered = false;
            if (mTarget != null) {
                removeListener(mTarget);
                unregistered = true;
            }
            mTarget = null;
            return unregistered;
        }

        /** Returns the binding, or unregisters and returns null once it is gone. */
        protected ViewDataBinding getBinder() {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
            }
            return binding;
        }

        void onFieldChanged(Object sender, int fieldId) {
            ViewDataBinding binder = getBinder();
            if (binder != null && mTarget == sender) {
                binder.handleFieldChange(mLocalFieldId, sender, fieldId);
            }
        }
    }

    private static class PropertyListener extends FieldListener {
        private final Observable.OnPropertyChangedCallback mCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        onFieldChanged(sender, propertyId);
                    }
                };

        PropertyListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        void addListener(Object target) {
            ((Observable) target).addOnPropertyChangedCallback(mCallback);
        }

        @Override
        void removeListener(Object target) {
            ((Observable) target).removeOnPropertyChangedCallback(mCallback);
        }
    }

    private static class LiveDataListener extends FieldListener {
        @Nullable
        private WeakReference<LifecycleOwner> mLifecycleOwnerRef;
        private final Observer<Object> mObserver = new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                ViewDataBinding binder = getBinder();
                if (binder != null) {
                    // Field id 0: the LiveData as a whole has a new value.
                    binder.handleFieldChange(mLocalFieldId, getTarget(), 0);
                }
            }
        };

        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Nullable
        private LifecycleOwner getLifecycleOwner() {
            return mLifecycleOwnerRef == null ? null : mLifecycleOwnerRef.get();
        }

        @Override
        void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            LifecycleOwner previous = getLifecycleOwner();
            LiveData<?> liveData = (LiveData<?>) getTarget();
            if (liveData != null) {
                if (previous != null) {
                    liveData.removeObserver(mObserver);
                }
                if (lifecycleOwner != null) {
                    observe(liveData, lifecycleOwner);
                }
            }
            mLifecycleOwnerRef = lifecycleOwner == null ? null : new WeakReference<>(lifecycleOwner);
        }

        @SuppressWarnings("unchecked")
        private void observe(LiveData<?> liveData, LifecycleOwner owner) {
            ((LiveData<Object>) liveData).observe(owner, mObserver);
        }

        @Override
        void addListener(Object target) {
            LifecycleOwner owner = getLifecycleOwner();
            if (owner != null) {
                observe((LiveData<?>) target, owner);
            }
        }

        @Override
        void removeListener(Object target) {
            ((LiveData<?>) target).removeObserver(mObserver);
        }
    }

    /** Runs the pending bindings when the lifecycle owner starts. */
    static class OnStartListener implements DefaultLifecycleObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            ViewDataBinding dataBinding = mBinding.get();
            if (dataBinding != null) {
                dataBinding.executePendingBindings();
            }
        }
    }
}
