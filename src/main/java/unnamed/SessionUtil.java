package unnamed;

/** Composes a modifier's content. */
public final class SessionUtil {
    private SessionUtil() {
    }

    /** A modifier that is also composable content is composed; a plain one emits nothing. */
    public static void apply(Session session, Composer composer, int changed) {
        if (session instanceof Emitter) {
            ((Emitter) session).emit(composer, changed);
        }
    }
}
