package unnamed;

/** A measurement batch as the bytes that are uploaded. */
public interface UploadPayload {
    byte[] toByteArray();
}
