package unnamed;

import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager;
import android.view.View;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.Unit;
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
        FastServiceViewHolder holder = tag instanceof FastServiceViewHolder ? (FastServiceViewHolder) tag : null;
        Unit handled = null;
        boolean result = true;
        String failureMessage;
        if (holder == null) {
            failureMessage = "handle OnLongClickListener failure,tag convert viewHolder failure";
        } else {
            HwImageView iconView = holder.iconView;
            Integer position = holder.getAbsoluteAdapterPosition();
            // -1 means the holder has no adapter position.
            if (position.intValue() == -1) {
                position = null;
            }

            if (position != null) {
                int adapterPosition = position;
                HomeRecentService service = (HomeRecentService) ListUtils.C0(adapter.services, adapterPosition);
                if (service != null) {
                    companion.i("HomeRecentServicesAdapter->",
                            "handleRecentServiceLongClickListener:serviceType = " + service.getServiceType());
                    // The handler receives the position 1-based.
                    HomeRecentServiceMenuHandler menuHandler = new HomeRecentServiceMenuHandler(adapter, service, adapterPosition + 1, iconView);
                    String serviceType = service.getServiceType();
                    switch (serviceType) {
                        case "1":
                            adapter.getFastServiceManager().showMenu(iconView, menuHandler);
                            break;
                        case "2":
                        case "3":
                            ((IRecentServiceManager) adapter.recentServiceManager.getValue()).applyViewStyle(iconView, !Intrinsics.areEqual(service.getServiceType(), "3"), Boolean.TRUE, menuHandler);
                            break;
                        case "4":
                            adapter.getFastServiceManager().showPopupMenu(iconView, null, 0, true, menuHandler);
                            break;
                        default:
                            // Unknown types are logged but still count as handled.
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
