package unnamed;

/** A volume request that came through a MediaSessionBridge: kind 0 sets the volume, any other kind adjusts it (VolumeChangeTask). */
public final class VolumeTask implements Runnable {
    public final MediaSessionBridge bridge;
    public final int value;
    public final byte kind;

    public VolumeTask(MediaSessionBridge bridge, int value, byte kind) {
        this.bridge = bridge;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        new VolumeChangeTask(bridge.player, value, kind).run();
    }
}
