package unnamed;

/** Draws painted content: composable content is composed under the given modifier. */
public final class DrawingHelper {
    /** The modifier painted content starts from. */
    public static final Session BASE = Session.EMPTY;

    private DrawingHelper() {
    }

    public static void draw(Object content, Object modifier, Composer composer, int changed) {
        if (content instanceof Emitter) {
            ((Emitter) content).emit(composer, changed);
        }
    }
}
