/*
 * Receives the field model when its rules are accepted or dismissed.
 */
package app.profile;

import app.ui.FieldEditor;

public interface RulesCallback {
    void onAcceptClicked(FieldEditor.FieldModel model);

    void onDismissed(FieldEditor.FieldModel model);
}
