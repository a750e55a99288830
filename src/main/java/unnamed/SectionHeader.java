package unnamed;

import kotlin.jvm.functions.Function0;

/** A list section's header: its title and, beside it, a button (enabled while it applies) that calls onClick. */
public final class SectionHeader {
    private SectionHeader() {
    }

    public static void show(String title, Function0 onClick, Session modifier, boolean enabled, Object icon, Object colors,
            Composer composer, int changed, int defaults) {
        LayoutNode.layout(modifier == null ? Session.EMPTY : modifier, new LinearPolicy(false, 8f, 1), (c, flags) -> {
            ShareFlowBuilder.text(title, null, null, 0L, 1, 0, (Composer) c, 0, 62);
            Buttons.button(ButtonStyles.SECONDARY, NavUi.string(new StringResourceProvider5((byte) 19)), onClick, null, enabled, false,
                    null, 0f, false, (Composer) c, 0, 8 | 16 | 32 | 64 | 128 | 256);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
