/*
 * Bundles a ViewModel store, lifecycle, default factory, saved-state registry, base creation
 * extras and default arguments into one owner for creating view models with saved state. The
 * constructor attaches saved-state handle support unless the store already has its provider entry.
 * Each call to getDefaultViewModelCreationExtras copies the base extras into a new
 * MutableCreationExtras, merges arguments into a new Bundle, and registers this object under both
 * owner keys.
 */
package unnamed;

import kotlin.Pair;
import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class SavedStateOwner implements ViewModelStoreOwner, SavedStateRegistryOwner, StateOwner {
   public final ViewModelStore viewModelStore;
   public final StateRegistry lifecycle;
   public final ProviderFactory defaultFactoryProvider;
   public final SavedStateRegistry savedStateRegistry;
   public final CreationExtras creationExtrasSource;
   public final Bundle defaultArgs;

   public SavedStateOwner(ViewModelStore viewModelStore, StateRegistry lifecycle, ProviderFactory defaultFactoryProvider, SavedStateRegistry savedStateRegistry, CreationExtras creationExtrasSource, Bundle defaultArgs) {
      this.viewModelStore = viewModelStore;
      this.lifecycle = lifecycle;
      this.defaultFactoryProvider = defaultFactoryProvider;
      this.savedStateRegistry = savedStateRegistry;
      this.creationExtrasSource = creationExtrasSource;
      this.defaultArgs = defaultArgs;
      // The provider key marks support that is already attached, so several owners sharing one
      // store attach it only once.
      if (viewModelStore.get("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
         SavedStateHandleSupport.attach(this);
      }

   }

   @Override
   public final ViewModelStore getViewModelStore() {
      return this.viewModelStore;
   }

   @Override
   public final SavedStateRegistry getSavedStateRegistry() {
      return this.savedStateRegistry;
   }

   @Override
   public final CreationExtras getDefaultViewModelCreationExtras() {
      CreationExtras extras = new MutableCreationExtras(this.creationExtrasSource);
      ExtrasKey argsKey = SavedStateHandleSupport.BUNDLE_KEY;
      // Builds a new empty Bundle rather than changing the bundle already held in the extras.
      Bundle args = SqlExecutor.bundleOf(Arrays.copyOf(new Pair[0], 0));
      LinkedHashMap map = extras.map;
      Bundle existing = (Bundle)map.get(argsKey);
      if (existing != null) {
         // Existing arguments go in first and defaultArgs are added second, so defaults win on
         // clashing keys: {id=1} merged with defaults {id=2, mode=x} gives {id=2, mode=x}.
         args.putAll(existing);
      }

      Bundle defaultArgs = this.defaultArgs;
      // defaultArgs must be non-null; getClass throws NullPointerException otherwise.
      defaultArgs.getClass();
      args.putAll(defaultArgs);
      map.put(argsKey, args);
      // Registers this object as both the ViewModelStoreOwner and the SavedStateRegistryOwner
      // consulted when a saved-state handle is created.
      map.put(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
      map.put(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
      return extras;
   }

   @Override
   public final StateRegistry getLifecycle() {
      return this.lifecycle;
   }

   @Override
   public final ProviderFactory getDefaultViewModelProviderFactory() {
      return this.defaultFactoryProvider;
   }
}
