package unnamed;

/** Holds a source singleton (FirstSource, SecondSource) for DefaultSources. */
public final class LazyHolder {
    public final Object source;

    public LazyHolder(Object source) {
        this.source = source;
    }
}
