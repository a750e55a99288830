package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The library list's top items, chosen by tag: 0 the console filter (all consoles, then a button a console, the chosen one
 * filled), 1 the arrangement bar (a button an arrangement, the current one filled), each on as many lines as it takes; a
 * tap hands the console (null: all) or arrangement to onSelect.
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

    /** The console a game's system runs on (a Famicom Disk System game on the NES), or null for a system no console names. */
    static Platform console(String system) {
        for (Platform platform : Platform.values()) {
            if (platform.name().equalsIgnoreCase(system)) {
                return platform == Platform.FDS ? Platform.NES : platform;
            }
        }
        return null;
    }

    /** A console's name (filter_console_*; filter_all_consoles for null, all of them). */
    static StringResource consoleLabel(Platform console) {
        kotlin.jvm.functions.Function0 entry;
        if (console == null) {
            entry = new StringResources((byte) 6);
        } else {
            switch (console) {
                case GB: entry = new StringResources((byte) 9); break;
                case GBA: entry = new StringResourceSource((byte) 6); break;
                case SNES: entry = new StringResourceProvider7((byte) 10); break;
                case SMS: entry = new StringResourceSource2((byte) 7); break;
                case GG: entry = new StringResourceProvider3((byte) 15); break;
                case MD: entry = new StringResourceProvider5((byte) 21); break;
                case MSX: entry = new StringResources((byte) 0); break;
                case PCE: entry = new StringResourceProvider6((byte) 23); break;
                default: entry = new StringResourceProvider6((byte) 8);
            }
        }
        return (StringResource) entry.invoke();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        LayoutNode.layout(Session.EMPTY, new WrapRowPolicy(8f), (c, flags) -> {
            java.util.List<Object> consoles = new java.util.ArrayList<>(state.consoles);
            consoles.add(0, null);
            Object[] choices = tag == 0 ? consoles.toArray() : KeyMetadata.values();
            for (Object choice : choices) {
                boolean chosen = tag == 0 ? choice == state.console : choice == state.sortKey;
                String label = UiParcelHelpers.resolveString(tag == 0 ? consoleLabel((Platform) choice) : label((KeyMetadata) choice), c);
                Buttons.toggle(label, () -> onSelect.invoke(choice), null, true, null, chosen, (Composer) c, 0, 4);
            }
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
