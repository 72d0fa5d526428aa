/*
 * Builds two custom widgets directly in a themed context, with no activity, and checks how their
 * states switch. The loading container hides its children and then restores them, and a field
 * drops its error once its text changes.
 */
package com.selvetia.totogaming.base.view.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.xlivebet.sport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The widget states that forms and lists show: loading over content, a field's error and valid states. */
@RunWith(RobolectricTestRunner.class)
public class WidgetStatesTest {

  /**
   * The application context wrapped in AppTheme, so widgets that read theme attributes can be
   * built outside an activity.
   */
  private final Context context =
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

  @Test
  public void loadingContainerSwapsContentForSpinnerAndBack() {
    LoadingContainerView container = new LoadingContainerView(context);
    TextView content = new TextView(context);
    TextView placeholder = new TextView(context);
    // The placeholder starts GONE; the last assertion checks that ending the load leaves it GONE
    // rather than showing every child.
    placeholder.setVisibility(View.GONE);
    container.addView(content);
    container.addView(placeholder);

    container.setLoading(true);
    assertTrue(container.isLoading());
    // INVISIBLE rather than GONE, so the content keeps its place in the layout while the spinner
    // shows.
    assertEquals(View.INVISIBLE, content.getVisibility());

    container.setLoading(false);
    assertFalse(container.isLoading());
    assertEquals(View.VISIBLE, content.getVisibility());
    assertEquals(View.GONE, placeholder.getVisibility());
  }

  @Test
  public void fieldLeavesItsErrorStateWhenTheUserTypes() {
    StateTextInputLayout field = new StateTextInputLayout(context);
    CustomTextInputEditText input = field.getEditText();

    field.setError("Wrong code");
    assertEquals("Wrong code", String.valueOf(field.getError()));
    assertTrue(field.isErrorEnabled());

    // Setting text, as typing does, clears both the message and the error-enabled flag with no
    // further call on the field.
    input.setText("1234");
    assertNull(field.getError());
    assertFalse(field.isErrorEnabled());
  }
}
