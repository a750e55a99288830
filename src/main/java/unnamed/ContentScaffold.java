package unnamed;

import kotlin.Unit;

/** A titled panel (ContentLambda's dialog): on a light surface, its title in the title style above its content, in a column. */
public final class ContentScaffold {
    private ContentScaffold() {
    }

    public static void show(Session modifier, String title, Object icon, Object colors, ComposableLambda content, Composer composer,
            int changed, int defaults) {
        Session surface = modifier.then(new BackgroundElement(((Colors) composer.consume(LocalColors.COLORS)).surface, 12f)).then(new PaddingElement(16f, 16f, 16f, 16f));
        LayoutNode.layout(surface, new LinearPolicy(true, 12f, 0), (c, flags) -> {
            Composer event = (Composer) c;
            ShareFlowBuilder.text(title, null, ((ThemeRef) event.consume(LocalStyles.TEXT_STYLE)).titleStyle, 0L, 0, 0, event, 0, 58);
            content.invoke(event, 0);
            return Unit.INSTANCE;
        }, composer);
    }
}
