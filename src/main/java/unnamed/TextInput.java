package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * The plain UI layer's text input: the text field a tap focused (TextFieldContent) takes the keys typed on the view
 * that shows it and, through this input connection, the text an input method commits or composes. Each change is
 * one edit of the field's buffer (TextFieldEdit), committed as the user's (TextFieldStateManager.commitEdit), which
 * tells the input method the new selection.
 */
public final class TextInput extends BaseInputConnection {
    final TextFieldStateManager field;

    TextInput(ComposeView view, TextFieldStateManager field) {
        super(view, false);
        this.field = field;
    }

    /** Gives field the view's focus: it takes the view's keys and input method, which is shown. */
    static void focus(ComposeView view, TextFieldStateManager field) {
        if (view.focusedField != field) {
            unfocus(view, view.focusedField);
            view.focusedField = field;
            field.isFocusedState.setValue(true);
            field.inputHandles.add(new Holder3(new BrowserListener(field, view, (byte) 0)));
        }
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager input = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        input.restartInput(view);
        input.showSoftInput(view, 0);
    }

    /** Takes the focus from field (when it has it), as when it leaves the screen. */
    static void unfocus(ComposeView view, TextFieldStateManager field) {
        if (field != null && view.focusedField == field) {
            view.focusedField = null;
            field.isFocusedState.setValue(false);
            field.inputHandles.clear();
        }
    }

    /** Replaces start..end of the field's text with text (marked as composed when composing), as one edit. */
    static void edit(TextFieldStateManager field, int start, int end, CharSequence text, boolean composing) {
        TextFieldEdit edit = new TextFieldEdit(field.getState(), null, null, 14);
        if (start != end || text.length() > 0) {
            edit.replace(start, end, text);
        }
        edit.composition = composing && text.length() > 0 ? new TextRange(TextRange.pack(start, start + text.length())) : null;
        field.textFieldEdit = edit;
        field.commitEdit(false, MergeMode.MergeIfPossible);
    }

    /** Replaces what typing replaces: the text being composed while there is some, else the selection. */
    void type(CharSequence text, boolean composing) {
        TextFieldSnapshot value = field.getState();
        long range = value.composition != null ? value.composition.packedValue : value.selection;
        int start = Math.min(TextRange.getStart(range), TextRange.getEnd(range));
        edit(field, start, Math.max(TextRange.getStart(range), TextRange.getEnd(range)), text, composing);
    }

    /** A key typed: a character replaces the selection, backspace deletes it or the character before the cursor. */
    static boolean key(TextFieldStateManager field, KeyEvent event) {
        long selection = field.getState().selection;
        int start = Math.min(TextRange.getStart(selection), TextRange.getEnd(selection));
        int end = Math.max(TextRange.getStart(selection), TextRange.getEnd(selection));
        int typed = event.getUnicodeChar();
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            if (start < end || start > 0) {
                edit(field, start < end ? start : start - 1, end, "", false);
            }
        } else if (typed != 0 && !Character.isISOControl(typed)) {
            edit(field, start, end, new String(Character.toChars(typed)), false);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        type(text, false);
        return true;
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        type(text, true);
        return true;
    }

    @Override
    public boolean finishComposingText() {
        long selection = field.getState().selection;
        edit(field, TextRange.getStart(selection), TextRange.getStart(selection), "", false);
        return true;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        long selection = field.getState().selection;
        int start = Math.min(TextRange.getStart(selection), TextRange.getEnd(selection));
        int end = Math.max(TextRange.getStart(selection), TextRange.getEnd(selection));
        edit(field, end, Math.min(field.getState().text.length(), end + afterLength), "", false);
        edit(field, Math.max(0, start - beforeLength), start, "", false);
        return true;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        return key(field, event);
    }
}
