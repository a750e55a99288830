/*
 * Holds two values and a tag, and neither method reads the tag. f reads the values as the shown
 * section and an opener function, and draws a row with one button for each Section value in
 * declaration order. Each button is titled from tabTitle and hands its section to the opener when
 * tapped. invoke reads the values as two composable lambdas and draws them in a column.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * ProgressRow's content lambdas, chosen by tag: 10 the section tabs (a button per section, the shown
 * one marked, a tap hands its section to opener); 0 the box holding the tabs above the action row.
 */
public final class cs3 implements ed1, Function3<Object, Object, Object, Object> {
    final Object first;
    final Object second;
    final byte tag;

    public cs3(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    /**
     * Maps each section to its title's string provider; any section not listed, including any
     * added later, gets the default provider.
     */
    static Function0 tabTitle(Section section) {
        switch (section) {
            case GAMES: return new StringResourceProvider5((byte) 13);
            case CONSOLES: return new StringResourceProvider2((byte) 10);
            case TRACKS: return new StringResources((byte) 24);
            case FAVORITES: return new StringResourceProvider4((byte) 28);
            default: return new StringResourceSource3((byte) 22);
        }
    }

    @Override
    public Object f(Object composer, Object flags) {
        Section shown = (Section) first;
        Function1 opener = (Function1) second;
        NavUi.row((Composer) composer, c -> {
            for (Section section : Section.values()) {
                String title = NavUi.string(tabTitle(section));
                // Only the shown section's title is bracketed, so a title T reads [T]; the lambda
                // captures its own section, so a tap on any button opens that section.
                NavUi.button(section == shown ? "[" + title + "]" : title, () -> opener.invoke(section), c);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        NavUi.column((Composer) composer, c -> {
            ((ComposableLambda) first).invoke(c, 0);
            // The first block is drawn before the second, so it sits above it; the column content
            // returns the second block's result.
            return ((ComposableLambda) second).invoke(c, 0);
        });
        return Unit.INSTANCE;
    }
}
