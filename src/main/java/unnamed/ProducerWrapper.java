package unnamed;

import android.content.Context;

import java.util.function.Supplier;

import kotlin.jvm.functions.Function0;

/**
 * Hands on what a producer makes, by kind: as a ContextProvider (kind 2, the browse tree's) it
 * asks the producer for a fresh context on every read, so labels follow the current locale.
 */
public final class ProducerWrapper implements ContextProvider {
    public final Function0 producer;
    public final byte kind;

    public ProducerWrapper(Function0 producer, byte kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public Supplier<Context> getContext() {
        return () -> (Context) producer.invoke();
    }
}
