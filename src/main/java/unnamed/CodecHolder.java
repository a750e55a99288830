package unnamed;

public abstract class CodecHolder {
    // A lazy value; byte 1 is the ordinal of LazyThreadSafetyMode.PUBLICATION.
    public static final kotlin.Lazy PRIMARY_CODEC = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ValueSupplier((byte) 6));
    public static final Codec2 SECONDARY_CODEC = new Codec2((byte) 2);
}
