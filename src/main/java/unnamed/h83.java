package unnamed;

/** Where a player plays: locally or on a remote device (PlayerControl.getDeviceInfo). */
public class h83 {
    /** 0 local, 1 remote (another device plays). */
    public int playbackType;
}
