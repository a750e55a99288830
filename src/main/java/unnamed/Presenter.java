package unnamed;

/** Composable content presented by a holder. */
public interface Presenter {
    void present(Composer composer, int changed);
}
