/*
 * Long-click handler for a service icon in a list item. It asks the adapter for its exposure
 * tracker and, if one exists, builds exposure parameters for the model. It then opens a menu
 * anchored on the icon inside the adapter's parent group and marks the tracker as long-pressed. It
 * returns true in every case, so the click is consumed even when nothing is shown.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKkSingleListBinding;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceIconLongClickListener implements View.OnLongClickListener {
    public final KKSingleListAdapter adapter;
    public final ItemKkSingleListBinding binding;
    public final UniformModel model;

    @Override
    public final boolean onLongClick(View view) {
        KKSingleListAdapter kKSingleListAdapter = this.adapter;
        ItemKkSingleListBinding itemKkSingleListBinding = this.binding;
        UniformModel uniformModel = this.model;
        Intrinsics.checkNotNullParameter(kKSingleListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(itemKkSingleListBinding, "$this_apply");
        // With no tracker the handler does nothing except consume the event.
        MenuPopHelper exposureHelper = kKSingleListAdapter.getExposureTracker();
        if (exposureHelper != null) {
            View imageView = itemKkSingleListBinding.ivServiceIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivServiceIcon");
            ViewGroup viewGroup = kKSingleListAdapter.getParentGroup();
            // The parameters are built before the menu opens so the capture action receives them
            // along with the tracker, icon and model.
            LinkedHashMap<String, String> buildExposureParams = kKSingleListAdapter.buildExposureParams(2, uniformModel);
            SmallGameManager smallGameManager = exposureHelper.smallGameManager;
            if (smallGameManager != null) {
                // The menu is anchored on the icon and given its bottom padding, and the capture
                // action is passed along for showMoreMenu to use.
                smallGameManager.showMoreMenu(imageView, viewGroup, imageView.getPaddingBottom(), null, new ViewCaptureAction(exposureHelper, imageView, uniformModel, buildExposureParams));
            }
            // Set even when the tracker has no game manager and no menu was opened.
            exposureHelper.longPressed = true;
        }
        return true;
    }

    public ServiceIconLongClickListener(KKSingleListAdapter kKSingleListAdapter, ItemKkSingleListBinding itemKkSingleListBinding, UniformModel uniformModel) {
        this.adapter = kKSingleListAdapter;
        this.binding = itemKkSingleListBinding;
        this.model = uniformModel;
    }
}
