package unnamed;

/** Converts text sizes between sp and dp under a non-linear font scale. */
public interface SpDpConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
