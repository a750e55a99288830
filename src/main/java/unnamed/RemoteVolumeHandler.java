package unnamed;

/** A remote playback volume control: subclasses forward volume requests to where the sound plays. */
public abstract class RemoteVolumeHandler {
    public void onSetVolumeTo(int volume) {
    }

    public void onAdjustVolume(int direction) {
    }
}
