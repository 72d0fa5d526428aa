/*
 * Scans every field of R.layout and keeps the layouts that the generated mapper knows. It inflates
 * each one through DataBindingUtil in the app theme. Every failure, whether a null binding or an
 * exception reduced to its deepest cause, is collected so that one run reports all broken layouts
 * together.
 */
package com.selvetia.totogaming;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.xlivebet.sport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout the data-binding mapper maps inflates into its binding in the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @Test
    public void everyBoundLayoutInflatesIntoItsBinding() throws Exception {
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final FrameLayout parent = new FrameLayout(activity);
        final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        final List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            // The mapper is keyed as "layout/<name>_0"; a result of 0 means the layout has no
            // binding, so it is skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") == 0) {
                continue;
            }
            mapped++;
            try {
                // getInt(null) reads the static resource id from the R.layout field.
                if (DataBindingUtil.inflate(inflater, field.getInt(null), parent, false) == null) {
                    failures.add(field.getName() + ": no binding");
                }
            } catch (Throwable e) {
                Throwable cause = e;
                // The loop walks to the deepest cause and stops on a cause that points to itself,
                // so the report names the underlying error.
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(field.getName() + ": " + cause);
            }
        }
        // Requiring more than 400 mapped layouts catches a key format that matches nothing, which
        // would otherwise pass with no failures.
        assertTrue("mapped layouts: " + mapped, mapped > 400);
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
