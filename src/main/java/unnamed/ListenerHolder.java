/*
 * Holds a lock object, a listener and a delegate, filled in differently by each constructor. The
 * no-argument form sets both to the UNSET sentinel, while the LockSource form leaves them null.
 * The Looper form uses a LooperExecutor as the lock and builds a ListenerId from listener and tag.
 * The LazyBinding form uses a list and subscribes an observer.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;

public final class ListenerHolder {
    public static final Object UNSET = new Object();

    public volatile Object delegate;
    public final Object lock;
    public volatile Object listener;

    public ListenerHolder() {
        this.lock = new Object();
        new PlaceholderImpl();
        this.listener = this.delegate = UNSET;
    }

    public ListenerHolder(LockSource lock) {
        // listener and delegate stay null here rather than UNSET.
        this.lock = lock;
    }

    public ListenerHolder(Looper looper, Object listener, String tag) {
        this.lock = new LooperExecutor(looper);
        Preconditions.t(listener, "Listener must not be null");
        this.listener = listener;
        Preconditions.p(tag);
        this.delegate = new ListenerId(listener, tag);
    }

    public ListenerHolder(LazyBinding lazyBinding) {
        DefaultDelegate defaultDelegate = new DefaultDelegate();
        hg2 defaultListener = new hg2((byte) 12);
        this.lock = new ArrayList();
        this.listener = defaultListener;
        this.delegate = defaultDelegate;
        // Subscribing comes after every field is assigned, so the observer given this never sees
        // unset fields.
        lazyBinding.subscribe(new BindingObserver(this));
    }
}
