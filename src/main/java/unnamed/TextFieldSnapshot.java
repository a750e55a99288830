package unnamed;

import java.util.List;

/**
 * What a text field holds at one moment (Compose's TextFieldCharSequence): its text, selection (a packed
 * TextRange), the input method's composition, input mode, the text as shown (visualText) and annotations.
 */
public final class TextFieldSnapshot {
    public final String text;
    public final long selection;
    public final TextRange composition;
    public final Object inputMode;
    public final Object visualText;
    public final List annotations;

    /** Kotlin's defaults: bit i of mask set leaves argument i null (text and selection are always given). */
    public TextFieldSnapshot(String text, long selection, TextRange composition, Object inputMode, Object visualText, Object unused, List annotations, int mask) {
        this.text = text;
        this.selection = selection;
        this.composition = (mask & 4) != 0 ? null : composition;
        this.inputMode = (mask & 8) != 0 ? null : inputMode;
        this.visualText = (mask & 16) != 0 ? null : visualText;
        this.annotations = (mask & 64) != 0 ? null : annotations;
    }

    @Override
    public String toString() {
        return text;
    }
}
