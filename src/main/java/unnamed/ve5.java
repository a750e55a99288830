package unnamed;

/** The owner a scoped holder (HttpRequest kind 24) is created for. */
public interface ve5 {
}
