package unnamed;

/** The owner of the app's navigation state; a singleton object. */
public final class NavigationOwner {
    public static final NavigationOwner INSTANCE = new NavigationOwner();

    private NavigationOwner() {
    }
}
