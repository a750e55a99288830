/*
 * Accumulates int flags in a BitSet and snapshots them into a FlagSet.
 */
package unnamed;

import java.util.BitSet;

/** Collects flags into a FlagSet. */
public final class FlagSetBuilder {
    public final BitSet flags = new BitSet();

    public FlagSetBuilder addAll(int... values) {
        for (int value : values) {
            flags.set(value);
        }
        return this;
    }

    public FlagSet build() {
        // Cloning keeps a built set unchanged by later addAll calls.
        return new FlagSet((BitSet) flags.clone());
    }
}
