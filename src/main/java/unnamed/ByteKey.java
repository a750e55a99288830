/*
 * Tag that carries one byte code, narrowed from the given int.
 */
package unnamed;

public final class ByteKey extends Tag {
    public final byte code;

    public ByteKey(int code) {
        this.code = (byte) code;
    }

}
