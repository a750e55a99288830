package unnamed;

import java.io.OutputStream;

/** The stream a store serializer writes its value to. */
public final class OutputStreamHolder {
    public final OutputStream stream;

    public OutputStreamHolder(OutputStream stream) {
        this.stream = stream;
    }
}
