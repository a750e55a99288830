package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The box content of SettingsComponents.adaptiveControls (tag 1), a column: the position of the track's length
 * and a seek bar (SEGMENTS cells, filled up to the position, a tap seeking to its cell), the player's control
 * buttons, the track's favourite and playlist marks, and the queue (the playing entry marked; the one before it
 * in play order plays again when tapped). Each sends its event to config.
 */
public final class ChartLambda implements Function3<Object, Object, Object, Object> {
    static final int SEGMENTS = 10;
    public final ChartStyle style;
    public final PageState text;
    public final Function1 config;
    public final byte tag;

    public ChartLambda(ChartStyle style, PageState text, Function1 config, byte tag) {
        this.style = style;
        this.text = text;
        this.config = config;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        LayoutNode.layout(Session.EMPTY, new LinearPolicy(true, 8f, 0), (c, flags) -> {
            column((Composer) c);
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }

    private void column(Composer c) {
        Long duration = text.durationMs;
        c.startReplaceGroup(duration != null ? 1 : 0);
        if (duration != null) {
            NavUi.text(UiParcelHelpers.resolveFormattedString((StringResource) new StringResourceSource2((byte) 8).invoke(),
                    new Object[] {clock(text.positionMs), clock(duration)}, c), c);
            LayoutNode.layout(Session.EMPTY, new LinearPolicy(false, 2f, 0), (row, flags) -> {
                for (int i = 0; i < SEGMENTS; i++) {
                    float fraction = i / (float) SEGMENTS;
                    LayoutNode.text(text.positionMs >= fraction * duration ? "\u25a0" : "\u25a1", TextStyle.DEFAULT,
                            ClickableElement.clickable(Session.EMPTY, true, () -> config.invoke(new SeekEvent(fraction))), (Composer) row);
                }
                return Unit.INSTANCE;
            }, c);
        }
        c.endReplaceGroup();
        SettingsComponents.controlButtons(text, config, Session.EMPTY, c, 0);
        NavUi.row(c, row -> {
            Buttons.toggle(NavUi.string(text.isFavorite ? new StringResourceSource2((byte) 13) : new ValueProvider((byte) 21)), () -> config.invoke(StationTaskEvent.INSTANCE), null, true, null, text.isFavorite, row, 0, 4 | 16);
            Buttons.toggle(NavUi.string(text.inPlaylist ? new StringResourceProvider5((byte) 26) : new StringResourceProvider2((byte) 17)), () -> config.invoke(StationBlockEvent.INSTANCE), null, true, null, text.inPlaylist, row, 0, 4 | 16);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < text.queue.size(); i++) {
            String entry = (i == text.currentIndex ? "\u25b6 " : "") + text.queue.get(i);
            boolean back = i == text.previousIndex && i != text.currentIndex;
            c.startReplaceGroup(back ? 1 : 0);
            if (back) {
                NavUi.button(entry, () -> config.invoke(PreviousIndexEvent.INSTANCE), c);
            } else {
                NavUi.text(entry, c);
            }
            c.endReplaceGroup();
        }
    }

    /** A position or length as minutes:seconds. */
    static String clock(long ms) {
        long seconds = ms / 1000;
        return seconds / 60 + ":" + String.format(java.util.Locale.ROOT, "%02d", seconds % 60);
    }
}
