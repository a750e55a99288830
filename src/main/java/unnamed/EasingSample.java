package unnamed;

/** One point of an easing curve: its value and its slope per unit of progress. */
public final class EasingSample {
    public final float value;
    public final float slope;

    public EasingSample(float value, float slope) {
        this.value = value;
        this.slope = slope;
    }
}
