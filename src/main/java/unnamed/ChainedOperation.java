/*
 * Composes two Session values into one. apply runs the operation through first and passes that
 * result as the starting value of second, so the pair acts as a single left-to-right pipeline.
 * accepts holds only when both halves accept the sink, and equals and hashCode cover both halves.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChainedOperation implements Session {
    public final Session first;
    public final Session second;

    public ChainedOperation(Session first, Session second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(ed1 operation, Object initial) {
        Object result = first.apply(operation, initial);
        return second.apply(operation, result);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ChainedOperation) {
            ChainedOperation other = (ChainedOperation) obj;
            return first.equals(other.first) && ObjectUtils.areEqual(second, other.second);
        }
        return false;
    }

    @Override
    public final boolean accepts(Function1 sink) {
        return first.accepts(sink) && second.accepts(sink);
    }

    @Override
    public final int hashCode() {
        int result = first.hashCode();
        // Mixes the halves in the order second*31 + first. Swapping first and second therefore
        // usually changes the hash.
        result = second.hashCode() * 31 + result;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        // Folds a FoldFunction through the chain into a builder seeded with "[" and then closes it
        // with "]". This only works if the fold returns that same StringBuilder.
        return ((StringBuilder) apply(new FoldFunction((byte) 20), builder)).append("]").toString();
    }
}
