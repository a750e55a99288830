package unnamed;

import java.util.AbstractMap;

/** A node iterator that yields, by tag, each entry's key (0), the entry (1) or its value (2). */
public final class ValueNodeIterator extends TrieNodeIterator {
    public final byte tag;

    public ValueNodeIterator(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object next() {
        Object key = buffer[index];
        Object value = buffer[index + 1];
        index += 2;
        return tag == 0 ? key : tag == 1 ? new AbstractMap.SimpleImmutableEntry(key, value) : value;
    }
}
