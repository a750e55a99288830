package com.prirelin.retrotunes.playback.kss;

/**
 * JNI bindings for the KSS playback backend. Every call takes the native
 * handle returned by {@link #open}.
 */
public final class KssNative {
    public static final KssNative INSTANCE = new KssNative();

    static {
        System.loadLibrary("");
    }

    public final native long open(byte[] data, int sampleRate);

    public final native void start(long handle, int track);

    public final native void play(long handle, short[] buffer, int sampleCount);

    public final native void seek(long handle, long sample);

    public final native long tell(long handle);

    public final native boolean trackEnded(long handle);

    public final native void setFade(long handle, long startMsec, long lengthMsec);

    public final native void delete(long handle);
}
