/*
 * The builder collects a field's settings and builds a FieldModel, and the row and edit screens
 * read that model. FieldModel fixes its id, label, pattern and flags at construction, while its
 * value, input type and length limit can change later.
 */
package app.ui;

/**
 * Editable profile fields: each field is shown as a row (SelectionAdapter, EditStatusBinding) and
 * edited in EditFieldFragment, which checks the typed value against the field's pattern.
 */
public final class FieldEditor {

    /**
     * The class only holds the two nested types, so it is never instantiated.
     */
    private FieldEditor() {
    }

    /**
     * Each call returns a new builder with default settings.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a field row: key is the field id, titleRes the label resource shown as hint, value the
     * current text (also the row's label), showVerify whether the verify icon is shown.
     */
    public static final class Builder {

        private int key;

        private int titleRes;

        private int errorRes;

        private String value;

        /**
         * Starts empty, so a field built without a pattern accepts any value.
         */
        private String regex = "";

        /**
         * Stays 0, which means text, unless it is set.
         */
        private int inputType;

        /**
         * Stays 0, which means unlimited, unless it is set.
         */
        private int maxLength;

        private boolean showVerify;

        private Builder() {
        }

        public Builder key(int key) {
            this.key = key;
            return this;
        }

        public Builder titleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public Builder errorRes(int errorRes) {
            this.errorRes = errorRes;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder regex(String regex) {
            this.regex = regex;
            return this;
        }

        public Builder inputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder maxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder showVerify(boolean showVerify) {
            this.showVerify = showVerify;
            return this;
        }

        /**
         * The value is used as both the label and the value. The status starts at 0, and enabled
         * is always true. showVerify is stored as the model's visible flag, and forcedOriginal and
         * done are always false.
         */
        public FieldModel build() {
            FieldModel model = new FieldModel(key, value, titleRes, value, regex, errorRes, 0, true,
                    showVerify, false, false);
            // Input type and length are not constructor arguments, so they are set on the private
            // fields afterwards; the outer class can reach them.
            model.inputType = inputType;
            model.maxLength = maxLength;
            return model;
        }
    }

    /**
     * One editable field: its id, label and hint, the current value, the pattern a new value must
     * match with the message shown when it does not, and its verification status.
     */
    public static final class FieldModel {

        /**
         * The id is the builder's key, which the screens use to tell the fields apart.
         */
        private final int id;

        /**
         * The label is fixed when the model is built. setValue changes only the value, so the
         * label keeps the old text.
         */
        private final String label;

        private final int hint;

        private final String regex;

        private final int errorRes;

        private final int status;

        private final boolean enabled;

        private final boolean visible;

        private final boolean forcedOriginal;

        private final boolean done;

        /**
         * This is the only constructor field that is not final, so an edit can update it in place.
         */
        private String value;

        private int inputType;

        /**
         * Stays 0, meaning unlimited, when the constructor is used directly.
         */
        private int maxLength;

        /**
         * The argument order matters: label comes before hint, and value comes before regex.
         * Swapping two String arguments would still compile.
         */
        public FieldModel(int id, String label, int hint, String value, String regex, int errorRes,
                          int status, boolean enabled, boolean visible, boolean forcedOriginal,
                          boolean done) {
            this.id = id;
            this.label = label;
            this.hint = hint;
            this.value = value;
            this.regex = regex;
            this.errorRes = errorRes;
            this.status = status;
            this.enabled = enabled;
            this.visible = visible;
            this.forcedOriginal = forcedOriginal;
            this.done = done;
        }

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        /**
         * String resource of the hint.
         */
        public int getHint() {
            return hint;
        }

        /**
         * Kind of input the edit field takes (0 text, 1 phone, 3 e-mail, 4 number, 6 name).
         */
        public int getInputType() {
            return inputType;
        }

        /**
         * Largest number of characters the field takes; 0 when unlimited.
         */
        public int getMaxLength() {
            return maxLength;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            // Only the value changes; the label is left as it was built.
            this.value = value;
        }

        /**
         * Pattern a new value must match; empty when any value is accepted.
         */
        public String getRegex() {
            return regex;
        }

        /**
         * String resource shown when a new value does not match the pattern.
         */
        public int getErrorRes() {
            return errorRes;
        }

        /**
         * Verification status of the field (18: waiting for verification).
         */
        public int getStatus() {
            return status;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isVisible() {
            return visible;
        }

        /**
         * The field keeps its original value and counts as editable whatever its state.
         */
        public boolean isForcedOriginal() {
            return forcedOriginal;
        }

        /**
         * The field is filled in and accepted.
         */
        public boolean isDone() {
            return done;
        }
    }
}
