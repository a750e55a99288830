package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's button composable: a filled, rounded box with its label that calls onClick when tapped while enabled. */
public final class Buttons {
    private Buttons() {
    }

    /**
     * A button. Bits of defaults mark parameters left to their defaults: 8 modifier, 16 enabled (true),
     * 32 loading (false), 64 icon (none), 128 minimum width (none), 256 compact (false).
     */
    public static void button(ButtonStyle style, String label, Function0 onClick, Session modifier, boolean enabled, boolean loading,
            Object icon, float minWidth, boolean compact, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1046218327);
        Session outer = (defaults & 8) != 0 || modifier == null ? Session.EMPTY : modifier;
        boolean active = ((defaults & 16) != 0 || enabled) && ((defaults & 32) != 0 || !loading);
        ButtonStyle colors = ButtonStyles.themed(style, (Colors) composer.consume(LocalColors.COLORS));
        Session decorated = outer.then(new BackgroundElement(active ? colors.container : colors.disabledContainer, 8f))
                .then(new ClickableElement(active, onClick))
                .then(new PaddingElement(16f, 10f, 16f, 10f));
        TextStyle labelStyle = new TextStyle(new SpanStyle(colors.content, TextStyle.DEFAULT.spanStyle.fontSize, 600));
        LayoutNode.layout(decorated, LayoutNode.BOX, (c, flags) -> {
            LayoutNode.text(label, labelStyle, Session.EMPTY, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, flags) -> {
                button(style, label, onClick, modifier, enabled, loading, icon, minWidth, compact, (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * A two-state choice (the settings screen's on/off pairs): a button filled while selected, plain
     * otherwise. Bits of defaults as button's: 4 modifier, 8 enabled (true), 16 icon (none).
     */
    public static void toggle(String label, Function0 onClick, Session modifier, boolean enabled, Object icon, boolean selected,
            Composer composer, int changed, int defaults) {
        button(selected ? ButtonStyles.PRIMARY : ButtonStyles.SECONDARY, label, onClick, modifier, (defaults & 8) != 0 || enabled,
                false, icon, 0f, false, composer, changed, (defaults & 4) != 0 ? 8 : 0);
    }

    /**
     * A text button: its label, lighter than a filled button. Bits of defaults: 4 modifier, 8 enabled (true), 16 icon,
     * 32 colours.
     */
    public static void textButton(String label, Function0 onClick, Session modifier, boolean enabled, Object icon, Object colors,
            Composer composer, int changed, int defaults) {
        button(ButtonStyles.SECONDARY, label, onClick, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 || enabled, false,
                null, 0f, false, composer, changed, (defaults & 4) != 0 ? 8 : 0);
    }

    /** An icon button's content: its placeholder icon centred. */
    static final MeasurePolicy CENTRED = Layouts.measurePolicy(Alignment.CENTER, false);

    /**
     * An icon button (the player's controls): 48 dp, unless modifier sizes it (the play button's 64), its whole face the icon's
     * placeholder, a round solid shape with the label word in small type on it: the accent while checked, the plain fill
     * while not, the disabled fill and no taps while loading (while a track loads). Bits of defaults: 16 loading (false),
     * 256 the last flag.
     */
    public static void toggleIconButton(IconSpec icon, String label, Function0 onClick, Session modifier, boolean loading,
            boolean checked, String stateDescription, float iconSize, boolean flag, Composer composer, int changed, int defaults) {
        boolean active = (defaults & 16) != 0 || !loading;
        ButtonStyle colors = ButtonStyles.themed(checked ? ButtonStyles.PRIMARY : ButtonStyles.SECONDARY, (Colors) composer.consume(LocalColors.COLORS));
        Session face = (modifier == null ? Session.EMPTY : modifier).then(new SizeElement(48f, 48f, false))
                .then(new BackgroundElement(active ? colors.container : colors.disabledContainer, 32f))
                .then(new ClickableElement(active, onClick));
        TextStyle wordStyle = new TextStyle(new SpanStyle(colors.content, TextUnits.pack(1L << 32, 10f), 600));
        LayoutNode.layout(face, CENTRED, (c, flags) -> {
            LayoutNode.text(label, wordStyle, Session.EMPTY, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
    }
}
