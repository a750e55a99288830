package unnamed;

/** A connected media controller's info; a is its remote user. */
public final class sj2 {
    public final Object a;

    public sj2(Object remoteUser) {
        this.a = remoteUser;
    }
}
