package unnamed;

/** Hands out a resolved font source; a placeholder one stands in while the real font loads. */
public interface FontSourceProvider {
    boolean isPlaceholder();

    FontSource getSource();
}
