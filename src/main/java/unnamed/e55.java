package unnamed;

/** Window insets as a layout reads them: top (a), bottom (b), left (c) and right (d) edges in pixels. */
public interface e55 {
    int a(gs0 density);

    int b(gs0 density);

    int c(gs0 density, zz1 layoutDirection);

    int d(gs0 density, zz1 layoutDirection);
}
