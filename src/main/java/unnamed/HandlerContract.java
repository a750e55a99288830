package unnamed;

/** Marker of the handlers an operation is run through (OperationHandler). */
public interface HandlerContract {
}
