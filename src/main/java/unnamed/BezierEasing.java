/*
 * Builds a 101-entry lookup table of a cubic Bezier easing curve, sampled at x = 0, 0.01, …, 1,
 * once when the class loads. lookupEasing then answers any progress by linear interpolation
 * between two neighbouring entries. Each entry comes from a bisection on the curve parameter t
 * until x(t) is within 1e-5 of the target x, and then stores y(t).
 */
package unnamed;

public abstract class BezierEasing {
    public static final float[] EASING_TABLE = new float[101];

    public static EasingSample lookupEasing(float progress) {
        // Out-of-range progress is clamped first, so the table index below always stays within
        // 0..100.
        float clamped = IntRangeBuilder.coerceIn(progress, 0.0F, 1.0F);
        // Truncation picks the lower neighbour: progress 0.255 gives index 25, with entries 25 and
        // 26 around it.
        int index = (int) (clamped * 100.0F);
        float interpolated = 1.0F;
        float slope = 0.0F;
        // Index 100 is reached only at progress 1, and there is no entry 101, so the default (1,
        // 0) is returned instead.
        if (index < 100) {
            float prevX = index / 100.0F;
            int next = index + 1;
            float nextX = next / 100.0F;
            float[] table = EASING_TABLE;
            float prevY = table[index];
            float nextY = table[next];
            // Slope is the table's finite difference over a 0.01 step; for 0.255 it is (table[26]
            // - table[25]) / 0.01, and the value is table[25] + slope * 0.005.
            slope = (nextY - prevY) / (nextX - prevX);
            interpolated = prevY + slope * (clamped - prevX);
        }
        return new EasingSample(interpolated, slope);
    }

    static {
        float p1x = 0.175F;
        float p1y = 0.35000002F;
        // lower bounds carry over between entries since the targets only grow
        float lower = 0.0F;
        float secondLower = 0.0F;
        for (int idx = 0; idx < 100; idx++) {
            float targetProgress = idx / 100.0F;
            float upper = 1.0F;
            float mid;
            float oneMinus;
            float weight;
            float cube;
            // Binary search for x(mid) == targetProgress
            while (true) {
                // Bisection midpoint; lower starts where the previous entry's search ended, so
                // each search covers only [lower, 1].
                mid = (upper - lower) / 2.0F + lower;
                oneMinus = 1.0F - mid;
                weight = mid * 3.0F * oneMinus;
                cube = mid * mid * mid;
                // x(t) = 3t(1-t)^2 * 0.175 + 3t^2(1-t) * 0.35 + t^3, the x component with the two
                // control x values held in p1x and p1y.
                float x = (p1y * mid + p1x * oneMinus) * weight + cube;
                // The 1e-5 tolerance ends the loop; the search relies on x(t) rising steadily over
                // [0, 1] to close in on the target.
                if (Math.abs(x - targetProgress) < 1e-05) {
                    break;
                }
                if (x > targetProgress) {
                    upper = mid;
                } else {
                    lower = mid;
                }
            }
            // Stores y(t) = 3t(1-t)^2 * 0.5 + 3t^2(1-t) + t^3 at the t just found, reusing
            // oneMinus, weight and cube from the last pass.
            EASING_TABLE[idx] = (oneMinus * 0.5F + mid) * weight + cube;
            // second search over the y curve; its result is not stored
            float secondUpper = 1.0F;
            while (true) {
                float secondMid = (secondUpper - secondLower) / 2.0F + secondLower;
                float oneMinus2 = 1.0F - secondMid;
                float y = secondMid * secondMid * secondMid + (oneMinus2 * 0.5F + secondMid) * (secondMid * 3.0F * oneMinus2);
                if (Math.abs(y - targetProgress) < 1e-05) {
                    break;
                }
                if (y > targetProgress) {
                    secondUpper = secondMid;
                } else {
                    secondLower = secondMid;
                }
            }
        }
        // The last entry is set to exactly 1 because the loop fills only indices 0..99.
        EASING_TABLE[100] = 1.0F;
    }
}
