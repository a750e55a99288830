package unnamed;

/** Composable content without a receiver: render(composer, changed). */
public interface Brush {
    void render(Composer composer, int changed);
}
