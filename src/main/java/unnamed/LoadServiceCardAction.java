package unnamed;

import android.content.Context;

import com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred action for a service card view model: it fetches the card for the stored context and id
 * and then marks the load state "2".
 */
public final class LoadServiceCardAction extends Lambda implements Function0 {
    public final String $cardId;
    public final Context $context;
    public final ServiceCardViewModel this$0;

    public LoadServiceCardAction(String cardId, ServiceCardViewModel viewModel, Context context) {
        super(0);
        this.$cardId = cardId;
        this.this$0 = viewModel;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        String cardId = this.$cardId;
        // A null cardId makes the call do nothing: there is no fetch and no state change. Unit is
        // returned either way.
        if (cardId != null) {
            ServiceCardViewModel this_ = this.this$0;
            ServiceCardViewModel.fetchServiceCard(this_, this.$context, cardId);
            ServiceCardViewModel.updateLoadState(this_, "2");
        }
        return Unit.INSTANCE;
    }
}
