package unnamed;

/** The qualifier type under the name some resource tables use for it; see {@link Qualifier}. */
public interface ResourceQualifier extends Qualifier {
}
