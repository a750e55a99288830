package com.prirelin.retrotunes.playback.gsf;

/**
 * JNI bindings for the GSF playback backend. Every call takes the native
 * handle returned by {@link #open}.
 */
public final class GsfNative {
    public static final GsfNative INSTANCE = new GsfNative();

    static {
        System.loadLibrary("");
        System.loadLibrary("");
    }

    public final native long open(byte[] data, int sampleRate);

    public final native void play(long handle, short[] buffer, int sampleCount);

    public final native void seek(long handle, long msec);

    public final native long tell(long handle);

    public final native boolean trackEnded(long handle);

    public final native void restart(long handle);

    public final native void setFade(long handle, long startMsec, long lengthMsec);

    public final native void delete(long handle);
}
