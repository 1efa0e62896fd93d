package unnamed;

import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookMorePageFragment;

public final class EBookMoreFlagSetter extends bw3 implements ef2 {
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
        return ct7.a;
    }
}
