/*
 * Switches the app language for a context and for the process default Locale. It uses the
 * LocaleList API on API 24 and later, and the single-locale Configuration field before that.
 */
package app.betting;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class LocaleHelper {

    @NonNull
    public static Context setLocale(@NonNull Context context, String language) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return setLocaleApi24(context, language);
        } else {
            return setLocaleLegacy(context, language);
        }
    }

    @NonNull
    private static Context setLocaleApi24(@NonNull Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy of the configuration is changed, leaving the context's own resources untouched,
        // so only the returned context shows the new language.
        Configuration configuration = new Configuration(resources.getConfiguration());
        LocaleList localeList = new LocaleList(locale);
        // Sets the default locale list in addition to Locale.setDefault above.
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        return context.createConfigurationContext(configuration);
    }

    @NonNull
    private static Context setLocaleLegacy(@NonNull Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        // The older path changes the resources' configuration in place and applies it with
        // updateConfiguration, so the same context is returned already switched.
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context;
    }
}
