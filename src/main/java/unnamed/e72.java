/*
 * Walks a CharSequence's chars by index, starting at zero.
 */
package unnamed;

import kotlin.collections.CharIterator;

/** Iterates the chars of a CharSequence. */
public final class e72 extends CharIterator {
    public final CharSequence text;
    public int index;

    public e72(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return index < text.length();
    }

    @Override
    public char nextChar() {
        // Returns the current char, then advances; once past the end, charAt throws.
        return text.charAt(index++);
    }
}
