package unnamed;

/** An outline to fill: a rectangle of width by height with corners rounded by radius (all in pixels). */
public final class OutlineShape {
    public final float width;
    public final float height;
    public final float radius;

    public OutlineShape(float width, float height, float radius) {
        this.width = width;
        this.height = height;
        this.radius = radius;
    }
}
