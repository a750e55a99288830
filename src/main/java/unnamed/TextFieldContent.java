package unnamed;

import kotlin.Unit;

/**
 * The text field composable that DispatchFunction (kind 0) replays: the text of its state (TextFieldStateManager) in
 * a box with modifier, in its text style, or while the text is empty the decoration's content (its placeholder). A
 * tap focuses it (TextInput), which then takes the view's keys and input method; it is filled in the theme's card colour,
 * or its selected rows' while focused (LocalColors).
 * The other settings (input options, shape, colours, interactions, line limits) take their defaults here.
 */
public final class TextFieldContent {
    private TextFieldContent() {
    }

    /** A text field state starting empty, remembered at the call position (rememberTextFieldState). */
    public static TextFieldStateManager remember(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerDefaults.EMPTY) {
            state = new ResultTask("", 0L, (byte) 1).invoke();
            composer.updateRememberedValue(state);
        }
        return (TextFieldStateManager) state;
    }

    public static void render(TextFieldStateManager state, Session modifier, boolean enabled, TextStyle style, InputOptions input,
            ShapeSpec shape, ColorSpec color, ModifierChain chain, InteractionSource interactions, ContentSlot decoration,
            IntHolder lines, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1743298765);
        String text = state.getState().text;
        boolean focused = (Boolean) state.isFocusedState.getValue();
        ComposeView view = (ComposeView) composer.consume(Keys.viewKey);
        Colors colors = (Colors) composer.consume(LocalColors.COLORS);
        if (composer.rememberedValue() == ComposerDefaults.EMPTY) {
            composer.updateRememberedValue(new RememberObserver() {
                @Override
                public void onRemembered() {
                }

                @Override
                public void onForgotten() {
                    TextInput.unfocus(view, state);
                }
            });
        }
        Session field = (modifier == null ? Session.EMPTY : modifier)
                .then(new BackgroundElement(focused ? colors.highlight : colors.surface, 4f))
                .then(new ClickableElement(enabled, () -> {
                    TextInput.focus(view, state);
                    return Unit.INSTANCE;
                }))
                .then(new PaddingElement(12f, 10f, 12f, 10f));
        LayoutNode.layout(field, LayoutNode.BOX, (c, flags) -> {
            boolean placeholder = text.isEmpty() && decoration != null;
            ((Composer) c).startReplaceGroup(placeholder ? -1743298764 : -1743298763);
            if (placeholder) {
                decoration.content.emit((Composer) c, 0);
            } else {
                LayoutNode.text(text, style == null ? TextStyle.DEFAULT : style, Session.EMPTY, (Composer) c);
            }
            ((Composer) c).endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            DispatchFunction again = new DispatchFunction(state, modifier, enabled, style, input, shape, color, chain, interactions,
                    decoration, lines, changed, defaults);
            scope.updateBlock = again::invoke;
        }
    }
}
