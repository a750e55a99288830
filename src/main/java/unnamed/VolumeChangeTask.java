package unnamed;

/**
 * A volume request for a player, run on the player's thread: kind 0 sets the device volume, any
 * other kind adjusts it by a direction (1 up, -1 down, -100 mute, 100 unmute, 101 toggle mute).
 */
public final class VolumeChangeTask implements Runnable {
    public final PlayerControl player;
    public final int value;
    public final byte kind;

    public VolumeChangeTask(PlayerControl player, int value, byte kind) {
        this.player = player;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            player.setDeviceVolume(value);
        } else {
            adjust(player, value);
        }
    }

    public static void adjust(PlayerControl player, int direction) {
        switch (direction) {
            case 1:
            case -1:
                player.setDeviceVolume(Math.max(0, player.getDeviceVolume() + direction));
                break;
            case -100:
                player.setDeviceMuted(true);
                break;
            case 100:
                player.setDeviceMuted(false);
                break;
            case 101:
                player.setDeviceMuted(!player.isMuted());
                break;
            default:
                break;
        }
    }
}
