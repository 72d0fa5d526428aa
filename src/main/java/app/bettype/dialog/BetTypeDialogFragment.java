/*
 * Shows a dialog anchored to the top of the screen that lets the user pick one of three bet types,
 * stores the choice in a view model and then closes. The static show entry point opens it only
 * when AccountHelper reports an active bet mode. onCreateDialog pins the window to the top and
 * pushes it down by the theme's action bar height. onCreateView creates the view model and
 * binding, and onViewCreated then wires each option container to its handler.
 */
package app.bettype.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.bettype.BetTypeViewModel;
import com.xlivebet.sport.R;

import app.databinding.BetTypeChooserBinding;
import app.util.AccountHelper;

import org.jetbrains.annotations.NotNull;

public class BetTypeDialogFragment extends DialogFragment {

    private BetTypeChooserBinding binding;
    private BetTypeViewModel viewModel;

    /**
     * Each handler passes the choice to the view model before dismissing, so the selection is
     * stored even though the dialog closes at once.
     */
    private void onFirstOptionClicked(View view) {
        viewModel.selectType1();
        dismiss();
    }

    private void onSecondOptionClicked(View view) {
        viewModel.selectType2();
        dismiss();
    }

    private void onThirdOptionClicked(View view) {
        viewModel.selectType3();
        dismiss();
    }

    /**
     * Needs binding to be set, so it can only run after onCreateView; earlier it would throw on a
     * null binding.
     */
    private void setupClickListeners() {
        binding.firstOption.container.setOnClickListener(this::onFirstOptionClicked);
        binding.secondOption.container.setOnClickListener(this::onSecondOptionClicked);
        binding.thirdOption.container.setOnClickListener(this::onThirdOptionClicked);
    }

    /**
     * Does nothing when there is no active bet mode. The class name serves as the fragment tag.
     */
    public static void show(FragmentManager fragmentManager) {
        if (AccountHelper.hasActiveBetMode()) {
            new BetTypeDialogFragment()
                    .show(fragmentManager, BetTypeDialogFragment.class.getName());
        }
    }

    @Override
    public int getTheme() {
        return R.style.ThemeOverlay_MaterialComponents_Dialog_FromTop;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            final WindowManager.LayoutParams params = window.getAttributes();
            final TypedValue typedValue = new TypedValue();
            // If the attribute cannot be resolved, y keeps its default and the dialog sits flush
            // with the top. For example, a 56dp action bar on a screen with density 2.0 gives y =
            // 112 pixels.
            if (requireActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                params.y = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
            }
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so it lives as long as the dialog fragment
        // and not the activity.
        viewModel = new ViewModelProvider(this).get(BetTypeViewModel.class);
        binding = BetTypeChooserBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // The view lifecycle owner stops observable bindings from updating once the dialog's view
        // is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupClickListeners();
    }
}
