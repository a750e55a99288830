package unnamed;

import java.math.BigInteger;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A version of the legacy window-layout library (major.minor.patch), compared as one number; also
 * the client key of a Play services API, told apart by kind (14 usage reporting).
 */
public final class ApiVersion {
    /** The oldest version the legacy backend works with. */
    public static final ApiVersion REQUIRED = new ApiVersion(1, 0, 0);
    public final int major;
    public final int minor;
    public final int patch;
    public final Lazy numeric;
    public final byte kind;

    public ApiVersion(int major, int minor, int patch) {
        this(major, minor, patch, (byte) 0);
    }

    public ApiVersion(byte kind) {
        this(0, 0, 0, kind);
    }

    private ApiVersion(int major, int minor, int patch, byte kind) {
        this.kind = kind;
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.numeric = LazyKt.lazy(() -> BigInteger.valueOf(major).shiftLeft(32).or(BigInteger.valueOf(minor)).shiftLeft(32).or(BigInteger.valueOf(patch)));
    }
}
