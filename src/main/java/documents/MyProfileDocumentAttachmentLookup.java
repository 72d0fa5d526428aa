package documents;

import dk.b_2;

import fl.a_2;

/**
 * Resolves the profile document attachment view model's class name by passing the fixed name
 * through b_2.c.
 */
public final class MyProfileDocumentAttachmentLookup implements a_2 {

    /**
     * Returns the class name of the profile document attachment view model.
     */
    public static String resolveClassName() {
        return b_2.c(MyProfileDocumentAttachmentViewModelName.getClassName());
    }
}
