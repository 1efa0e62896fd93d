/*
 * Reacts to a network-connected flag for EBookMorePageFragment. When the value differs from the
 * fragment's stored one, it refreshes on a change from false to true, then stores the new value.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookMorePageFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EBookMoreFlagSetter extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final EBookMorePageFragment fragment;

    public EBookMoreFlagSetter(EBookMorePageFragment eBookMorePageFragment) {
        super(1);
        this.fragment = eBookMorePageFragment;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        boolean connected = obj;
        EBookMorePageFragment fragment = this.fragment;
        // Equal values do nothing, so repeated reports of the same state don't trigger another
        // refresh.
        if (connected != fragment.getNetworkConnected()) {
            if (connected) {
                fragment.refreshWhenNetworkRestored();
            }
            this.fragment.setNetworkConnected(connected);
        }
        return Unit.INSTANCE;
    }
}
