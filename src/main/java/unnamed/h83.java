package unnamed;

/** Where a player plays: locally or on a remote device (PlayerControl.getDeviceInfo). */
public class h83 {
}
