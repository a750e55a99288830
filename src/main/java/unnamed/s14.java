package unnamed;

/** Owner of listener bindings; p is the value handed to a released l14 result. */
public class s14 {
    public Object p;
}
