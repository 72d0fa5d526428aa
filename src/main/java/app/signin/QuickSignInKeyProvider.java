/*
 * Returns the quick sign-in class name as a key, passed through Dagger's not-null check.
 */
package app.signin;

import dagger.internal.Preconditions;

import app.glide.Factory;

public final class QuickSignInKeyProvider implements Factory {

    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(QuickSignInClassNames.getClassName());
    }
}
