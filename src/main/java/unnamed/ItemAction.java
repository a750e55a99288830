package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The settings screen's click handlers for one item, by tag: 10 removes an imported file, 11 picks a language. */
public final class ItemAction implements Function0 {
    public final Function1 onEvent;
    public final Object item;
    public final byte tag;

    public ItemAction(Function1 onEvent, Object item, byte tag) {
        this.onEvent = onEvent;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        onEvent.invoke(tag == 10 ? new RemoveFileEvent(((PackageInfo) item).name) : new LanguageEvent((ThemeOption) item));
        return Unit.INSTANCE;
    }
}
