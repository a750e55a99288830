package unnamed;

/** A navigation request that a screen hands to its event sink (OpenGameAction, NavigateToConsoleAction). */
public interface NavigationAction {
}
