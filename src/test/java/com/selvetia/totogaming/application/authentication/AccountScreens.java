/*
 * Helpers for the sign-in and registration tests that read and type on the screens, built on
 * UserJourney's polling and text collection. shown merges the texts of a window, of the latest
 * dialog still showing and of the last toast, so awaitShown can wait for a message wherever it
 * appears. type finds a field's input through edit, and fillRegistration and submitPhone use it
 * together with top to go through the phone registration. The shot methods idle briefly, then save
 * PNGs under target/screenshots.
 */
package com.selvetia.totogaming.application.authentication;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.authentication.phone.PhoneRegistrationFragment;
import com.xlivebet.sport.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What the account tests read and type on the screens: messages shown, the top page, a field's own input. */
public final class AccountScreens {

    private AccountScreens() {
    }

    /** The texts of the window, the dialog shown and the last toast. */
    public static String shown(Activity activity) {
        StringBuilder out = new StringBuilder(UserJourney.texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one known, so it is read only while it is still
        // showing.
        if (dialog != null && dialog.isShowing()) out.append(UserJourney.texts(dialog.getWindow().getDecorView()));
        // The toast text comes from Robolectric's record of the last toast shown, not from a
        // window.
        if (ShadowToast.getTextOfLatestToast() != null) out.append('[').append(ShadowToast.getTextOfLatestToast()).append(']');
        return out.toString();
    }

    /** Waits until the screen shows the text. */
    public static boolean awaitShown(Activity activity, String text) throws InterruptedException {
        return UserJourney.await(() -> shown(activity).contains(text));
    }

    /** Dismisses the dialog shown, as its own button would, and lets a snackbar time out. */
    public static void dismissDialog() {
        // Only a dialog still showing is dismissed; with none shown, this step does nothing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // The snackbar shown goes after its time on screen.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** The page on top of a container. */
    public static Fragment top(FragmentActivity activity, int container) {
        // The fragment now in that container, or null when the container holds none.
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /** Types into the input of a field (the view itself, or the first input under it). */
    public static void type(View field, String text) {
        // Fails with a NullPointerException when the field holds no EditText.
        edit(field).setText(text);
        // Lets text watchers run before the next step reads the form.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the phone step's button and returns the details form it opens. */
    public static View submitPhone(FragmentActivity auth, View phoneStep) throws InterruptedException {
        phoneStep.findViewById(R.id.button).performClick();
        // The form counts as open once the container's top fragment is a
        // PhoneRegistrationFragment; the wait fails after about 10 s.
        assertTrue(UserJourney.await(() -> top(auth, R.id.container_login) instanceof PhoneRegistrationFragment));
        return top(auth, R.id.container_login).requireView();
    }

    /**
     * Fills the phone registration's details as a user does, all but the repeated password: e-mail, promo code, the
     * SMS code the stand-in sent to the phone, password, the terms, and the birth date from its picker.
     */
    public static void fillRegistration(View form, String code, String email, String promo, String password,
                                        int year, int month, int day) {
        type(form.findViewById(R.id.text_email), email);
        type(form.findViewById(R.id.promo_code), promo);
        // The SMS code is typed into the view with id first_name_layout.
        type(form.findViewById(R.id.first_name_layout), code);
        type(form.findViewById(R.id.text_input_password), password);
        ((CheckBox) form.findViewById(R.id.agree_check_box)).setChecked(true);
        // Tapping phone_layout opens the date picker, which is then read as the latest dialog.
        form.findViewById(R.id.phone_layout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 5 and day 20 set the 20th of June.
        picker.updateDate(year, month, day);
        // The positive button hands the date to the form, as a user's OK does.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static EditText edit(View v) {
        // Searches depth first, and the first EditText found wins: the view itself, else its
        // children in order. Returns null when there is none.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = edit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** The window of a dialog drawn into target/screenshots/name.png. */
    public static void shot(Dialog dialog, String name) throws Exception {
        // 100 ms gives two rounds of idle and sleep and a last idle before drawing.
        UserJourney.idle(100);
        // Draws the same way as UserJourney.screenshot, but from the dialog's window.
        View root = dialog.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(root.getWidth(), 1),
                Math.max(root.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        root.draw(new android.graphics.Canvas(bitmap));
        java.io.File out = new java.io.File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (java.io.OutputStream os = new java.io.FileOutputStream(out)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    /** A layout pass, then the screenshot. */
    public static void shot(Activity activity, String name) throws Exception {
        // The same short wait as for a dialog, so the activity has laid out what the last step
        // changed.
        UserJourney.idle(100);
        UserJourney.screenshot(activity, name);
    }
}
