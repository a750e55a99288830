package unnamed;

/** A player as the UI's controller reads it: its queue, position, modes and error. */
public interface PlayerAccess {
    boolean shuffleEnabled();

    ConfigHolder timeline();

    int itemCount();

    MediaItemParser itemAt(int index);

    h83 deviceInfo();

    int playbackState();

    boolean isPlaying();

    int currentIndex();

    long currentPosition();

    long getDuration();

    int repeatMode();

    PlayerError error();
}
