/*
 * Holds six boolean flags read through getters. The class has no setters and no constructor logic,
 * so none of its methods changes a flag, and a fresh object has them all false.
 */
package app.animation;

/**
 * Which hint animations of the hidden features have been shown, kept in preferences as JSON
 * ("hidden_features_animation_key") and read by the home list, the favourites hint and the bet
 * slip hint. A new object means nothing has been shown yet.
 */
public class AnimationSettings {
    /** The favourites hint was shown once (the first of its two steps). */
    private boolean firstAnimationShown;
    /** The favourites hint was shown a second time. */
    private boolean secondAnimationShown;
    /** The hidden feature is hidden from the home list. */
    private boolean hidden;
    /** The hidden feature is enabled. */
    private boolean enabled;
    /** The bet slip hint animation is enabled. */
    private boolean animationEnabled;
    /** The bet slip hint animation was shown. */
    private boolean animationShown;

    public boolean isFirstAnimationShown() {
        return firstAnimationShown;
    }

    public boolean isSecondAnimationShown() {
        return secondAnimationShown;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Independent of animationShown: a fresh object has the bet slip hint neither enabled nor
     * shown.
     */
    public boolean isAnimationEnabled() {
        return animationEnabled;
    }

    public boolean isAnimationShown() {
        return animationShown;
    }
}
