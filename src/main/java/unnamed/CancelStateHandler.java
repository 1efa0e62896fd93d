/*
 * Handler tied to WidgetState.CANCEL through its superclass constructor; handling that state only
 * writes a debug log line.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;

public final class CancelStateHandler extends HandlerV1 {

    public CancelStateHandler() {
        super(WidgetState.CANCEL);
    }

    @Override
    public final void handleCancelState() {
        // An empty argument array: the log message has no format arguments.
        Object[] args = new Object[0];
        LogUtils.Companion.d(new StringBuilder().append("log_express->").append("cancel state handle").toString(),
                Arrays.copyOf(args, args.length));
    }

}
