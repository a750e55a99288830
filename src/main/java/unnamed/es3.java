package unnamed;

/**
 * Configuration blocks chosen by tag; 0 registers the navigation keys as the subclasses of yt2 in
 * the builder's module (the open polymorphism that saving the back stack needs).
 */
public final class es3 {
    public final byte tag;

    public es3(byte tag) {
        this.tag = tag;
    }

    public void a(cx3 builder) {
        es module = new es((byte) 12);
        builder.a.k(module);
        for (Object key : new Object[] {r42.class, SettingsRoute.class, CreditsKey.class, NowPlayingKey.class,
                SearchRoute.class, AppsKeySerializer.class, GameDetailKey.class}) {
            module.register(yt2.class, key);
        }
        builder.a = module;
    }
}
