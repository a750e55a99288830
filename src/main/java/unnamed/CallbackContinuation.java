/*
 * Holds the suspended state of AddonDownloader.resolveEntry. v stores the resumed value, sets the
 * top bit of label and re-enters resolveEntry with this object.
 */
package unnamed;

public final class CallbackContinuation extends jh0 {
    public String url;
    public String tag;
    public byte mode;
    public Object result;
    public int label;
    public final AddonDownloader owner;

    public CallbackContinuation(AddonDownloader addonDownloader, jh0 continuation) {
        super(continuation);
        this.owner = addonDownloader;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveEntry(null, null, 0, this);
    }
}
