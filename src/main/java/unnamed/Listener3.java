package unnamed;

/** Told when its host starts, pauses and stops. */
public interface Listener3 {
    void onStart();

    void onPause();

    void onStop();
}
