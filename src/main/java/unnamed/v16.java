package unnamed;

/**
 * A typed property stored under key: a() default, b(text) parse, c(value) cast, d() read, e(value) write.
 */
public abstract class v16 {
    public final String key;
    public final oh1 kind;

    public v16(String key, oh1 kind) {
        this.key = key;
        this.kind = kind;
    }

    public abstract Object a();

    public abstract Object b(String value);

    public abstract Object c(Object value);

    public abstract Object d();

    public abstract void e(Object value);
}
