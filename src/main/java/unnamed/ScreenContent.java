package unnamed;

/** A screen's composable content. */
public interface ScreenContent {
    void render(Composer composer, int changed);
}
