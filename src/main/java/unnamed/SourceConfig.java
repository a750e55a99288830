package unnamed;

/** The configuration a component source is built from. */
public final class SourceConfig {
}
