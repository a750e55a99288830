package unnamed;

/**
 * Forwards every DataSource call to source, except getMetadata, which returns the separately
 * supplied metadata.
 */
public final class DelegatingWrapper2 implements DataSource {
    public final DataSource source;
    public final BufferedByteSource metadata;

    /**
     * Argument order is metadata first, then the wrapped source.
     */
    public DelegatingWrapper2(BufferedByteSource q, DataSource p) {
        this.source = p;
        this.metadata = q;
    }

    @Override
    public final Timeline getTimeline() {
        return this.source.getTimeline();
    }

    @Override
    public final Layout getLayout() {
        return this.source.getLayout();
    }

    @Override
    public final Palette getPalette() {
        return this.source.getPalette();
    }

    @Override
    public final Attributes getAttributes() {
        return this.source.getAttributes();
    }

    @Override
    public final Metadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final Stats getStats() {
        return this.source.getStats();
    }
}
