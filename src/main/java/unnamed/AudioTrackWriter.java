/*
 * Streams 16-bit stereo PCM to an Android AudioTrack that write creates lazily and starts once.
 * write loops until all samples are accepted, and rebuilds the track a single time if the platform
 * reports it dead. release pauses, flushes and frees the track and resets writtenFrames and
 * playing, so the next write builds a fresh track.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

public final class AudioTrackWriter {
    public final int sampleRate;
    public float volume;
    public AudioTrack track;
    public long writtenFrames;
    public boolean playing;

    public AudioTrackWriter(int i) {
        this.sampleRate = i;
        this.volume = 1.0f;
    }

    public final AudioTrack createTrack() {
        int i = this.sampleRate;
        int minBufferSize = AudioTrack.getMinBufferSize(i, 12, 2);
        // A non-positive result means the platform refused this rate and format or the query
        // failed, so no track is built.
        if (minBufferSize <= 0) {
            String message = LocaleSets.surround("Device does not support ", " Hz stereo PCM output", i);
            throw new IllegalStateException(message.toString());
        }
        // 250 ms of 16-bit stereo audio, in bytes
        int i2 = (i << 2) * 250 / 1000;
        // The buffer is the larger of the platform minimum and the 250 ms figure. For 48000 Hz
        // that figure is 48000 × 4 × 250 / 1000 = 48000 bytes.
        AudioTrack build = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).build()).setAudioFormat(new AudioFormat.Builder().setSampleRate(i).setEncoding(2).setChannelMask(12).build()).setBufferSizeInBytes(Math.max(minBufferSize, i2)).setTransferMode(1).build();
        build.setVolume(this.volume);
        return build;
    }

    public final void release() {
        AudioTrack audioTrack = this.track;
        if (audioTrack != null) {
            // Pause and flush are only applied to an initialized track (state 1). An uninitialized
            // one is just released.
            if (audioTrack.getState() == 1) {
                audioTrack.pause();
                audioTrack.flush();
            }
            audioTrack.release();
        }
        this.track = null;
        this.writtenFrames = 0L;
        this.playing = false;
    }

    public final void write(short[] sArr, int i) {
        sArr.getClass();
        AudioTrack audioTrack = this.track;
        if (audioTrack == null) {
            audioTrack = createTrack();
            this.track = audioTrack;
        }
        if (!this.playing) {
            audioTrack.play();
            this.playing = true;
        }
        int i2 = 0;
        boolean z = false;
        while (true) {
            if (i2 >= i) {
                break;
            }
            int write = audioTrack.write(sArr, i2, i - i2);
            if (write > 0) {
                i2 += write;
            } else if (write == -6 && !z) {
                // Dead object: recreate the track once and rewrite the whole buffer
                release();
                z = true;
                audioTrack = createTrack();
                this.track = audioTrack;
                audioTrack.play();
                this.playing = true;
                i2 = 0;
            } else if (write == 0) {
                return;
            } else {
                Logger2.log(StringFormatter.joinInt(write, "AudioTrack.write failed with code "));
                return;
            }
        }
        // i counts shorts, two per stereo frame, so 960 samples add 480 frames. The early returns
        // on a zero or failed write skip this update.
        this.writtenFrames += i / 2;
    }
}
