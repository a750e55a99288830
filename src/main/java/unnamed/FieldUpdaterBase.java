package unnamed;

/** Base of the field-updater holders; its static helpers ask a modifier node's layout node to draw again. */
public abstract class FieldUpdaterBase {
    public static void invalidateDraw(ModifierNode node) {
        if (node.owner != null) {
            node.owner.invalidate();
        }
    }

    /** Asks the node's owner to read its semantics again; a modifier node's owner redraws. */
    public static void refreshSemantics(Object node) {
        if (node instanceof ModifierNode) {
            invalidateDraw((ModifierNode) node);
        }
    }

    /** The platform style for a weight and font style: bold from weight 600 up, italic for font style 1. */
    public static int typefaceStyle(FontWeight fontWeight, int fontStyle) {
        boolean bold = fontWeight.weight >= 600;
        boolean italic = fontStyle == 1;
        return bold && italic ? android.graphics.Typeface.BOLD_ITALIC
            : bold ? android.graphics.Typeface.BOLD : italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }

    /**
     * A stepper: the value between a decrease and an increase button, each labelled and taking taps only while
     * enabled (ScheduledAction's play length and fade rows).
     */
    public static void StepperRow(String value, kotlin.jvm.functions.Function0 onDecrease, kotlin.jvm.functions.Function0 onIncrease,
            String decreaseLabel, String increaseLabel, Session modifier, boolean canDecrease, boolean canIncrease, Composer composer, int changed) {
        LayoutNode.layout(modifier == null ? Session.EMPTY : modifier, new LinearPolicy(false, 12f, 1), (c, flags) -> {
            Buttons.button(ButtonStyles.SECONDARY, decreaseLabel, onDecrease, null, canDecrease, false, null, 0f, false, (Composer) c, 0, 8);
            LayoutNode.text(value, TextStyle.DEFAULT, Session.EMPTY, (Composer) c);
            Buttons.button(ButtonStyles.SECONDARY, increaseLabel, onIncrease, null, canIncrease, false, null, 0f, false, (Composer) c, 0, 8);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** The library list's message item: no game matches the search text query. */
    public static void messageItem(z22 scope, String query) {
        scope.o0("message", LibraryItemType.MESSAGE, new yb0(-1942173839, true, (kotlin.jvm.functions.Function3) (itemScope, composer, changed) -> {
            String nothingFound = UiParcelHelpers.resolveString((StringResource) new StringResourceProvider4((byte) 20).invoke(), composer);
            LayoutNode.text(nothingFound, TextStyle.DEFAULT, Session.EMPTY, (Composer) composer);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
