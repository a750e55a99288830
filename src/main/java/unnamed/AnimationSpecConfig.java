/*
 * Supplies fixed view-configuration values: a start offset of zero, delays of 300 and 400, and a
 * scale of 16.
 */
package unnamed;

public final class AnimationSpecConfig implements ViewConfigurationProvider {
    @Override
    public long getStartOffset() {
        return 0L;
    }

    @Override
    public long getInitialDelay() {
        return 300L;
    }

    @Override
    public long getMaxDelay() {
        return 400L;
    }

    @Override
    public float getScale() {
        return 16f;
    }
}
