/*
 * Holds a single SourceRef in a final field.
 */
package unnamed;

public final class WrappedSource {
    public final SourceRef source;

    public WrappedSource(SourceRef source) {
        this.source = source;
    }
}
