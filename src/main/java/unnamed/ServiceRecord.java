/*
 * Holds one binding's package, uid, pid, callbacks and listener for a service, and reacts to the
 * death of the linked binder by posting work to the service's handler.
 */
package unnamed;

import android.os.IBinder;

import java.util.HashMap;

public final class ServiceRecord implements IBinder.DeathRecipient {
  public final ServiceHost service;
  public final HashMap callbacks;
  public final String packageName;
  public final int uid;
  public final int pid;
  public final CallerInfo attribution;
  public final BindingConnector listener;

  public ServiceRecord(ServiceHost service, String packageName, int uid, int pid, BindingConnector listener) {
    this.service = service;
    this.callbacks = new HashMap<>();
    this.packageName = packageName;
    this.uid = uid;
    this.pid = pid;
    // The attribution is built once per record from the same package, uid and pid.
    this.attribution = new CallerInfo(packageName, this.uid, this.pid);
    this.listener = listener;
  }

  @Override
  public final void binderDied() {
    // Posting a DispatchTask of kind 2 moves the handling off the calling thread onto the thread
    // of service.handler.
    service.handler.post(new DispatchTask(this, (byte) 2));
  }
}
