package unnamed;

/**
 * The text field composable that DispatchFunction (kind 0) replays: the text of its state (TextFieldStateManager) in
 * a box with modifier, in its text style. Nothing in the app calls it, so only this plain frame is kept.
 */
public final class TextFieldContent {
    private TextFieldContent() {
    }

    public static void render(TextFieldStateManager state, Session modifier, boolean enabled, TextStyle style, InputOptions input,
            ShapeSpec shape, ColorSpec color, ModifierChain chain, InteractionSource interactions, ContentSlot decoration,
            IntHolder lines, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1743298765);
        String text = state.getState().text;
        LayoutNode.layout(modifier == null ? Session.EMPTY : modifier, LayoutNode.BOX, (c, flags) -> {
            LayoutNode.text(text, style == null ? TextStyle.DEFAULT : style, Session.EMPTY, (Composer) c);
            return kotlin.Unit.INSTANCE;
        }, composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            DispatchFunction again = new DispatchFunction(state, modifier, enabled, style, input, shape, color, chain, interactions,
                    decoration, lines, changed, defaults);
            scope.updateBlock = again::invoke;
        }
    }
}
