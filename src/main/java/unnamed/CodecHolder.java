package unnamed;

public abstract class CodecHolder {
    public static final Codec PRIMARY_CODEC = new Codec(new ValueSupplier((byte) 6), (byte) 1);
    public static final Codec2 SECONDARY_CODEC = new Codec2((byte) 2);
}
