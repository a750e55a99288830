package unnamed;

/** A node told when the composition locals it reads changed. */
public interface LocalsObserver {
    void onThemeChanged();
}
