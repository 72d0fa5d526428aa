/*
 * Paint variant that can set a Porter-Duff transfer mode at construction and ignores requests to
 * change its text locales.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class ModePaint extends Paint {

    /**
     * Overridden with an empty body, so setting text locales has no effect on this paint.
     */
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {}

    public ModePaint() {
        super();
    }

    public ModePaint(int flags) {
        super(flags);
    }

    public ModePaint(PorterDuff.Mode mode) {
        super();
        // Applies the requested blending mode at construction instead of in a later setXfermode
        // call.
        setXfermode(new PorterDuffXfermode(mode));
    }

    public ModePaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }
}
