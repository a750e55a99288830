package unnamed;

/** The value a MapEntryImpl context element carries. */
public interface FlowOperator {
}
