package unnamed;

/** An entry of a list whose content type is its value. */
public final class MenuScope {
    public final Object value;

    public MenuScope(Object value) {
        this.value = value;
    }
}
