package unnamed;

/**
 * The message base under the name some generated messages extend; their operations come in as s.
 */
public abstract class mf5 extends GeneratedMessageBase {
    public static void o(Class<?> type, mf5 instance) {
        registerDefaultInstance(type, instance);
    }

    public static MessageParser m(Class<?> type) {
        return newParser(type);
    }

    public Object s(int operation) {
        return null;
    }

    @Override
    public Object dispatch(int operation) {
        return s(operation);
    }
}
