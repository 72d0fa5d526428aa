package documents;

/**
 * Holds the profile document attachment view model's class name as one fixed string.
 */
public final class MyProfileDocumentAttachmentViewModelName {

    /**
     * Returns the fully qualified class name of the profile document attachment view model.
     */
    public static String getClassName() {
        return "com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentViewModel";
    }
}
