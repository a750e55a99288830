package unnamed;

/** Maps a text size to its size under the user's font scale, and back. */
public interface FontScaleMapper {
    float scale(float value);

    float unscale(float value);
}
