package unnamed;

/**
 * A text field's edit buffer (Compose's TextFieldBuffer): the text and selection being edited, with the changes
 * made to it (getHistory, a TypedHolder change list) and the composition, input mode and shown text it carries.
 */
public final class TextFieldEdit {
    public CharSequence annotatedText;
    public long selection;
    public final Object spans;
    public TextRange composition;
    public final Object inputMode;
    public Object visualText;
    final TypedHolder history = new TypedHolder((TypedHolder) null);

    /** Starts from snapshot; the other two arguments (its change list and original) take their defaults here. */
    public TextFieldEdit(TextFieldSnapshot snapshot, Object changes, Object original, int mask) {
        this.annotatedText = snapshot.text;
        this.selection = snapshot.selection;
        this.spans = snapshot.annotations;
        this.composition = snapshot.composition;
        this.inputMode = snapshot.inputMode;
        this.visualText = snapshot.visualText;
    }

    public TypedHolder getHistory() {
        return history;
    }

    /** Replaces start..end with text, recording the change; the selection becomes a cursor after the new text. */
    public void replace(int start, int end, CharSequence text) {
        history.pushChange(null, start, end, text.length() - (end - start), false);
        annotatedText = new StringBuilder(annotatedText).replace(start, end, text.toString()).toString();
        selection = TextRange.pack(start + text.length(), start + text.length());
    }

    public void setSelection(long selection) {
        this.selection = selection;
    }

    public void setVisualTransformation(Object visualText) {
        this.visualText = visualText;
    }

    /** The buffer's content as a snapshot, with selection and composition its own (Kotlin's defaults, mask 15). */
    public static TextFieldSnapshot copy$default(TextFieldEdit edit, long selection, TextRange composition, int mask) {
        return new TextFieldSnapshot(edit.annotatedText.toString(), (mask & 1) != 0 ? edit.selection : selection,
                (mask & 2) != 0 ? edit.composition : composition, edit.inputMode, edit.visualText, null,
                ResultFactory.extractAnnotations(edit), 0);
    }
}
