/*
 * Saved frame for a suspended TarReader.readFully call; the fields keep its buffer, position,
 * remaining count and end-of-stream flag across suspension. invokeSuspend stores the resumed
 * result and sets the sign bit of label. It then re-enters readFully with this frame, and that
 * call resumes from the saved fields rather than its own arguments.
 */
package unnamed;

public final class ReadContinuation extends ContinuationBase {
    public final TarReader reader;
    public int remaining;
    public byte[] buffer;
    public int position;
    public Object result;
    public TarReader source;
    public int label;
    public boolean eof;

    public ReadContinuation(TarReader reader, ContinuationBase continuationBase) {
        super(continuationBase);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reader.readFully(null, 0, false, this);
    }
}
