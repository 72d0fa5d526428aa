/*
 * Static helpers that build a themed Material dialog, attach the caller's listeners to its buttons
 * or items, and show it at once, returning nothing to the caller. One helper starts a share
 * chooser for an image instead. The multi-choice dialog keeps the shown dialog in a static field,
 * so its item handler can change the checked rows of the list view. Only the most recently created
 * multi-choice dialog is reachable through that field.
 */
package app.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.selvetia.totogaming.base.view.widgets.CustomNumberPicker;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.xlivebet.sport.R;

import app.listener2.CountListener;
import db.LogoutListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Helper which shows logout and exit dialogs if needed.
 */
public final class DialogHelper {

    /**
     * Set only by showMultiChoiceDialog and read by its item handler. Each new multi-choice dialog
     * replaces the reference.
     */
    private static AlertDialog currentDialog;

    public static void showUpdateDialog(@NonNull Context context, boolean isMandatory, DialogInterface.OnClickListener okListener,
                                 DialogInterface.OnClickListener cancelListener) {

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.DarkDialogTheme);

        builder.setTitle(R.string.update_dialog_title);
        builder.setMessage(R.string.update_dialog_message);
        // Not cancelable, so the user must press a button. When isMandatory is true, the update
        // button is the only one.
        builder.setCancelable(false);

        builder.setPositiveButton(R.string.update_dialog_btn_update, okListener);

