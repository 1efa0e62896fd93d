package unnamed;

import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookMorePageFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EBookMoreFlagSetter extends Lambda implements Function1 {
    public final EBookMorePageFragment fragment;

    public EBookMoreFlagSetter(EBookMorePageFragment eBookMorePageFragment) {
        super(1);
        this.fragment = eBookMorePageFragment;
    }

    /**
     * Acts only when the connection state changes. Only a change to connected triggers a refresh,
     * which runs before the flag is updated.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean connected = (Boolean) obj;
        EBookMorePageFragment fragment = this.fragment;
        if (connected != fragment.networkConnected) {
            if (connected) {
                fragment.refreshWhenNetworkRestored();
            }
            this.fragment.networkConnected = connected;
        }
        return Unit.INSTANCE;
    }
}
