/*
 * Stateless value type. Every instance equals every other, the hash comes from the class object,
 * and toString names murmur3_128 with a seed of 0.
 */
package unnamed;

import java.io.Serializable;

public final class Murmur3HashSeedZero extends FlowUtils implements Serializable {
    public static final int SEED = 0;

    static {
        // Forces initialization of HashingDefaults.
        int seed = HashingDefaults.SEED;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof Murmur3HashSeedZero) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Every instance returns the class object's hash, which matches equals treating all
        // instances as equal.
        return Murmur3HashSeedZero.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Hashing.murmur3_128(0)";
    }
}
