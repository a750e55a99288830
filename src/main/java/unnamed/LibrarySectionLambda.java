package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The library list's top items, chosen by tag: 0 the console filter (a button a console, the chosen ones filled), 1 the
 * arrangement bar (a button an arrangement, the current one filled); a tap hands the console or arrangement to onSelect.
 */
public final class LibrarySectionLambda implements Function3 {
    public final FilterResult state;
    public final Function1 onSelect;
    public final byte tag;

    public LibrarySectionLambda(FilterResult state, Function1 onSelect, byte tag) {
        this.state = state;
        this.onSelect = onSelect;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        LayoutNode.layout(Session.EMPTY, new LinearPolicy(false, 8f, 1), (c, flags) -> {
            Object[] choices = tag == 0 ? state.consoles.toArray() : KeyMetadata.values();
            for (Object choice : choices) {
                boolean chosen = tag != 0 && choice == state.sortKey;
                Buttons.toggle(String.valueOf(choice), () -> onSelect.invoke(choice), null, true, null, chosen, (Composer) c, 0, 4);
            }
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
