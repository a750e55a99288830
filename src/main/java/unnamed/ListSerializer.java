/*
 * Encodes a list as a composite structure with one element per item, each tagged with its index
 * and written by the element serializer, and decodes it back into an ArrayList. Both directions
 * share the descriptor built once in the constructor. Each beginStructure is paired with
 * endStructure around the elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Serializes a List element by element with the element serializer (a JSON array). */
public final class ListSerializer implements Serializer {
    public final Serializer element;
    public final Descriptor descriptor;

    public ListSerializer(Serializer element) {
        this.element = element;
        this.descriptor = new CollectionDescriptor("kotlin.collections.ArrayList", Kinds.LIST, element.getDescriptor(), null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDecoder composite = decoder.beginStructure(descriptor);
        ArrayList list = new ArrayList();
        // Reads elements until the decoder returns -1 for the end of the structure. Each returned
        // index is passed back so the decoder knows which slot is being read.
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            list.add(composite.decodeSerializableElement(descriptor, index, element, null));
        }
        composite.endStructure(descriptor);
        return list;
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        SerialEncoder composite = encoder.beginStructure(descriptor);
        List list = (List) value;
        for (int i = 0; i < list.size(); i++) {
            composite.encodeSerializableElement(descriptor, i, element, list.get(i));
        }
        composite.endStructure(descriptor);
    }

    /** A list's or map's descriptor: elements are named by index, keys at even and values at odd ones. */
    static final class CollectionDescriptor extends Descriptor {
        final SqlExecutor kind;
        final TypeDescriptor first;
        final TypeDescriptor second;

        CollectionDescriptor(String name, SqlExecutor kind, TypeDescriptor first, TypeDescriptor second) {
            super(name);
            this.kind = kind;
            this.first = first;
            this.second = second;
        }

        @Override
        public SqlExecutor getType() {
            return kind;
        }

        @Override
        public int getElementsCount() {
            // No second type means a list with a single element type; a map has key and value
            // types, so it reports 2.
            return second == null ? 1 : 2;
        }

        @Override
        public String getElementName(int index) {
            return String.valueOf(index);
        }

        @Override
        public int getElementIndex(String elementName) {
            // Element names are decimal indices, so "3" gives 3 and any non-number is rejected.
            try {
                return Integer.parseInt(elementName);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(elementName + " is not a valid list index");
            }
        }

        @Override
        public TypeDescriptor getParameter(int index) {
            // For a map, odd indices give the value type and even ones the key type, so index 5 is
            // a value. A list always answers with first.
            return second != null && index % 2 == 1 ? second : first;
        }
    }
}
