package unnamed;

/** The composer's empty-slot marker under the name the fast scroller reads it by. */
public final class EmptyHolder {
    public static final LabelDescriptor empty = ComposerDefaults.EMPTY;

    private EmptyHolder() {
    }
}
