package unnamed;

/** The composer's empty-slot marker under the name some composables compare remembered values with. */
public final class RememberDefaults {
    public static final Sentinel EMPTY = ComposerDefaults.EMPTY;

    private RememberDefaults() {
    }
}
