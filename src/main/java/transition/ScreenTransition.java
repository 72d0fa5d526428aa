/*
 * Fade transition whose duration is fixed in the constructor.
 */
package transition;

import androidx.transition.Fade;

/**
 * Enter/exit transition of the screens that opt in: a short cross-fade.
 */
public class ScreenTransition extends Fade {

    /**
     * Applied through setDuration each time an instance is created.
     */
    private static final long DURATION_MS = 200;

    public ScreenTransition() {
        super();
        setDuration(DURATION_MS);
    }
}
