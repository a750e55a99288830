package unnamed;

/** A modifier node that draws in the bounds of the content it belongs to (background, text). */
public interface DrawNode {
    void draw(DrawScope scope);
}
