/*
 * Tracks one service binding for a ConnectionManager and fans its connect and disconnect callbacks
 * out to every ServiceConnection held in connections. bindService sets state to 3, binds through
 * the manager's strategy and, on success, queues a timeout message; the callbacks cancel that
 * message under the manager's lock, store the binder and component, notify listeners, then set
 * state to 1 or 2.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionHolder implements ServiceConnection, ServiceListener {
   public final ServiceDescriptor serviceInfo;
   public final ConnectionManager owner;
   public final HashMap connections;
   public int state;
   public boolean connected;
   public IBinder binder;
   public ComponentName componentName;

   public final void bindService(String sID, Executor executor) {
      this.state = 3;
      StrictMode.VmPolicy oldPolicy = StrictMode.getVmPolicy();
      int sdkInt = Build.VERSION.SDK_INT;
      // From API 31 the VM policy is loosened to permit unsafe intent launches for the bind; the
      // finally block restores the previous policy even if binding throws.
      if (sdkInt >= 31) {
         StrictMode.setVmPolicy((new StrictMode.VmPolicy.Builder(oldPolicy)).permitUnsafeIntentLaunch().build());
      }

      try {
         ConnectionManager manager = this.owner;
         BindStrategy strategy = manager.strategy;
         Context context = manager.context;
         this.connected = strategy.bind(context, sID, this.serviceInfo.createIntent(context), this, this.serviceInfo.flags, executor);
         if (this.connected) {
            // Timeout message, removed again once the service connects or disconnects.
            Message message = this.owner.handler.obtainMessage(1, this.serviceInfo);
            this.owner.handler.sendMessageDelayed(message, this.owner.timeoutMs);
         } else {
            // A refused bind returns to state 2 and is unbound at once; an
            // IllegalArgumentException from unbinding is ignored.
            this.state = 2;

            try {
               ConnectionManager unbindManager = this.owner;
               unbindManager.strategy.unbind(unbindManager.context, this);
            } catch (IllegalArgumentException ignored) {
            }
         }
      } finally {
         StrictMode.setVmPolicy(oldPolicy);
      }

   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder service) {
      synchronized (this.owner.lock) {
         // Matched by what 1 and this same serviceInfo object, so only this binding's timeout is
         // dropped.
         this.owner.handler.removeMessages(1, this.serviceInfo);
         this.binder = service;
         this.componentName = name;
         for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
            connection.onServiceConnected(name, service);
         }

         // State changes only after every listener has run, so listeners still see the previous
         // state.
         this.state = 1;
      }

   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      synchronized (this.owner.lock) {
         this.owner.handler.removeMessages(1, this.serviceInfo);
         this.binder = null;
         this.componentName = name;
         for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
            connection.onServiceDisconnected(name);
         }

         this.state = 2;
      }

   }

   public ServiceConnectionHolder(ConnectionManager owner, ServiceDescriptor serviceInfo) {
      this.owner = owner;
      this.serviceInfo = serviceInfo;
      this.connections = new HashMap<>();
      this.state = 2;
   }
}
