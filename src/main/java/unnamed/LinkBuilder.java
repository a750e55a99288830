package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** A path that draws outlines which one rounded rectangle can not (corners of different radii). */
public final class LinkBuilder {
    public final Path path = new Path();

    public static void addTarget(LinkBuilder builder, LinkTarget target) {
        builder.path.addRoundRect(new RectF(target.left, target.top, target.right, target.bottom), target.radii, Path.Direction.CCW);
    }
}
