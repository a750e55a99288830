package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the app's activities: a lifecycle registry driven by the activity's own callbacks, a
 * view model store kept across configuration changes' recreation within the process, saved state,
 * and back handling through BackRegistrar.
 */
public class ComponentActivity extends Activity implements StateOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    public final StateRegistry lifecycleRegistry = new StateRegistry(this, false);
    public ViewModelStore viewModelStore = new ViewModelStore();
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    public final BackRegistrar backDispatcher = new BackRegistrar(new OptionsMenuInvalidator(this, (byte) 0));
    /** Numbers the activity-result registrations ("activity_rq#N"). */
    public final AtomicInteger requestCounter = new AtomicInteger();
    /** Whether the activity has reported itself fully drawn (read by its DrawFrameExecutor). */
    public final kotlin.Lazy drawnReporter = kotlin.LazyKt.lazy(DrawnReporter::new);
    /** The activity-result launchers by request code. */
    /** The results of launchers registered by key (TypedHolder's activity-result role). */
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public final android.util.SparseArray<ResultLauncher> launchers = new android.util.SparseArray<>();

    public ComponentActivity() {
        if (Build.VERSION.SDK_INT >= 33) {
            lifecycleRegistry.addObserver(new LifecycleBackObserver(backDispatcher, this));
        }
    }

    /** The activity's own back behaviour (finishing it), run when nothing else takes the back event. */
    public static void handlePending(ComponentActivity activity) {
        activity.defaultBack();
    }

    private void defaultBack() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Object retained = getLastNonConfigurationInstance();
        if (retained instanceof ViewModelStore) {
            viewModelStore = (ViewModelStore) retained;
        }
        savedStateRegistry.performRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateRegistry.performSave(outState);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    public StateRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    /** Registers a launcher under the next request code. */
    public ResultLauncher registerLauncher(Fetcher contract, kotlin.jvm.functions.Function1 callback) {
        ResultLauncher launcher = new ResultLauncher(this, requestCounter.getAndIncrement() & 0xFFFF, contract, callback);
        launchers.put(launcher.requestCode, launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        ResultLauncher launcher = launchers.get(requestCode);
        if (resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            return;
        }
        if (launcher != null) {
            launcher.deliver(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
