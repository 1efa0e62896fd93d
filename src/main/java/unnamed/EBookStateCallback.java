package unnamed;

import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookMorePageFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the more-list view state: once a load ends (success or error) the fragment's notice
 * (empty, offline or none) is recomputed from its items and the network; Loading changes nothing.
 */
public final class EBookStateCallback extends Lambda implements Function1 {
    public final EBookMorePageFragment fragment;

    public EBookStateCallback(EBookMorePageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object state) {
        if (!(state instanceof EBookMoreListViewModel.ViewState.Loading)) {
            this.fragment.updateNoticeState();
        }
        return Unit.INSTANCE;
    }
}
