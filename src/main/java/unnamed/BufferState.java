package unnamed;

public final class BufferState {
    public final MultiKindHolder buffer = new MultiKindHolder((byte) 12);
    // refers to the same holder as buffer
    public final MultiKindHolder readBuffer;
    public boolean ready;

    public Listener2 listener;

    public BufferState() {
        readBuffer = buffer;
    }
}
