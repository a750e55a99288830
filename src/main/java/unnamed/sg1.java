package unnamed;

/** A session's playback info holder; n.d is the legacy audio stream type. */
public final class sg1 {
    public final Info n = new Info();

    /** Playback info: d is the stream type. */
    public static final class Info {
        public int d = android.media.AudioManager.STREAM_MUSIC;
    }
}
