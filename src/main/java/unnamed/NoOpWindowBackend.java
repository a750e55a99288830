package unnamed;

/** The window backend of a device without vendor window extensions: it reports no folding features. */
public final class NoOpWindowBackend {
}
