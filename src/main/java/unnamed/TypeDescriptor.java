package unnamed;

/**
 * Root of the serial descriptors: a serial name, a kind and, for structures, named elements.
 * SerialDescriptor and Descriptor refine it; formats read elements by index and name.
 */
public abstract class TypeDescriptor implements SerialDescriptorRef {
    /** The context key of a coroutine's job (kotlinx's Job.Key). */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> JOB_KEY = kotlinx.coroutines.Job.Key;

    /** Index answered by getElementIndex for a name that is not an element. */
    public static final int UNKNOWN_NAME = -3;
    /** The referential state policy: a write counts as a change unless it is the same object. */
    public static final EquivalenceChecker REFERENTIAL = new EquivalenceChecker() {
        @Override
        public boolean areEquivalent(Object oldValue, Object newValue) {
            return oldValue == newValue;
        }
    };

    public final String name;
    public final String serialName;

    public TypeDescriptor(String name) {
        this.name = name;
        this.serialName = name;
    }

    public String getName() {
        return name;
    }

    public String serialName() {
        return name;
    }

    public abstract SqlExecutor getType();

    public SqlExecutor getKind() {
        return getType();
    }

    public boolean isNullable() {
        return false;
    }

    public int getElementsCount() {
        return 0;
    }

    public String getElementName(int index) {
        throw new IndexOutOfBoundsException(name + " has no element " + index);
    }

    public int getElementIndex(String elementName) {
        return UNKNOWN_NAME;
    }

    public boolean isElementOptional(int index) {
        return false;
    }

    /** The descriptor of element index. */
    public TypeDescriptor getParameter(int index) {
        throw new IndexOutOfBoundsException(name + " has no element " + index);
    }

    @Override
    public String toString() {
        return name;
    }
}
