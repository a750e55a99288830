/*
 * Collects blocks into phases fixed at construction and flattens them in phase order, keeping each
 * phase's insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Blocks registered by phase; blocks() gives them phase by phase, in the order each was added.
 */
public final class PhasedPipeline {
    /**
     * LinkedHashMap keeps phases in constructor order, which decides the order blocks() returns.
     */
    private final LinkedHashMap<Object, List<Object>> phases = new LinkedHashMap<>();

    public PhasedPipeline(Object... phases) {
        // A phase passed twice keeps its first position but ends up with one empty list.
        for (Object phase : phases) {
            this.phases.put(phase, new ArrayList<>());
        }
    }

    public void launch(Object phase, Object block) {
        List<Object> blocks = phases.get(phase);
        if (blocks == null) {
            throw new IllegalArgumentException("Phase " + phase + " was not registered for this pipeline");
        }
        blocks.add(block);
    }

    public List<Object> blocks() {
        ArrayList<Object> all = new ArrayList<>();
        for (List<Object> blocks : phases.values()) {
            all.addAll(blocks);
        }
        return all;
    }
}
