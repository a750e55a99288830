package unnamed;

/** A group position in a slot table that stays right while groups before it are removed (an anchor). */
public abstract class RuleInput {
    /** The group's index; Integer.MIN_VALUE once the group is gone. */
    public int location;

    public boolean isValid() {
        return location != Integer.MIN_VALUE;
    }
}
