package unnamed;

import kotlin.jvm.functions.Function0;

/** Initial states chosen by tag: 0 the expanded section (none), 1 whether the import dialog shows (no). */
public final class fs3 implements Function0 {
    public final byte tag;

    public fs3(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return StateFactory.create(tag == 0 ? null : Boolean.FALSE);
    }
}
