/*
 * Holds a text field's editable buffer (textFieldEdit) next to a published snapshot kept in
 * observable state. Edits are made on the buffer. commitEdit and updateValue compare the buffer
 * with the published snapshot and decide whether the host is notified through notifyInput. Both
 * then publish a new snapshot through updateSelectionInInput. That method updates the state first
 * and then tells each registered input handle to restart input or to update its selection and
 * composition. The flags for focus, cursor and handles are separate observable states.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldStateManager {
    public final TextFieldHost host;
    public final ParcelableMutableState showHandles;
    public final ParcelableMutableState showCursor;
    public final ParcelableMutableState isFocusedState;
    public final OwnerCallback lastSelection;
    public TextFieldEdit textFieldEdit;
    public final ParcelableMutableState textFieldSnapshotState;
    public final ObjectList inputHandles;

    public TextFieldStateManager(String text, long selection, TextFieldHost host) {
        this.host = host;
        // The buffer gets the selection clamped to the text length, while the published snapshot
        // below keeps the selection exactly as it was passed in.
        this.textFieldEdit = new TextFieldEdit(new TextFieldSnapshot(text, UtilsKt.clampRange(text.length(), selection), null, null, null, null, null, 124), null, null, 14);
        this.isFocusedState = LogUtils.createState(false);
        this.textFieldSnapshotState = LogUtils.createState(new TextFieldSnapshot(text, selection, null, null, null, null, null, 124));
        this.showCursor = LogUtils.createState(false);
        this.showHandles = LogUtils.createState(false);
        this.lastSelection = new OwnerCallback(this, (byte) 19);
        // Registered input handles start empty, with a backing array of 16 slots.
        this.inputHandles = new ObjectList(0, new Holder3[16]);
    }

    public final void updateValue(TextFieldEdit value) {
        // A non-empty edit history in the incoming value means it carries input edits.
        boolean inputMethodCalled = ((ObjectVector) value.getHistory().delegate).size > 0;
        boolean equalRanges = TextRange.areEqual(value.selection, this.textFieldEdit.selection);
        boolean equalSpans = Intrinsics.areEqual(value.spans, this.textFieldEdit.spans);
        if (inputMethodCalled) {
            // The host is notified about those edits with NeverMerge, before the buffer is
            // replaced.
            this.notifyInput(this.getState(), TextFieldEdit.copy$default(value, 0L, null, 15), value.getHistory(), MergeMode.NeverMerge);
        }

        // Captures the buffer as it was, so that the final publish can compare old and new.
        TextFieldSnapshot oldFieldSnapshot = TextFieldEdit.copy$default(this.textFieldEdit, 0L, null, 15);
        // With no edits and unchanged spans the buffer is kept, and only its selection is moved if
        // that differs.
        if (!inputMethodCalled && equalSpans) {
            if (!equalRanges) {
                TextFieldEdit editIn = this.textFieldEdit;
                long selectionIn = value.selection;
                // Splits the packed selection into its high and low 32 bits, so (3L << 32) | 7
                // becomes packRange(3, 7).
                editIn.setSelection(UtilsKt.packRange((int) (selectionIn >> 32), (int) (selectionIn & 0xffffffffL)));
            }
        } else {
            // Otherwise the buffer is rebuilt from the value's text, selection and annotations,
            // which drops any state held in the old buffer.
            this.textFieldEdit = new TextFieldEdit(new TextFieldSnapshot(value.annotatedText.toString(), value.selection, null, null, null, null, ResultFactory.extractAnnotations(value), 60), null, null, 14);
        }

        // The visual transformation is cleared when there were edits, a change of selection or a
        // change of composition.
        if (inputMethodCalled || !equalRanges || !Intrinsics.areEqual(oldFieldSnapshot.composition, value.composition)) {
            this.textFieldEdit.setVisualTransformation(null);
        }

        // true lets a real text change restart input on the handles.
        this.updateSelectionInInput(oldFieldSnapshot, TextFieldEdit.copy$default(this.textFieldEdit, 0L, null, 15), true);
    }

    /**
     * Publishes the buffer when it differs from the current snapshot. Only edits or a change of
     * selection lead to a host notification. A change of composition, input mode or visual text
     * alone is published without one. When nothing differs, nothing happens.
     */
    public final void commitEdit(boolean restartInputImmediately, MergeMode notifyMode) {
        TextFieldSnapshot state = this.getState();
        boolean setInput;
        if (((ObjectVector) this.textFieldEdit.getHistory().delegate).size != 0 || !TextRange.areEqual(state.selection, this.textFieldEdit.selection)) {
            // Input may restart immediately only when there are edits and the caller asked for it.
            setInput = ((ObjectVector) this.textFieldEdit.getHistory().delegate).size != 0;
            TextFieldSnapshot newTextFieldEditSnapshot = new TextFieldSnapshot(this.textFieldEdit.annotatedText.toString(), this.textFieldEdit.selection, this.textFieldEdit.composition, this.textFieldEdit.inputMode, ResultFactory.createVisualText(this.textFieldEdit.composition, this.textFieldEdit.visualText), null, ResultFactory.extractAnnotations(this.textFieldEdit), 32);
            this.updateSelectionInInput(state, newTextFieldEditSnapshot, setInput && restartInputImmediately);
            this.notifyInput(state, newTextFieldEditSnapshot, this.textFieldEdit.getHistory(), notifyMode);
        } else if (!Intrinsics.areEqual(state.composition, this.textFieldEdit.composition) || !Intrinsics.areEqual(state.inputMode, this.textFieldEdit.inputMode) || !Intrinsics.areEqual(state.visualText, this.textFieldEdit.visualText)) {
            this.updateSelectionInInput(
                    this.getState(),
                    new TextFieldSnapshot(
                            this.textFieldEdit.annotatedText.toString(),
                            this.textFieldEdit.selection,
                            this.textFieldEdit.composition,
                            this.textFieldEdit.inputMode,
                            ResultFactory.createVisualText(this.textFieldEdit.composition, this.textFieldEdit.visualText), null, state.annotations, 32), restartInputImmediately);

            return;
        }

    }

    public final TextFieldSnapshot getState() {
        return (TextFieldSnapshot) this.textFieldSnapshotState.getValue();
    }

    /**
     * Branches on the ordinal of the merge mode. Ordinals 0 and 2 apply the change with the flag
     * set to true or to false. Ordinal 1 applies nothing and instead clears the host's state and
     * both of its range lists.
     */
    public final void notifyInput(TextFieldSnapshot oldValue, TextFieldSnapshot newValue, TypedHolder history, MergeMode notifyMode) {
        TextFieldHost host = this.host;
        switch (notifyMode.ordinal()) {
            case 0:
                Checks.applyChange(host, oldValue, newValue, history, true);
                break;
            case 1:
                ((ParcelableMutableState) host.state).setValue(null);
                Range holder = (Range) host.holder;
                holder.pending.clear();
                holder.active.clear();
                break;
            case 2:
                Checks.applyChange(host, oldValue, newValue, history, false);
                break;
            default:
                Assertions.unreachable();
        }

    }

    public final void setShowHandles(boolean value) {
        this.showHandles.setValue(value);
    }

    public final void setShowCursor(boolean value) {

        this.showCursor.setValue(value);
    }

    /**
     * The new snapshot is set before any handle is told, so handles read the published state. The
     * cursor flag is reset to false at the end in every case.
     */
    public final void updateSelectionInInput(TextFieldSnapshot oldState, TextFieldSnapshot newState, boolean restartImmediatelyIfContentChanged) {
        this.textFieldSnapshotState.setValue(newState);
        ObjectList inputHandler = this.inputHandles;
        int index = 0;
        int size = inputHandler.size;
        Object[] elements = (Object[]) inputHandler.elements;

        while (index < size) {
            Holder3 handle = (Holder3) elements[index];
            // Input restarts only when restarting is allowed, the text differs and an old
            // composition existed. Otherwise only the selection is synchronized.
            if (restartImmediatelyIfContentChanged && !StringParser.hasSameText(oldState.text, newState) && oldState.composition != null) {
                ((BrowserListener) handle.value).getInputMethodManager().restartInput((View) ((BrowserListener) handle.value).view);
            } else {
                long oldSelection = oldState.selection;
                TextRange oldCompositionRange = oldState.composition;

                long newSelection = newState.selection;
                TextRange newCompositionRange = newState.composition;
                // Handles are updated only when the selection or the composition actually changed.
                if (!TextRange.areEqual(oldSelection, newSelection) || !Intrinsics.areEqual(oldCompositionRange, newCompositionRange)) {
                    int selectionStart = TextRange.getStart(newSelection);
                    int selectionEnd = TextRange.getEnd(newSelection);
                    int compositionStart;
                    int compositionEnd;
                    if (newCompositionRange != null) {
                        long packedComposition = newCompositionRange.packedValue;
                        compositionStart = TextRange.getStart(packedComposition);
                        compositionEnd = TextRange.getEnd(packedComposition);
                    } else {
                        // With no composition, -1 is passed for both ends. A selection (2,5)
                        // without composition gives updateSelection(view, 2, 5, -1, -1).
                        compositionStart = -1;
                        compositionEnd = -1;
                    }
                    ((BrowserListener) handle.value).getInputMethodManager().updateSelection(
                            (View) ((BrowserListener) handle.value).view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                }
            }

            ++index;
        }

        this.setShowCursor(false);
    }

    @Override
    public final String toString() {
        Snapshot token = SnapshotScope.current();
        Function1 sink = token != null ? token.readObserver() : null;
        // The state is read inside a scope entered from the current snapshot, and the finally
        // block restores the previous scope even if formatting throws.
        Snapshot prevToken = SnapshotScope.enter(token);

        String result;
        try {
            result = "TextFieldState(selection=" + TextRange.format(this.getState().selection) + ", text=\"" + this.getState().text + "\")";
        } finally {
            SnapshotScope.restore(token, prevToken, sink);
        }

        return result;
    }
}
