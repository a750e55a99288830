package unnamed;

/** No service answers a ComponentKey; result is what the bind reports instead. */
public final class IntentResolveException extends Exception {
    public final BindResult result;

    public IntentResolveException(BindResult result) {
        super("Service not found");
        this.result = result;
    }
}
