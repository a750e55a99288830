package unnamed;

/** Describes a value written as one primitive: its name and primitive kind. */
public final class PrimitiveDescriptor extends Descriptor {
    public final PrimitiveTypeKind kind;

    public PrimitiveDescriptor(String name, PrimitiveTypeKind kind) {
        super(name);
        this.kind = kind;
    }

    @Override
    public SqlExecutor getType() {
        return kind;
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + name + ")";
    }
}
