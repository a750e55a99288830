package unnamed;

/** Base of the hash functions (see Murmur3HashSeedZero). */
public abstract class FlowUtils {
}
