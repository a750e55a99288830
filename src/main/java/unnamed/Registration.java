package unnamed;

/** A registration that stays in force while active. */
public final class Registration {
    public boolean active = true;
}
