package unnamed;

/** Composable helpers of the screens. */
public final class UiParcelHelpers {
    private UiParcelHelpers() {
    }

    /** The text of a string resource in the current locale (Compose's stringResource). */
    public static String resolveString(StringResource resource, Object composer) {
        return ResourceReader.getString(resource);
    }

    /** The text of a string resource with its %N$s / %N$d placeholders filled from args. */
    public static String resolveFormattedString(StringResource resource, Object[] args, Object composer) {
        return ResourceReader.getString(resource, args);
    }

    /**
     * The resources' context effect, a composable of no parameters: a preview would hand it the
     * composition's context for reading resources; in the app ResourceContextProvider already
     * holds the context, so it only keeps its group.
     */
    public static void ContextProvider(Composer composer, int changed) {
        composer.startRestartGroup(-1329150208);
        composer.endRestartGroup();
    }
}
