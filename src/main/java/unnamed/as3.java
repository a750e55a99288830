package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Back-stack actions chosen by tag; 6 goes back: the top entry is removed while another stays below it. */
public final class as3 implements Function0 {
    public final kt2 backStack;
    public final byte tag;

    public as3(kt2 backStack, byte tag) {
        this.backStack = backStack;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        if (backStack.entries.size() > 1) {
            backStack.entries.remove(backStack.entries.size() - 1);
        }
        return Unit.INSTANCE;
    }
}
