package unnamed;

/** An event sent to each of the player's listeners in turn (see ValueConsumer). */
public interface l82 {
    void a(Object listener);
}
