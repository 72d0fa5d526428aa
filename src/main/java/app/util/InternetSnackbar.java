/*
 * Shows an indefinite snackbar asking the user to check the connection. Its retry action calls, by
 * reflection, a public no-argument method named by actionMethod on the given listener.
 */
package app.util;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.xlivebet.sport.R;

import java.lang.reflect.InvocationTargetException;

public abstract class InternetSnackbar {

  public static void showNoInternetSnackbar(
      @NonNull View view, @NonNull String actionMethod, @NonNull Object listener) {
    Class<?> clazz = listener.getClass();
    // LENGTH_INDEFINITE keeps the bar visible until it is dismissed, for example by tapping the
    // retry action.
    Snackbar snackbar =
        Snackbar.make(view, R.string.label_check_your_internet, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.label_retry, buttonView -> retryAction(clazz, actionMethod, listener, buttonView));
    snackbar.setActionTextColor(Color.RED);
    // Changing Background Color
    View view1 = snackbar.getView();
    view1.setBackgroundColor(view.getContext().getResources().getColor(R.color.internet_background));

    // Changing message text color
    TextView text = view1.findViewById(R.id.snackbar_text);
    text.setTextColor(view.getContext().getResources().getColor(R.color.colorSecondary));

    snackbar.show();
  }

  // Invokes the named no-argument method on the listener to retry the action.
  private static void retryAction(Class<?> clazz, String method, Object listener, View buttonView) {
    try {
      // getMethod finds only public methods, inherited ones included, that take no arguments. A
      // missing name, or an exception thrown inside the method, is printed and ignored, and
      // nothing is retried.
      clazz.getMethod(method).invoke(listener);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    }
  }
}
