package unnamed;

/** Holds a lazy layout's current measuring set-up (c) while registered; an Owner, so CleanupTask 7 ends its registration. */
public final class m22 extends Owner {
    public em c;
}
