package unnamed;

import java.util.BitSet;

/** A set of small int flags (player events or commands). */
public final class FlagSet {
    public final BitSet flags;

    public FlagSet(BitSet flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public boolean containsAny(int... flags) {
        for (int flag : flags) {
            if (contains(flag)) {
                return true;
            }
        }
        return false;
    }
}
