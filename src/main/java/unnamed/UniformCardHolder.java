/*
 * List item holder for a service card built from a UniformModel. The constructor stores the page
 * context and looks up its child views once, failing at once if the layout lacks any of them. It
 * also builds two function objects that take a model. One opens the service through
 * SmallGameManager with an exposure callback, and the other shows the more menu at the service
 * icon with an add-to-desk action. Both are inner classes that read this holder's manager, page
 * info and icon.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UniformCardHolder extends BaseFastServiceViewHolder<UniformModel> {
    public final HwButton openButton;
    public final DetailAction detailAction;
    public final HwTextView categoryName;
    public final ExposureFrameLayout exposureLayout;
    public final View divider;
    public final HwTextView serviceName;
    public final HwImageView serviceIcon;
    public final HwTextView brandName;
    public final OpenAction openAction;
    public final LinearLayout descRoot;
    public static final Companion Companion = new Companion();
    /**
     * The tpId of this page info is passed with every open request.
     */
    public final PageInfo2 pageInfo;
    public final SmallGameManager smallGameManager;
    public final String pageName;
    public final String pageId;
    public final String traceId;

    public static final class Companion {
    }

    // Opens the given service through the small game manager.
    final class OpenAction extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            UniformModel model = (UniformModel) obj;
            // A null model throws here, before the manager is called; the exposure callback built
            // below receives both the model and this holder.
            Intrinsics.checkNotNullParameter(model, "model");
            SmallGameManager smallGameManager = UniformCardHolder.this.smallGameManager;
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            smallGameManager.handleSmallGameClick(context, model, UniformCardHolder.this.pageInfo.tpId, false, new ExposureReportCallback(model, UniformCardHolder.this));
            return Unit.INSTANCE;
        }

        public OpenAction() {
            super(1);
        }
    }

    // Shows the menu anchored at the service icon.
    final class DetailAction extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            UniformModel model = (UniformModel) obj;
            Intrinsics.checkNotNullParameter(model, "model");
            SmallGameManager smallGameManager = UniformCardHolder.this.smallGameManager;
            UniformCardHolder uniformCardHolder = UniformCardHolder.this;
            // Unlike the game video long-click menu, no scroll view is passed here. The icon's
            // bottom padding is the third argument, and a new AddToDeskMenuAction bound to this
            // holder and model is the callback.
            smallGameManager.showMoreMenu(uniformCardHolder.serviceIcon, null, uniformCardHolder.serviceIcon.getPaddingBottom(), null, new AddToDeskMenuAction(UniformCardHolder.this, model));
            return Unit.INSTANCE;
        }

        public DetailAction() {
            super(1);
        }
    }

    public UniformCardHolder(View view, SmallGameManager smallGameManager, PageInfo2 pageInfo, String pageName, String pageId, String traceId) {
        super(view);
        this.smallGameManager = smallGameManager;
        this.pageInfo = pageInfo;
        this.pageName = pageName;
        this.pageId = pageId;
        this.traceId = traceId;
        // Each lookup is checked with checkNotNullExpressionValue, which throws a
        // NullPointerException naming the id when the layout lacks that view; each cast that
        // follows throws ClassCastException if the view has another type.
        View dividerView = view.findViewById(R.id.v_divider);
        Intrinsics.checkNotNullExpressionValue(dividerView, "itemView.findViewById(R.id.v_divider)");
        this.divider = dividerView;
        View descRootView = view.findViewById(R.id.ll_desc_root);
        Intrinsics.checkNotNullExpressionValue(descRootView, "itemView.findViewById(R.id.ll_desc_root)");
        this.descRoot = (LinearLayout) descRootView;
        View iconView = view.findViewById(R.id.iv_service_icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "itemView.findViewById(R.id.iv_service_icon)");
        this.serviceIcon = (HwImageView) iconView;
        View nameView = view.findViewById(R.id.tv_service_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.tv_service_name)");
        this.serviceName = (HwTextView) nameView;
        View categoryView = view.findViewById(R.id.tv_leaf_category_name);
        Intrinsics.checkNotNullExpressionValue(categoryView, "itemView.findViewById(R.id.tv_leaf_category_name)");
        this.categoryName = (HwTextView) categoryView;
        View brandView = view.findViewById(R.id.tv_brandName_brief);
        Intrinsics.checkNotNullExpressionValue(brandView, "itemView.findViewById(R.id.tv_brandName_brief)");
        this.brandName = (HwTextView) brandView;
        View openView = view.findViewById(R.id.bt_open);
        Intrinsics.checkNotNullExpressionValue(openView, "itemView.findViewById(R.id.bt_open)");
        this.openButton = (HwButton) openView;
        View exposureView = view.findViewById(R.id.exposure_layout);
        Intrinsics.checkNotNullExpressionValue(exposureView, "itemView.findViewById(R.id.exposure_layout)");
        this.exposureLayout = (ExposureFrameLayout) exposureView;
        // Created once per holder, so the same two function objects are reused each time the
        // holder shows another model; each receives the model as its argument rather than storing
        // it.
        this.openAction = new OpenAction();
        this.detailAction = new DetailAction();
    }
}
