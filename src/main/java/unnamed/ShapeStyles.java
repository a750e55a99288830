/*
 * Shared list of four shape styles, in the order CLASSIC, ROUNDED, ORNATE, MINIMAL.
 */
package unnamed;

import java.util.List;

public abstract class ShapeStyles {
    public static final List styles = KotlinUtils.listOf(new ShapeStyle[]{ShapeStyle.CLASSIC, ShapeStyle.ROUNDED, ShapeStyle.ORNATE, ShapeStyle.MINIMAL});
}
