package unnamed;

/** Makes a singleton definition's instance once, on first request, and hands the same one out after. */
public final class oa4 {
    public final jv definition;
    private boolean created;
    private Object value;

    public oa4(jv definition) {
        this.definition = definition;
    }

    public final synchronized Object get(Scope scope, ParametersHolder parameters) {
        if (!created) {
            value = definition.d.invoke(scope, parameters != null ? parameters : new ParametersHolder());
            created = true;
        }
        return value;
    }
}
