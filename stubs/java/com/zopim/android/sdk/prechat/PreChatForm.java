// Stand-in for com.zopim.android.sdk.prechat.PreChatForm (Zopim chat SDK, not served here).
package com.zopim.android.sdk.prechat;

import java.io.Serializable;

/** Which fields the form before a chat asks for, and how. */
public class PreChatForm implements Serializable {
    private static final long serialVersionUID = 1L;

    /** How the form treats one field. */
    public enum Field {
        NOT_REQUIRED,
        OPTIONAL_EDITABLE,
        REQUIRED_EDITABLE
    }

    private final Field department;
    private final Field message;

    private PreChatForm(Builder builder) {
        this.department = builder.department;
        this.message = builder.message;
    }

    public static class Builder {
        private Field department = Field.NOT_REQUIRED;
        private Field message = Field.NOT_REQUIRED;

        public Builder() {
        }

        public Builder department(Field department) {
            this.department = department;
            return this;
        }

        public Builder message(Field message) {
            this.message = message;
            return this;
        }

        public PreChatForm build() {
            return new PreChatForm(this);
        }
    }
}
