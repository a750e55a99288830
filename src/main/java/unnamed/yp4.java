package unnamed;

/** A transport handed back to its composition context when a screen closes (ActionDispatcher2's last kind). */
public final class yp4 {
}
