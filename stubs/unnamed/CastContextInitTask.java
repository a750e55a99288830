package unnamed;

import android.content.Context;

import androidx.media3.cast.DefaultCastOptionsProvider;

/**
 * Stand-in for the Cast framework's making of its shared context, which binds to Play services'
 * Cast service: no Play services run here, so it fails as the framework does without them.
 */
public final class CastContextInitTask implements Runnable {
    public final Context context;
    public final CastOptionsConfig options;
    public final DefaultCastOptionsProvider provider;
    public final RouterBridge bridge;
    public final AppContextHolder contextHolder;
    public final CompletionSource completion;

    public CastContextInitTask(Context context, CastOptionsConfig options, DefaultCastOptionsProvider provider,
            RouterBridge bridge, AppContextHolder contextHolder, CompletionSource completion) {
        this.context = context;
        this.options = options;
        this.provider = provider;
        this.bridge = bridge;
        this.contextHolder = contextHolder;
        this.completion = completion;
    }

    @Override
    public void run() {
        completion.setException(new IllegalStateException("The Cast framework needs Play services, which are not available"));
    }
}
