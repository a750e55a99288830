package unnamed;

/** The graph's scopes: only the root scope, under the root qualifier, which every definition here lives in. */
public final class ScopeRegistry {
    public static final og4 rootScopeQualifier = new og4("_root_");

    public final Scope rootScope;

    public ScopeRegistry(ObjectGraph graph) {
        this.rootScope = new Scope(rootScopeQualifier, graph);
    }
}
