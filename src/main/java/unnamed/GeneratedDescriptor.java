/*
 * Describes a generated class serializer's elements. The constructor sizes the name and optional
 * arrays to elementsCount, and addElement then fills them slot by slot while recording each name's
 * index. Lookups by index or by name read those arrays and the map. Parameter descriptors come
 * from the generator, and equality and the hash are computed lazily through ResultSupplier.
 */
package unnamed;

import java.util.HashMap;

/**
 * Descriptor of a generated class serializer: its elements are added by name, in index order,
 * each marked optional or required; the element descriptors come from the generator's element
 * serializers. Enum descriptors (ParametrizedKType) build on it with no generator.
 */
public class GeneratedDescriptor extends Descriptor {
    public final SerializerGenerator generator;
    public final int elementsCount;
    public final String[] names;
    public final boolean[] optional;
    public final HashMap<String, Integer> indices = new HashMap<>();
    /**
     * Next free slot. Calls to addElement past elementsCount throw ArrayIndexOutOfBoundsException.
     */
    public int added;
    /** The type parameters' descriptors, built on first use. */
    public final LazyValue lazyDescriptors = new LazyValue(new ResultSupplier(this, (byte) 1));
    /**
     * hashCode returns this value, which is computed once on first use by ResultSupplier's tag 2.
     */
    private final LazyValue lazyHash = new LazyValue(new ResultSupplier(this, (byte) 2));

    public GeneratedDescriptor(String name, SerializerGenerator generator, int elementsCount) {
        super(name);
        this.generator = generator;
        this.elementsCount = elementsCount;
        this.names = new String[elementsCount];
        this.optional = new boolean[elementsCount];
    }

    /**
     * An element's index is the order of its addElement call. For example, adding "id" and then
     * "title" gives indices id→0 and title→1. If a name is added twice, the map keeps the later
     * index.
     */
    public final void addElement(String elementName, boolean isOptional) {
        names[added] = elementName;
        optional[added] = isOptional;
        indices.put(elementName, added);
        added++;
    }

    @Override
    public SqlExecutor getType() {
        return Kinds.CLASS;
    }

    @Override
    public final int getElementsCount() {
        return elementsCount;
    }

    @Override
    public final String getElementName(int index) {
        return names[index];
    }

    @Override
    public final int getElementIndex(String elementName) {
        Integer index = indices.get(elementName);
        // A name that was never added maps to UNKNOWN_NAME rather than null.
        return index != null ? index : UNKNOWN_NAME;
    }

    @Override
    public final boolean isElementOptional(int index) {
        return optional[index];
    }

    @Override
    public TypeDescriptor getParameter(int index) {
        // The descriptor is taken from the generator's index-th value, cast to Serializer.
        return ((Serializer) generator.values()[index]).getDescriptor();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact-class check keeps a subclass instance from equalling a base instance.
        if (!(other instanceof GeneratedDescriptor) || getClass() != other.getClass()) {
            return false;
        }
        GeneratedDescriptor that = (GeneratedDescriptor) other;
        // The comparison covers the serial name, the kind, the element names and the parameter
        // descriptors, but not the optional flags.
        return serialName.equals(that.serialName) && getKind() == that.getKind()
                && java.util.Arrays.equals(names, that.names)
                && java.util.Arrays.equals((TypeDescriptor[]) lazyDescriptors.getValue(), (TypeDescriptor[]) that.lazyDescriptors.getValue());
    }

    @Override
    public int hashCode() {
        return (Integer) lazyHash.getValue();
    }

    @Override
    public String toString() {
        // For example, a descriptor named "Game" with elements id and title prints "Game(id,
        // title)".
        StringBuilder sb = new StringBuilder(name).append('(');
        for (int i = 0; i < elementsCount; i++) {
            sb.append(i == 0 ? "" : ", ").append(names[i]);
        }
        return sb.append(')').toString();
    }
}
