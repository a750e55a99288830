package unnamed;

/** The kind of cg element that ActionDispatcher (kind 20) filters out. */
public interface v23 extends cg {
}
