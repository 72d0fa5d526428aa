/*
 * Pairs each uploadable document kind with a numeric id and a display text. The first two ids come
 * from UserDocumentType constants, and the other three are the literals 4, 5 and 6.
 */
package app.document;

import com.selvetia.totogaming.model.enums.UserDocumentType;

/**
 * The document types a user can upload, with the platform id and the name shown for each;
 * ProfileMapper turns the accepted ones into DocumentTypes. Passport and ID card carry the ids of
 * UserDocumentType; the later types follow them in order.
 */
public enum DocumentType {
    PASSPORT(UserDocumentType.PASSPORT, "Passport"),
    ID_CARD(UserDocumentType.ID_CARD, "ID card"),
    DRIVING_LICENSE(4, "Driving license"),
    SELFIE(5, "Selfie"),
    BANK_CARD(6, "Bank card");

    private final int id;
    private final String displayName;

    DocumentType(int id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the display text, not the constant's name(); for example, ID_CARD gives "ID card".
     */
    public String getName() {
        return displayName;
    }
}
