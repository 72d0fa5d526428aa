package documents;

import dagger.internal.Preconditions;

import app.glide.Factory;

/**
 * Resolves the profile document attachment view model's class name by passing the fixed name
 * through Preconditions.checkNotNullFromProvides.
 */
public final class MyProfileDocumentAttachmentLookup implements Factory {

    /**
     * Returns the class name of the profile document attachment view model.
     */
    public static String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(MyProfileDocumentAttachmentViewModelName.getClassName());
    }
}
