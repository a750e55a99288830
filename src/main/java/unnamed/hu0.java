package unnamed;

/** The scope a disposable effect starts in (Compose's DisposableEffectScope). */
public final class hu0 {
}
