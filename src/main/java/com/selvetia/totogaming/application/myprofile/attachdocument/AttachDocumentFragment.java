/*
 * Shows the document types held in the session as a list, so the user can pick which kind of
 * document to upload. onCreateView inflates the layout, wires the toolbar back action and installs
 * a DocumentUploadStep built on this fragment as the selection listener. onViewCreated then builds
 * the RecyclerView, whose adapter gets the session's types and that listener. The listener field
 * is the state these two callbacks share, so it must be set before setupRecyclerView runs.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import documents.DocumentTypesListener;

import app.betting.SessionState;

import app.dialog2.BaseMvvmFragment;

import app.databinding.UploadDocumentsBinding;

/**
 * Attach Documents fragment
 *
 * @see BaseMvvmFragment
 */
public final class AttachDocumentFragment extends BaseMvvmFragment<UploadDocumentsBinding> {

    /**
     * Set in onCreateView and read once by setupRecyclerView. The adapter keeps its own final
     * copy, so changing this field later does not reach an existing adapter.
     */
    private DocumentTypesListener listener;

    /**
     * Simple and clean way to create new instance for current fragment
     *
     * @return new instance {@link AttachDocumentFragment}
     */
    @NonNull
    public static AttachDocumentFragment newInstance() {
        return new AttachDocumentFragment();
    }


    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = UploadDocumentsBinding.inflate(inflater, container, false);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // Must run before onViewCreated, because the adapter is built there with this value. A
        // null listener there makes the adapter ignore every click.
        setListener(new DocumentUploadStep(this));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Only the fragment's own reference is dropped here.
        listener = null;
        super.onDestroy();
    }

    @Override
    protected void setLoading(final boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    void setListener(final DocumentTypesListener listener) {
        this.listener = listener;
    }

    /**
     * Init Documents RecyclerView and it adapter
     */
    private void setupRecyclerView() {
        final RecyclerView documentsList = binding.documentsList;
        documentsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The session's document types are read once, when the view is created.
        documentsList.setAdapter(new DocumentTypeAdapter(SessionState.getInstance().getDocumentTypes(), listener));
    }

    /**
     * Handle back button click
     *
     * @param v view on click
     */
    private void onBackClicked(final View v) {
        // The keyboard is hidden before leaving so it does not stay open over the previous screen.
        hideKeyboard();
        requireActivity().onBackPressed();
    }
}
