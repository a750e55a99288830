package unnamed;

/** A piece of text as the text layer hands it around: the characters it reads from. */
public final class TextHolder {
    public final CharSequence text;

    public TextHolder(CharSequence text) {
        this.text = text;
    }
}
