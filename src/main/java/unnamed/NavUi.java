package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The plain layout pieces the navigation screens are drawn with: rows, columns, texts, buttons and their strings. */
public final class NavUi {
    private NavUi() {
    }

    public static void column(Composer composer, Function1<Composer, ?> content) {
        LayoutNode.layout(Session.EMPTY, new LinearPolicy(true, 8f, 0), (c, flags) -> content.invoke((Composer) c), composer);
    }

    /** A row of buttons (and a text) that goes on to a new line where the screen is too narrow for all (WrapRowPolicy). */
    public static void row(Composer composer, Function1<Composer, ?> content) {
        LayoutNode.layout(Session.EMPTY, new WrapRowPolicy(8f), (c, flags) -> content.invoke((Composer) c), composer);
    }

    public static Unit text(String text, Composer composer) {
        ShareFlowBuilder.text(text, null, null, 0L, 0, 0, composer, 0, 2 | 8 | 16 | 32);
        return Unit.INSTANCE;
    }

    public static Unit button(String label, Function0 onClick, Composer composer) {
        Buttons.button(ButtonStyles.SECONDARY, label, onClick, null, true, false, null, 0f, false, composer, 0, 8 | 16 | 32 | 64 | 128 | 256);
        return Unit.INSTANCE;
    }

    /** The text of the string resource that a resource table entry (a Function0 giving a StringResource) makes. */
    public static String string(Function0 entry) {
        return ResourceReader.getString((StringResource) entry.invoke());
    }
}
