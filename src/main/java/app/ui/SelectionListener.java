/*
 * Declares one callback that receives a FieldEditor.FieldModel.
 */
package app.ui;

/**
 * Receives the field a row of SelectionAdapter was tapped for.
 */
public interface SelectionListener {
    void onItemSelected(FieldEditor.FieldModel item);
}
