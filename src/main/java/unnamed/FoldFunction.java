package unnamed;

/** Fold steps over modifier chains; kind 20 lists the elements, comma separated, into a StringBuilder. */
public final class FoldFunction implements ed1 {
    public final byte kind;

    public FoldFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object acc, Object element) {
        StringBuilder builder = (StringBuilder) acc;
        if (builder.length() > 1) {
            builder.append(", ");
        }
        return builder.append(element);
    }
}
