package unnamed;

/** What a shape is filled with (Compose's Brush): here one solid colour, packed as the UI layer's colours. */
public class kx {
    public final long color;

    public kx(long color) {
        this.color = color;
    }
}
