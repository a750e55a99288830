package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The box content of SettingsComponents.adaptiveControls (tag 1): the player's control buttons. */
public final class ChartLambda implements Function3<Object, Object, Object, Object> {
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
        SettingsComponents.controlButtons(text, config, Session.EMPTY, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
