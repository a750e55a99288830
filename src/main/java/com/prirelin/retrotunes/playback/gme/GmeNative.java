/*
 * Declares the native entry points of a GME player, reached through the single INSTANCE: open
 * turns file bytes and an output sample rate into a long handle, and every other method queries or
 * drives that handle, with seek, tell and fades in milliseconds and audio filled into short
 * arrays.
 */
package com.prirelin.retrotunes.playback.gme;

/**
 * JNI bindings for the GME playback backend. Every call takes the native
 * handle returned by {@link #open}.
 */
public final class GmeNative {
    public static final GmeNative INSTANCE = new GmeNative();

    static {
        System.loadLibrary("");
        System.loadLibrary("");
    }

    public final native long open(byte[] data, int sampleRate);

    public final native int trackCount(long handle);

    public final native void startTrack(long handle, int index);

    public final native void play(long handle, short[] buffer, int sampleCount);

    public final native void seek(long handle, int msec);

    public final native int tell(long handle);

    public final native boolean trackEnded(long handle);

    public final native void setFade(long handle, int startMsec, int lengthMsec);

    public final native byte[][] trackInfo(long handle, int index, int[] lengths);

    public final native void delete(long handle);
}
