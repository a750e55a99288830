package unnamed;

/** Something that takes an int command (DispatchTask kind 5 sends 0). */
public interface pi1 {
    void a(int value);
}
