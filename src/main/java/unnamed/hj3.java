package unnamed;

/** The qualifier type under the short name one resource table uses for it; see {@link Qualifier}. */
public interface hj3 extends ResourceQualifier {
}
