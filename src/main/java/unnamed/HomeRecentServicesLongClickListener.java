/*
 * Long-click handler for items in the home recent services list. It recovers the
 * FastServiceViewHolder from the clicked view's tag, maps its adapter position to a
 * HomeRecentService, and builds a HomeRecentServiceMenuHandler whose menu entries depend on the
 * service type. Each entry pairs a string key with a string resource label.
 */
package unnamed;

import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager;
import android.view.View;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.servicecenter.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeRecentServicesLongClickListener implements View.OnLongClickListener {
    public final HomeRecentServicesAdapter adapter;

    @Override
    public boolean onLongClick(View v) {
        HomeRecentServicesAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Logger.Companion companion = Logger.Companion;
        companion.d("HomeRecentServicesAdapter->", "handle item longClickListener");
        Object tag = v.getTag();
        // The view's tag must hold the FastServiceViewHolder; any other tag ends in the
        // conversion-failure log.
        FastServiceViewHolder holder = tag instanceof FastServiceViewHolder ? (FastServiceViewHolder) tag : null;
        Unit handled = null;
        // The click is reported as consumed unless the service lookup fails; the tag-failure and
        // position-failure paths also return true.
        boolean result = true;
        String failureMessage;
        if (holder == null) {
            failureMessage = "handle OnLongClickListener failure,tag convert viewHolder failure";
        } else {
            HwImageView iconView = holder.iconView;
            Integer position = holder.getAbsoluteAdapterPosition();
            // -1 is treated as having no position and leads to the position-failure log.
            if (position.intValue() == -1) {
                position = null;
            }

            if (position != null) {
                int adapterPosition = position;
                // getOrNull returns null instead of throwing when the position lies past the end
                // of the current services list.
                HomeRecentService service = CollectionsKt.getOrNull(adapter.getServices(), adapterPosition);
                if (service != null) {
                    companion.i("HomeRecentServicesAdapter->",
                            "handleRecentServiceLongClickListener:serviceType = " + service.getServiceType());
                    // The handler receives the position plus one, for example 3 for the item at
                    // index 2.
                    HomeRecentServiceMenuHandler menuHandler = new HomeRecentServiceMenuHandler(adapter, service, adapterPosition + 1, iconView);
                    String serviceType = service.getServiceType();
                    // Type "1" offers keys "4" and "2", type "2" offers "1", "2" and "3", type "3"
                    // offers "1" and "2", and type "4" offers "2" and "3".
                    switch (serviceType) {
                        case "1":
                            menuHandler.showMenu(CollectionsKt.listOf(new Pair<>("4", R.string.str_barrier_free_remove), new Pair<>("2", R.string.add_to_desktop)));
                            break;
                        case "2":
                        case "3":
                            menuHandler.showMenu(Intrinsics.areEqual(serviceType, "3") ? CollectionsKt.listOf(new Pair<>("1", R.string.str_barrier_free_remove), new Pair<>("2", R.string.add_to_desktop))
                                    : CollectionsKt.listOf(new Pair<>("1", R.string.str_barrier_free_remove), new Pair<>("2", R.string.add_to_desktop), new Pair<>("3", R.string.add_to_recent_service)));
                            break;
                        case "4":
                            menuHandler.showMenu(CollectionsKt.listOf(new Pair<>("2", R.string.add_to_desktop), new Pair<>("3", R.string.add_to_recent_service)));
                            break;
                        default:
                            // An unknown type shows no menu but still marks the click as handled,
                            // so the method returns true.
                            companion.e("HomeRecentServicesAdapter->", "handleRecentServiceLongClickListener: unknown serviceType");
                    }

                    handled = Unit.INSTANCE;
                }

                if (handled == null) {
                    companion.e("HomeRecentServicesAdapter->",
                            "handle OnLongClickListener failure,Failed to get element");
                    result = false;
                }

                return result;
            }

            failureMessage = "handle OnLongClickListener failure,getViewHolder position failure";
        }

        companion.e("HomeRecentServicesAdapter->", failureMessage);
        return result;
    }

    public HomeRecentServicesLongClickListener(HomeRecentServicesAdapter adapter) {
        this.adapter = adapter;
    }
}
