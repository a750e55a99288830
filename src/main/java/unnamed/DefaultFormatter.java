/*
 * Provides one shared instance of ShareFlowBuilder with no overrides.
 */
package unnamed;

public final class DefaultFormatter extends ShareFlowBuilder {
    public static final DefaultFormatter INSTANCE = new DefaultFormatter();
}
