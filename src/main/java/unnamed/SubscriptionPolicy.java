package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** Shares while subscribed: stops the upstream a while after the last subscriber leaves (kotlinx WhileSubscribed). */
public final class SubscriptionPolicy implements SharingStarted {
    public final SharingStarted policy;

    public SubscriptionPolicy(long stopTimeoutMillis, long replayExpirationMillis) {
        this.policy = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
    }

    @Override
    public Flow command(StateFlow subscriptionCount) {
        return policy.command(subscriptionCount);
    }
}
