/*
 * Holds a single ExpressAccountTypeBroadcastReceiver, created when the holder is constructed.
 */
package unnamed;

import com.hihonor.express.broadcast.ExpressAccountTypeBroadcastReceiver;

public final class AccountTypeReceiverHolder {
   public ExpressAccountTypeBroadcastReceiver receiver = new ExpressAccountTypeBroadcastReceiver();
}
