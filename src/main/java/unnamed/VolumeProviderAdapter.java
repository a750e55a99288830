/*
 * A platform VolumeProvider that forwards volume requests according to kind: kind 0 sends them to
 * a remote playback session, and any other kind to a media session bridge. Both callbacks post a
 * task to the target's handler instead of acting on the calling thread. The task's last byte is 1
 * for a relative adjustment and 0 for an absolute set.
 */
package unnamed;

import android.media.VolumeProvider;

public final class VolumeProviderAdapter extends VolumeProvider {
    public final byte kind;
    public final Object target;

    public VolumeProviderAdapter(Object obj, int i, int i2, int i3, String str, byte b) {
        // The arguments are the volume control type, the maximum volume, the current volume and
        // the control id, in that order.
        super(i, i2, i3, str);
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onAdjustVolume(int i) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                RemotePlaybackSession session = (RemotePlaybackSession) obj;
                HandlerUtils.post(session.handler, new VolumeChangeTask(session.player, i, (byte) 1));
                return;
            default:
                MediaSessionBridge bridge = (MediaSessionBridge) obj;
                ((SessionHandlerOwner) ((SessionCallbackHolder) bridge.callback).session).handler.post(new VolumeTask(bridge, i, (byte) 1));
                return;
        }
    }

    @Override
    public final void onSetVolumeTo(int i) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                RemotePlaybackSession session = (RemotePlaybackSession) obj;
                HandlerUtils.post(session.handler, new VolumeChangeTask(session.player, i, (byte) 0));
                return;
            default:
                MediaSessionBridge bridge = (MediaSessionBridge) obj;
                ((SessionHandlerOwner) ((SessionCallbackHolder) bridge.callback).session).handler.post(new VolumeTask(bridge, i, (byte) 0));
                return;
        }
    }
}
