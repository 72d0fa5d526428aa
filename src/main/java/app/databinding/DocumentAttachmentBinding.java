/*
 * Exposes the views of the fragment_document_attachment layout: submit and cancel buttons, a text
 * input with its layout, a loading container, two RecyclerViews, a scroll container and a toolbar.
 * It declares no binding variables, so callers only read these final view fields. An instance
 * comes from inflate: the three-argument form passes the default binding component to the
 * four-argument form, which inflates the layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class DocumentAttachmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final CustomTextInputEditText inputEditText;

    @NonNull
    public final StateTextInputLayout inputLayout;

    @NonNull
    public final LoadingContainerView loadingContainer;

    @NonNull
    public final RecyclerView attachmentList;

    @NonNull
    public final RecyclerView previewList;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final MaterialToolbar toolbar;

    protected DocumentAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton submitButton, Button cancelButton, CustomTextInputEditText inputEditText,
            StateTextInputLayout inputLayout, LoadingContainerView loadingContainer,
            RecyclerView attachmentList, RecyclerView previewList, ScrollView scrollContainer,
            MaterialToolbar toolbar) {
        // The superclass call must come first; _localFieldCount tells it how many observable
        // variables the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.loadingContainer = loadingContainer;
        this.attachmentList = attachmentList;
        this.previewList = previewList;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static DocumentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root, if not
        // null, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast is sound only if this layout resource maps to DocumentAttachmentBinding.
        return (DocumentAttachmentBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_document_attachment, root, attachToRoot, bindingComponent);
    }
}
