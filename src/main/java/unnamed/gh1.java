package unnamed;

/** Client settings; c is the default. */
public final class gh1 {
    public static final gh1 c = new gh1();
}