        if (!isMandatory) {
            builder.setNegativeButton(R.string.update_dialog_btn_later, cancelListener);
        }
        builder.show();
    }

    public static void showLogoutDialog(@NonNull Activity activity, LogoutListener logoutListener) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.DarkDialogTheme);

        builder.setPositiveButton(activity.getString(R.string.cancel_text), (dialog, which) -> dialog.dismiss());
        // Logout sits on the negative button, and its listener gets the dialog so it can dismiss
        // or keep it.
        builder.setNegativeButton(activity.getString(R.string.navigation_label_logout), (dialog, which) -> logoutListener.onLogout(dialog));
        builder.setCancelable(true);
        builder.setMessage(activity.getString(R.string.logout_dialog_text));

        builder.show();
    }

    /**
     * Show {@link DatePickerDialog} with maximum date specified.
     *
     * @param context application or activity context
     * @param yearsBack how many years back should date picker go
     * @param currentDate to start date picker with or null to start with current date.
     * @param listener date select listener
     */
    public static void showDatePickerWithMax(Context context, int theme, int yearsBack, Calendar currentDate, DateSelectListener listener) {
        Calendar toDate = Calendar.getInstance();
        // roll moves only the year field; with yearsBack 18, today's date moves 18 years back and
        // becomes the latest selectable date.
        toDate.roll(Calendar.YEAR, -yearsBack);
        if (currentDate == null) {
            // With no start date, the picker opens on the maximum date itself.
            currentDate = toDate;
        }

        // The picker's month is zero-based, like Calendar.MONTH and the GregorianCalendar
        // constructor, so values pass through unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, theme, (view, year, month, dayOfMonth) -> listener.onDateSelected(new GregorianCalendar(year, month, dayOfMonth)),
                currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
        datePickerDialog.getDatePicker().setMaxDate(toDate.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Show {@link DatePickerDialog} with minimum date specified.
     *
     * @param context application or activity context
     * @param currentDate to start date picker with or null to start with current date.
     * @param listener date select listener
     */
    public static void showDatePickerWithMin(Context context, int theme, Calendar currentDate, DateSelectListener listener) {
        Calendar fromDate = Calendar.getInstance();
        if (currentDate == null) {
            currentDate = fromDate;
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, theme, (view, year, month, dayOfMonth) -> listener.onDateSelected(new GregorianCalendar(year, month, dayOfMonth)),
                currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
        // The current moment is the earliest selectable date, so past days are disabled; with a
        // null currentDate the picker opens on today.
        datePickerDialog.getDatePicker().setMinDate(fromDate.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Show {@link AlertDialog} with two actions, OK and Cancel.
     * OK to continue, Cancel to close dialog.
     *
     * @param context dialog is shown on context.
     * @param text message to show in dialog.
     * @param listener OK click action.
     */
    public static void showConfirmDialog(@NonNull Context context,String title, String text, DialogInterface.OnClickListener listener) {
        // A null message shows no dialog, and the listener is never called.
        if (text != null) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.DarkDialogTheme);

            builder.setTitle(title);
            builder.setMessage(text);
            builder.setCancelable(false);

            builder.setPositiveButton(R.string.label_ok, listener);
            builder.setNegativeButton(R.string.cancel_text, (dialog, which) -> dialog.dismiss());

            builder.show();
        }
    }

    public static void showExitDialog(@NonNull Activity activity) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.DarkDialogTheme);

        builder.setPositiveButton(activity.getString(R.string.cancel_text), (dialog, which) -> dialog.dismiss());
        // OK finishes the activity; Cancel, placed in the positive slot, only dismisses.
        builder.setNegativeButton(activity.getString(R.string.label_ok), (dialog, which) -> activity.finish());
        builder.setCancelable(true);
        builder.setMessage(activity.getString(R.string.exit_dialog_text));

        builder.show();
    }

    public static void showMultiChoiceDialog(@NonNull Context context, int titleResId, String[] filterList, boolean[] checkedItemsFromFilters, MultiChoiceListener listener) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.DarkDialogTheme);

        builder.setTitle(titleResId);
        // Index 0 acts as an exclusive option: checking it clears every other row, and checking
        // any other row clears it. The array is updated in place, so the caller's boolean[] holds
        // the live choices.
        builder.setMultiChoiceItems(filterList, checkedItemsFromFilters, (dialog, which, isChecked) -> {
            checkedItemsFromFilters[which] = isChecked;
            if (which == 0 && isChecked) {
                for (int i = 1; i < checkedItemsFromFilters.length; i++) {
                    checkedItemsFromFilters[i] = false;
                    // The list view keeps its own checked state, so it must be updated along with
                    // the array.
                    currentDialog.getListView().setItemChecked(i, false);
                }
            } else {
                boolean hasChecked = false;
                for (int i = 1; i < checkedItemsFromFilters.length; i++) {
                    if (checkedItemsFromFilters[i]) {
                        checkedItemsFromFilters[0] = false;
                        currentDialog.getListView().setItemChecked(0, false);
                        hasChecked = true;
                    }
                }

                if (!hasChecked) { // no other option selected
                    // Unchecking the last other row, or unchecking row 0 itself, rechecks row 0,
                    // so at least one row stays selected. Example: rows [all, A, B] with only A
                    // checked; unchecking A leaves none, so all is checked again.
                    checkedItemsFromFilters[0] = true;
                    currentDialog.getListView().setItemChecked(0, true);
                }
            }

        });
        builder.setPositiveButton(context.getString(R.string.label_ok), (dialog, which) -> {
            if (listener != null) {
                // Collects the labels of the checked rows in index order; [false, true, true] over
                // [all, A, B] yields [A, B].
                List<String> selected = new ArrayList<>();
                for (int i = 0; i < checkedItemsFromFilters.length; i++) {
                    if (checkedItemsFromFilters[i]) {
                        selected.add(filterList[i]);
                    }
                }
                listener.onChoose(dialog, checkedItemsFromFilters, selected);
            }
        });
        // create() assigns currentDialog before show, so the field is set by the time the first
        // item click reaches the handler.
        currentDialog = builder.create();
        currentDialog.show();
    }

    public static void showNumberPickerDialog(@NonNull Activity activity, int min, int max, int current, CountListener listener) {
        // A one-element array lets the lambda update the value; it is synced with the picker
        // once the picker's value is set, so OK without scrolling reports the shown value.
        int[] incrementCount = new int[]{2};
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.DarkDialogTheme);

        builder.setPositiveButton(activity.getString(R.string.label_ok), (dialog, which) -> {
            listener.onCountChanged(incrementCount[0]);
            dialog.dismiss();
        });
        // There is no cancel button and the dialog is not cancelable, so OK is the only way out
        // and always reports a value.
        builder.setCancelable(false);
        builder.setMessage(R.string.bet_generator_event_max_number);

        AlertDialog alertDialog = builder.create();

        CustomNumberPicker picker = new CustomNumberPicker(activity);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setSelected(true);
        picker.setValue(current);
        incrementCount[0] = picker.getValue();
        picker.setDividerPadding(100);

        // Each scroll overwrites the stored value, so OK reports the last value shown.
        picker.setOnValueChangedListener((picker1, oldVal, newVal) -> incrementCount[0] = newVal);

        alertDialog.setView(picker);
        alertDialog.show();
    }

    /**
     * @param imageUri null won't even try to create share intent.
     */
    public static void shareImage(@NonNull Context context, Uri imageUri) {
        if (imageUri == null) {
            return;
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // NEW_DOCUMENT opens the chosen target in its own task entry.
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // The read grant lets the receiving app open the content Uri.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The URL from UrlProvider goes along as text next to the image stream.
        share.putExtra(Intent.EXTRA_TEXT, UrlProvider.getOriginUrl());
        share.putExtra(Intent.EXTRA_STREAM, imageUri);

        // The chooser asks the user to pick a target app each time, titled with the share label.
        context.startActivity(Intent.createChooser(share, context.getString(R.string.button_label_share_bet)));
    }

    public static void showSingleChoiceDialog(@NonNull Context context, int titleResId, int checkedItem, String[] items, SingleChoiceListener listener) {

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.DarkDialogTheme);
        builder.setTitle(titleResId);
        // Tapping a row dismisses the dialog at once and reports the row's index. The empty OK
        // handler only closes the dialog and reports nothing.
        builder.setSingleChoiceItems(items, checkedItem, (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onChoose(dialog, which);
            }
        });
        builder.setPositiveButton(context.getString(R.string.label_ok), (dialog, which) -> {
        });
        builder.show();
    }

    /**
     * Receives the dialog, the same checked array the caller passed in, and the labels of the
     * checked rows.
     */
    public interface MultiChoiceListener {
        void onChoose(DialogInterface dialog, boolean[] checkedItems, List<String> checkedStrings);
    }

    public interface SingleChoiceListener {
        void onChoose(DialogInterface dialog, int which);
    }

    /**
     * Receives a calendar holding only the chosen year, month and day, with the time at midnight.
     */
    public interface DateSelectListener {
        void onDateSelected(Calendar calendar);
    }
}
