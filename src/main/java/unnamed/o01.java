package unnamed;

/** A serializer wrapping another; kind 1 is the list of the element serializer's values (the back stack's keys). */
public final class o01 {
    public final xe3 element;
    public final byte kind;

    public o01(xe3 element, byte kind) {
        this.element = element;
        this.kind = kind;
    }
}
