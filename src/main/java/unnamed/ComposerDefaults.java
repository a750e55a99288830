package unnamed;

/** Shared constants of the composer: EMPTY is what rememberedValue gives for a slot that holds nothing yet. */
public final class ComposerDefaults {
    public static final LabelDescriptor EMPTY = new LabelDescriptor(0);

    private ComposerDefaults() {
    }
}
