package unnamed;

import java.util.Set;

/** The restart scope of one group of a composition: the states read in it and where it stands. */
public final class RecomposeScope extends RestartScope {
    public final Composition composition;
    public Event.Group group;
    public final Set<Object> reads = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    public RecomposeScope(Composition composition, Event.Group group) {
        this.composition = composition;
        this.group = group;
    }

    @Override
    public void invalidate() {
        composition.invalidate(this);
    }

    /** A scope whose group left the composition never runs again. */
    public boolean isValid() {
        return group != null && block() != null;
    }
}
