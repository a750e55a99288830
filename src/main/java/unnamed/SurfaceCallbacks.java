/*
 * Keeps a playback owner's output surface in step with its SurfaceHolder: on creation it stores
 * and attaches the surface with the frame size, on change it updates the size, and on destruction
 * it detaches the surface and sets the size to zero. Events from any holder other than
 * owner.holder are ignored, and the TextureView listener methods do nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final PlaybackState2 owner;

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        PlaybackState2 owner = this.owner;
        if (owner.holder == holder && owner.isReady()) {
            // Readiness is checked first, and only a state of at least 8 posts a SurfaceTask
            // carrying the new size, before the size update.
            if (owner.state() >= 8) {
                owner.post(new SurfaceTask(this, width, height, (byte) 3));
            }

            owner.updateSize(width, height);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        PlaybackState2 owner = this.owner;
        if (owner.holder == holder) {
            owner.surface = holder.getSurface();
            Rect frame = holder.getSurfaceFrame();
            owner.attachSurface(owner.surface, frame.width(), frame.height());
            owner.updateSize(frame.width(), frame.height());
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        PlaybackState2 owner = this.owner;
        if (owner.holder == holder) {
            owner.surface = null;
            owner.attachSurface(null, 0, 0);
            owner.updateSize(0, 0);
        }
    }

    public SurfaceCallbacks(PlaybackState2 owner) {
        this.owner = owner;
    }
}
