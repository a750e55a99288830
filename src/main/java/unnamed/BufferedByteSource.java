package unnamed;

public final class BufferedByteSource extends yk1 {

    public final boolean verified;

    public BufferedByteSource(wk1 parent, im1 callData, sm1 responseData, byte[] body) {
        super(parent);
        this.q = new xw3(this, callData);
        this.r = new yw3(this, body, responseData);
        ns.h(fy.n(responseData), body.length, callData.I());
        this.verified = true;
    }

    @Override
    public final boolean c() {
        return this.verified;
    }
}
