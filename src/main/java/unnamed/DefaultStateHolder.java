package unnamed;

import java.util.Objects;

/**
 * The state holder made when no other is given: one value, replaced by update.
 */
public final class DefaultStateHolder extends StateHolder {
    private Object value;

    @Override
    public synchronized boolean update(Object expected, Object value) {
        if (expected != null && !Objects.equals(this.value, expected)) {
            return false;
        }
        this.value = value;
        return true;
    }
}
