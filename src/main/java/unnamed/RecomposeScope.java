package unnamed;

import java.util.Set;

/** The restart scope of one group of a composition: the states read in it and where it stands. */
public final class RecomposeScope extends RestartScope implements ScopeHandle {
    public final Composition composition;
    public Event.Group group;
    public final Set<Object> reads = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    /** Where the scope's group stands when it is kept in a slot table (movable content), else null. */
    public SlotAnchor anchor;
    /** Who takes the scope's invalidations once it was moved out of its composition, else null. */
    public ScopeInvalidator owner;

    public RecomposeScope(Composition composition, Event.Group group) {
        this.composition = composition;
        this.group = group;
    }

    @Override
    public void invalidate() {
        if (owner != null) {
            owner.invalidate(this, null);
        } else {
            composition.invalidate(this);
        }
    }

    /** A scope whose group left the composition never runs again. */
    public boolean isValid() {
        return group != null && block() != null;
    }
}
