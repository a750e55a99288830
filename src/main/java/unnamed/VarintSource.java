package unnamed;

/**
 * Bytes a varint can be read from at a given offset.
 */
public interface VarintSource {
    long readVarint(int offset);
}
