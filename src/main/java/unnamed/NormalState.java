/*
 * State object for SyncState.NORMAL whose handle only writes one debug log line with no arguments.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;

public final class NormalState extends BaseState {
    public NormalState() {
        super(SyncState.NORMAL);
    }

    @Override
    public final void handle() {
        Object[] objArr = new Object[0];
        LogUtils.Companion.d("log_express->NORMAL state handle", Arrays.copyOf(objArr, objArr.length));
    }
}
