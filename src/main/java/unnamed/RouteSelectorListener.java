package unnamed;

/** Waits for the Cast context (LoaderState.listeners): told the merged route selector once it loads, the empty one if it fails. */
public interface RouteSelectorListener {
    void onRouteSelector(RouteSelector selector);
}
