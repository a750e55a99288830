package unnamed;

/** The input an OperationHandler resolves. */
public interface OperationInput {
}
