/*
 * Sets the server row's content description from a string resource filled with the server name and
 * bind state, then passes the row to AccessibilityHelper.update.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServerDescriptionUpdater extends Lambda implements Function0 {
    public final AccountBindAdapter.AccountBindViewHolder holder;

    public final AccountBindAdapter adapter;

    public final ServerBean data;

    public ServerDescriptionUpdater(AccountBindAdapter.AccountBindViewHolder holder, AccountBindAdapter adapter, ServerBean data) {
        super(0);
        this.holder = holder;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // The string is formatted with two arguments, so the resource must take them in this
        // order: name, then bind state.
        holder.binding.serverLayout.setContentDescription((CharSequence) adapter.context.getString(
                com.hihonor.servicecenter.R.string.str_barrier_free_service_btn_account,
                data.getServerName(), data.getBindState()));
        // This runs after the description is set, so the helper sees the new text.
        AccessibilityHelper.INSTANCE.update(holder.binding.serverLayout);
        return Unit.INSTANCE;
    }

}
