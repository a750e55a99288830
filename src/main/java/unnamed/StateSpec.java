package unnamed;

/** A text field's undo manager (Compose's TextUndoManager): the change gathered so far, and the history. */
public final class StateSpec extends TextFieldHost {
    public StateSpec(Object staging, Range history) {
        super(staging, history);
    }
}
