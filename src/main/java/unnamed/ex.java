package unnamed;

/** A fling's target offset (a snapping rule): a(velocity, offset, limit) gives the offset to move by. */
public interface ex {
    float a(float velocity, float offset, float limit);
}
