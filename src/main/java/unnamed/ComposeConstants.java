package unnamed;

/** The composer's empty-slot marker under the name the slot-table code reads. */
public final class ComposeConstants {
    public static final Object EMPTY = ComposerDefaults.EMPTY;

    private ComposeConstants() {
    }
}
