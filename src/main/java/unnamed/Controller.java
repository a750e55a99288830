package unnamed;

/** Something running that its holder stops when it leaves. */
public interface Controller {
    void stop();
}
