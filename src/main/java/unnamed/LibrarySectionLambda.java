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

    /** The name of an arrangement (arrange_title, arrange_developer, arrange_publisher, arrange_year). */
    static StringResource label(KeyMetadata key) {
        switch (key) {
            case DEVELOPER:
                return (StringResource) new StringResourceSource((byte) 5).invoke();
            case PUBLISHER:
                return (StringResource) new StringResourceSource2((byte) 19).invoke();
            case YEAR:
                return (StringResource) new StringResourceSource3((byte) 19).invoke();
            default:
                return (StringResource) new StringResourceSource3((byte) 4).invoke();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        LayoutNode.layout(Session.EMPTY, new LinearPolicy(false, 8f, 1), (c, flags) -> {
            Object[] choices = tag == 0 ? state.consoles.toArray() : KeyMetadata.values();
            for (Object choice : choices) {
                boolean chosen = tag != 0 && choice == state.sortKey;
                String label = tag == 0 ? String.valueOf(choice) : UiParcelHelpers.resolveString(label((KeyMetadata) choice), c);
                Buttons.toggle(label, () -> onSelect.invoke(choice), null, true, null, chosen, (Composer) c, 0, 4);
            }
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
