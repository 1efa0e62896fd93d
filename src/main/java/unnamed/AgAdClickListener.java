/*
 * Handles a tap on an app-ad item in an icon list, using the adapter, model, package name and view
 * holder captured at construction. When the ad state is "5" it tries to launch the installed
 * package. When the device is offline and the state is not "5", it only shows a no-network toast.
 * In every other case it passes the item and its exposure parameters to the download helper. For
 * state "1" it also reports the click and stores the model under its package name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AgAdModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.ActivityUtilsKt;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgAdClickListener implements View.OnClickListener {
    public final IconServiceItemAdapter adapter;
    public final CategoryService model;
    public final String packageName;
    public final RecyclerView.ViewHolder holder;
    
    @Override
    public final void onClick(final View view) {
        final IconServiceItemAdapter adapter = this.adapter;
        final CategoryService agModel = this.model;
        final String packageName = this.packageName;
        final RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(agModel, "$agModel");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The cast expects the model to be an AgAdModel; any other CategoryService subtype throws
        // ClassCastException here.
        final AgAdModel obj = (AgAdModel)agModel;
        if (Intrinsics.areEqual(obj.getAgState(), "5")) {
            // A null package name, or a package with no launch intent, skips the launch without
            // any message.
            final Intent launchIntent = (packageName != null) ? adapter.getActivity().getPackageManager().getLaunchIntentForPackage(packageName) : null;
            if (launchIntent != null) {
                ActivityUtilsKt.startActivitySafely(adapter.getActivity(), launchIntent);
            }
        }
        // State "5" never takes the toast branch, so after a launch attempt the else branch still
        // runs and calls handleAgDownload.
        if (!NetworkStateManager.INSTANCE.isNetworkAvailable() && !Intrinsics.areEqual(obj.getAgState(), "5")) {
            final ToastUtils toastUtils = ToastUtils.INSTANCE;
            final Context context = adapter.getActivity();
            final String string = context.getResources().getString(R.string.appupdate_toast_no_network);
            Intrinsics.checkNotNullExpressionValue(string, "activity.resources.getSt\u2026pupdate_toast_no_network)");
            toastUtils.showMessage(context, string, 0);
        }
        else {
            final IconServiceClickUtils clickUtils = IconServiceClickUtils.INSTANCE;
            // The last exposure argument is columnCount * spanCount plus the adapter position;
            // with 2 columns, a span of 4 and position 3 it is 2 * 4 + 3 = 11.
            clickUtils.handleAgDownload("0110", obj, clickUtils.buildShelfExposureParams(obj.getResource(), adapter.getShelfModel(), holder.getBindingAdapterPosition(), adapter.getColumnCount() * adapter.getSpanCount() + holder.getBindingAdapterPosition()), adapter);
            if (Intrinsics.areEqual(obj.getAgState(), "1")) {
                adapter.reportClick(obj, 1);
                if (packageName != null) {
                    Logger.Companion.d("IconServiceItemAdapter", "agApp add to installing list");
                    final AgAdUtils agAdUtils = AgAdUtils.INSTANCE;
                    // The map is keyed by package name, so a later click on the same package
                    // replaces the stored model.
                    AgAdUtils.agAdModels.put(packageName, obj);
                }
            }
        }
    }

    public AgAdClickListener(final IconServiceItemAdapter adapter, final CategoryService model, final String packageName, final RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.model = model;
        this.packageName = packageName;
        this.holder = holder;
    }
}
