/*
 * Supplies an enum's element descriptors. Each invoke builds a new array of count descriptors, one
 * per index, named from className and the owner's element name at that index.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds an enum descriptor's element descriptors: one object descriptor per entry, named "Enum.ENTRY". */
public final class ParameterFactory implements Function0 {
    public final int count;
    public final String className;
    public final ParametrizedKType owner;

    public ParameterFactory(int count, String className, ParametrizedKType owner) {
        this.count = count;
        this.className = className;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Descriptor[] entries = new Descriptor[count];
        for (int i = 0; i < count; i++) {
            // Each entry is an anonymous descriptor reporting the OBJECT kind. For example,
            // className "Mode" with element 0 named "ON" gives entry 0 the name "Mode.ON".
            entries[i] = new GeneratedDescriptor(className + "." + owner.getElementName(i), null, 0) {
                @Override
                public SqlExecutor getType() {
                    return Kinds.OBJECT;
                }
            };
        }
        return entries;
    }
}
