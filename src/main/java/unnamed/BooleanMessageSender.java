/*
 * Relays each state change to the host's Handler as a message with what 1 and the boxed boolean as
 * obj.
 */
package unnamed;

import android.os.Handler;

public final class BooleanMessageSender implements StateMonitor.StateListener {
  public final MessageHost host;

  public BooleanMessageSender(MessageHost messageHost) {
    this.host = messageHost;
  }

  @Override
  public final void onStateChanged(boolean z) {
    MessageHost messageHost = this.host;
    Handler handler = messageHost.handler;
    handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(z)));
  }
}
