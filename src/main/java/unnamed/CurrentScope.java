package unnamed;

/** The object graph's scope that a composition resolves from: the started graph's root scope. */
public final class CurrentScope {
    private CurrentScope() {
    }

    public static Scope get(Composer composer) {
        return KoinComponent.getKoin().scopeRegistry.rootScope;
    }
}
