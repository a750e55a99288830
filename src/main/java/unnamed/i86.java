package unnamed;

/**
 * The message base under the name some generated messages extend; their operations come in as i.
 */
public abstract class i86 extends GeneratedMessageBase {
    public static void g(Class<?> type, i86 instance) {
        registerDefaultInstance(type, instance);
    }

    public Object i(int operation, i86 arg) {
        return null;
    }

    @Override
    public Object dispatch(int operation, GeneratedMessageBase arg) {
        return i(operation, (i86) arg);
    }
}
