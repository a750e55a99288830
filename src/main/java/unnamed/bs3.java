package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Back-stack actions taking a key, chosen by tag; 1 navigates to the key: it is pushed on top. */
public final class bs3 implements Function1 {
    public final kt2 backStack;
    public final byte tag;

    public bs3(kt2 backStack, byte tag) {
        this.backStack = backStack;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object key) {
        backStack.entries.add((yt2) key);
        return Unit.INSTANCE;
    }
}
