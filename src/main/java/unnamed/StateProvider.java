package unnamed;

/**
 * Makes the initial state of a holder, the float for "no value", and starts blocks on a
 * DataStoreHolder's pipeline.
 */
public interface StateProvider {
    Object createState();

    float nanValue();

    void launchBlock(DataStoreHolder holder, SuspendLambda block);
}
