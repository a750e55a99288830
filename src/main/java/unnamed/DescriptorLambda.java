package unnamed;

import java.util.Iterator;

/** Views of a descriptor chosen by tag; tag 3 is the Iterable of its element names. */
public final class DescriptorLambda implements Iterable {
    public final TypeDescriptor descriptor;
    public final byte tag;

    public DescriptorLambda(TypeDescriptor descriptor, byte tag) {
        this.descriptor = descriptor;
        this.tag = tag;
    }

    @Override
    public Iterator iterator() {
        return new NameIterator(descriptor);
    }
}
