package unnamed;

/** The upstream a flow step keeps while its transform suspends. */
public interface FlowValue {
}
