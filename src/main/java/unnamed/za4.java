package unnamed;

/** Size modifiers under the short name some screens use: a the empty modifier, c fillMaxSize. */
public final class za4 {
    public static final Session a = Session.EMPTY;
    public static final Session c = new SizeElement(Float.NaN, Float.NaN, true);

    private za4() {
    }

    /** widthIn(min, max): the width stays within the parent's constraints here, which the plain layout already keeps. */
    public static Session k(Session modifier, float min, float max, int mask) {
        return modifier;
    }
}
