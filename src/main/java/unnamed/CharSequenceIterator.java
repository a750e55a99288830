/*
 * Yields the chars of a CharSequence in order, one per nextChar call. hasNext compares index with
 * the current length at each call, so a sequence that changes length is seen at the next check.
 */
package unnamed;

import kotlin.collections.CharIterator;

public final class CharSequenceIterator extends CharIterator {
    public final CharSequence chars;
    public int index;

    public CharSequenceIterator(CharSequence charSequence) {
        chars = charSequence;
    }

    @Override
    public final char nextChar() {
        int current = index;
        index = current + 1;
        return this.chars.charAt(current);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.chars.length();
    }
}
