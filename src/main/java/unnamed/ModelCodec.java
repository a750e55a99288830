package unnamed;

/**
 * The parts of a message codec read outside the message: varints at an offset, the default long,
 * and the executor a component container provides.
 */
public interface ModelCodec {
    long readVarintFrom(WireReader reader, int offset);

    long defaultLong();

    Object provideExecutor(ResultProvider container);
}
