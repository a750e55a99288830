package unnamed;

/** The restart body of DefinitionFactory 0: a composable group that shows nothing. */
public final class EventHelper {
    private EventHelper() {
    }

    public static void send(Composer composer, int changed) {
        composer.startRestartGroup(0);
        composer.skipToGroupEnd();
        composer.endRestartGroup();
    }
}
