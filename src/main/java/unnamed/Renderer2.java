package unnamed;

/** Composable content rendered by a holder. */
public interface Renderer2 {
    void render(Composer composer, int changed);
}
