/*
 * Makes bottom sheets open fully expanded and gives them a shared dialog style. onCreate sets the
 * style before the dialog exists. onCreateDialog then attaches a show listener that posts a call
 * to expand the sheet. Subclasses get both behaviours just by extending this type.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xlivebet.sport.R;

import app.dialog2.BottomSheetBindingFragment;

abstract class BaseBottomSheetFragment<T extends ViewDataBinding> extends BottomSheetBindingFragment<T> {

    /**
     * The cast assumes the dialog is a BottomSheetDialog. The sheet container is looked up by the
     * Material library's design_bottom_sheet id, and its behavior is switched to expanded.
     */
    private static void expandBottomSheet(DialogInterface dialog) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        FrameLayout bottomSheetLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private static void expandBottomSheetOnShow(DialogInterface dialog) {
        // The Handler is bound to the calling thread's looper. A zero delay still runs the
        // expansion as a later message, after the show callback has returned.
        new Handler().postDelayed(() -> expandBottomSheet(dialog), 0);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(BaseBottomSheetFragment::expandBottomSheetOnShow);
        return dialog;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when called before onCreateDialog builds the dialog, so it
        // belongs here in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }
}
