package unnamed;

/** What a BufferState tells when its values are ready; nothing sets or calls one yet, so it has no members. */
public interface Listener2 {
}
