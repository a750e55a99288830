/*
 * A property reference whose read, chosen by kind, either unwraps a le4 value from q or names q's
 * class. b() returns that same read.
 */
package unnamed;

public final class LazyValueSource extends fi3 implements ky1 {
    public final byte kind;

    public LazyValueSource(Object obj, Class cls, String str, String str2, int i, byte b) {
        super(obj, cls, str, str2, i);
        this.kind = b;
    }

    @Override
    public final Object b() {
        return get();
    }

    @Override
    public final cy1 g() {
        pl3.a.getClass();
        return this;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((le4) this.q).getValue();
            case 1:
                return ((le4) this.q).getValue();
            default:
                // Used for every kind except 0 and 1. For example, a String receiver gives
                // "String".
                return this.q.getClass().getSimpleName();
        }
    }
}
