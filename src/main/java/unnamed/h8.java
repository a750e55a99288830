/*
 * Handles a requested section once: it pops the back stack down to its first entry, sets
 * expandedSection to that section, and then calls onSectionShown. With a null section it changes
 * nothing and returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * NavigationHost's effect when the activity asks for a section (a launch shortcut): back to the
 * home screen with that section shown, then the activity's callback says it was handled.
 */
public final class h8 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Section section;
    public final kt2 backStack;
    public final Function0 onSectionShown;
    public final ParcelableMutableState expandedSection;
    /**
     * Stored and handed to each copy; invokeSuspend does not read it.
     */
    public final byte tag;

    public h8(Section section, kt2 backStack, Function0 onSectionShown, ParcelableMutableState expandedSection, Continuation completion, byte tag) {
        super(2, completion);
        this.section = section;
        this.backStack = backStack;
        this.onSectionShown = onSectionShown;
        this.expandedSection = expandedSection;
        this.tag = tag;
    }

    /**
     * Each start makes a fresh copy with the same captured values; the scope argument is not kept.
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return new h8(section, backStack, onSectionShown, expandedSection, (Continuation) completion, tag);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Makes a copy and runs it at once, resuming with Unit.
        return (((h8) (Object) create(scope, (Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Throws if the coroutine was resumed with a failure, before any state changes.
        kotlin.ResultKt.throwOnFailure(result);
        if (section != null) {
            List entries = backStack.entries;
            // Removes from the end until one entry is left. For example, three entries lose the
            // last two; one or zero entries are left as they are.
            while (entries.size() > 1) {
                entries.remove(entries.size() - 1);
            }
            // The section is set before the callback runs, so the request is reported as handled
            // only once home already shows it.
            expandedSection.setValue(section);
            onSectionShown.invoke();
        }
        return Unit.INSTANCE;
    }
}
