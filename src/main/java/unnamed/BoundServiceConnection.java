/*
 * Tracks one bound Android service for a ComponentKey on behalf of a ServiceBinder. It passes that
 * service's connection callbacks on to every ServiceConnection in the connections map. bind
 * resolves an intent, binds through the manager's connector and posts a timeout message. The
 * connect and disconnect callbacks cancel that message under the manager's lock, store or clear
 * the binder, notify the registered connections and set state. The state byte is 3 while binding
 * and 1 once connected; it is 2 initially, after a failed bind and after a disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {
    public boolean bound;
   public byte state;
   public final ComponentKey key;
   public final HashMap connections;
   public final ServiceBinder manager;
   public IBinder binder;
   public ComponentName componentName;

   public BoundServiceConnection(ServiceBinder serviceBinder, ComponentKey componentKey) {
      this.manager = serviceBinder;
      this.key = componentKey;
      this.connections = new HashMap();
      this.state = 2;
   }

   public final BindResult bind(String string, Executor executor) {
       final Intent intent;
       try {
          intent = IntentFactory.createIntent(this.manager.context, this.key);
       } catch (IntentResolveException intentResolveException) {
          // If the intent cannot be resolved, the exception's own BindResult is returned before
          // state or the VM policy change.
          return intentResolveException.result;
       }
       this.state = 3;
       // The policy is saved so the finally block restores it on every outcome; a relaxed policy
       // is applied only on API 31 and up.
       final StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
       if (Build.VERSION.SDK_INT >= 31) {
          final StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(vmPolicy);
          StrictMode.setVmPolicy(VmPolicyHelper.relax(builder).build());
      }
       try {
          ServiceBinder manager = this.manager;
          final BindingConnector connector = manager.connector;
          Context context = manager.context;
          ComponentKey key = this.key;

          final boolean started = connector.bindService(context, string, intent, this, 4225, executor);
          this.bound = started;
          if (started) {
             // Message 1 carries the key object, so the callbacks' removeMessages cancel only this
             // component's pending timeout.
             final Message message = manager.handler.obtainMessage(1, key);
             manager.handler.sendMessageDelayed(message, manager.timeoutMillis);
             return BindResult.SUCCESS;
          } else {
             this.state = 2;
             // A failed bind is still unbound, and an IllegalArgumentException from unbinding is
             // ignored.
             try {
                manager.connector.unbindService(manager.context, this);
             } catch (IllegalArgumentException ignored) {
             }
                return new BindResult(16, null, null);
          }

      } finally {
          StrictMode.setVmPolicy(vmPolicy);
      }
   }

   @Override
   public final void onBindingDied(ComponentName componentName) {
      // A dead binding is handled exactly like a disconnect.
      onServiceDisconnected(componentName);
   }

   @Override
   public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
       synchronized (this.manager.lock) {
          manager.handler.removeMessages(1, this.key);
          this.binder = iBinder;
          this.componentName = componentName;
          final Iterator iterator = this.connections.values().iterator();
          while (iterator.hasNext()) {
             ((ServiceConnection) iterator.next()).onServiceConnected(componentName, iBinder);
          }

          this.state = 1;
          return;
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName componentName) {
       synchronized (this.manager.lock) {
          manager.handler.removeMessages(1, key);
          this.binder = null;
          this.componentName = componentName;
          final Iterator iterator = this.connections.values().iterator();
          while (iterator.hasNext()) {
             ((ServiceConnection) iterator.next()).onServiceDisconnected(componentName);
          }

          this.state = 2;
          return;
      }
   }
}
