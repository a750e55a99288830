package unnamed;

/** The composer's empty-slot marker under the short name some screens read it by. */
public final class bd0 {
    public static final LabelDescriptor a = ComposerDefaults.EMPTY;

    private bd0() {
    }
}
