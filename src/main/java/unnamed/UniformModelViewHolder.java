/*
 * Binds one UniformModel row. The constructor looks up the child views once and prepares a click
 * callback, a bind callback and three lazily built helpers. ItemClickHandler serialises the
 * clicked model to JSON and passes it, with tracking params, to the AppActionHandler. BindHandler
 * hands the icon view, list and model to an ExposureHelper. The lazies depend on each other: the
 * ExposureHelper in presenterLazy needs the FastServiceMenuListener3 from itemPresenterLazy, and
 * the tracking params from exposureParamsLazy are built once per holder.
 */
package unnamed;

import kotlin.LazyKt;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * View holder for a {@link UniformModel} item.
 */

public final class UniformModelViewHolder extends BaseFastServiceViewHolder<UniformModel> {
    public static final Companion Companion = new Companion();
    /**
     * Used both to open the clicked item and inside the ExposureHelper created by presenterLazy.
     */
    public final AppActionHandler clickListener;
    public final PageInfo uiConfig;
    public final String pageName;
    public final RecyclerView recyclerView;
    public final String sourceTag;
    public final String categoryId;
    public final View dividerView;
    public final LinearLayout descRootLayout;
    public final HwImageView iconView;
    public final HwTextView nameView;

    public final HwTextView categoryNameView;

    public final HwTextView brandNameView;
    public final HwButton openButton;
    public final ExposureFrameLayout exposureLayout;
    public final Lazy exposureParamsLazy;
    public final ItemClickHandler onClickAction;
    public final Lazy itemPresenterLazy;
    public final Lazy presenterLazy;
    public final BindHandler onBindAction;

    public UniformModelViewHolder(View view, AppActionHandler clickListener, PageInfo uiConfig,
            String pageName, RecyclerView voiceRecyclerView, String sceneKey, String voiceFormat) {
        super(view);
        this.clickListener = clickListener;
        this.uiConfig = uiConfig;
        this.pageName = pageName;
        // The parameters are stored under other names. voiceRecyclerView becomes recyclerView,
        // which is passed to the exposure binding; sceneKey becomes sourceTag; voiceFormat becomes
        // categoryId, which goes into the tracking Category.
        this.recyclerView = voiceRecyclerView;
        this.sourceTag = sceneKey;
        this.categoryId = voiceFormat;
        // Each lookup is checked for null and then cast. A layout missing one of these ids, or
        // holding a view of another type, makes the constructor throw.
        View findViewById = view.findViewById(com.hihonor.servicecenter.feature_kingkong.R.id.v_divider);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.v_divider)");
        this.dividerView = findViewById;
        View findViewById2 = view.findViewById(com.hihonor.servicecenter.feature_kingkong.R.id.ll_desc_root);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.ll_desc_root)");
        this.descRootLayout = (LinearLayout) findViewById2;
        View findViewById3 = view.findViewById(com.hihonor.servicecenter.feature_kingkong.R.id.iv_service_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.iv_service_icon)");
        this.iconView = (HwImageView) findViewById3;
        View findViewById4 = view.findViewById(com.hihonor.servicecenter.feature_kingkong.R.id.tv_service_name);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tv_service_name)");
        this.nameView = (HwTextView) findViewById4;
        View findViewById5 = view.findViewById(com.hihonor.servicecenter.feature_kingkong.R.id.tv_leaf_category_name);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.tv_leaf_category_name)");
        this.categoryNameView = (HwTextView) findViewById5;
        View findViewById6 = view.findViewById(com.hihonor.servicecenter.feature_kingkong.R.id.tv_brandName_brief);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.tv_brandName_brief)");
        this.brandNameView = (HwTextView) findViewById6;
        View findViewById7 = view.findViewById(com.hihonor.servicecenter.feature_kingkong.R.id.bt_open);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.bt_open)");
        this.openButton = (HwButton) findViewById7;
        View findViewById8 = view.findViewById(com.hihonor.servicecenter.feature_kingkong.R.id.exposure_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.exposure_layout)");
        this.exposureLayout = (ExposureFrameLayout) findViewById8;
        // Built on the first exposureParamsOf call and cached after that.
        this.exposureParamsLazy = LazyKt.lazy(new ExposureParamsFactory());

        // onClickAction casts its argument to UniformModel, so any other type throws
        // ClassCastException.
        this.onClickAction = new ItemClickHandler();
        // Passing this from the constructor works because the lambda runs only at the first
        // getValue, after construction has finished.
        this.itemPresenterLazy = LazyKt.lazy(new ItemPresenterFactory(view, this));
        this.presenterLazy = LazyKt.lazy(new PresenterFactory());
        // bind 事件监测
        this.onBindAction = new BindHandler();
    }

    public static final KKFastServiceTrackParams exposureParamsOf(UniformModelViewHolder holder) {
        return (KKFastServiceTrackParams) holder.exposureParamsLazy.getValue();
    }

    public static final class Companion {
    }

    private final class ExposureParamsFactory extends Lambda implements Function0 {
        ExposureParamsFactory() {
            super(0);
        }

        @Override
        public KKFastServiceTrackParams invoke() {
            // The params carry tpId and tpName from uiConfig, 0, pageName, a Category holding only
            // categoryId, and the kingKong id and name from uiConfig.
            return new KKFastServiceTrackParams(
                    uiConfig.tpId,
                    uiConfig.tpName,
                    0,
                    pageName,
                    new Category(
                            null,
                            categoryId,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            509,
                            null),
                    null, false, null, null,
                    uiConfig.kingKongId,
                    uiConfig.kingKongName,
                    null);
        }
    }

    private final class ItemClickHandler extends Lambda implements Function1 {
        ItemClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            UniformModel model = (UniformModel) o;
            // A null model is rejected here before any URL is opened.
            Intrinsics.checkNotNullParameter(model, "model");
            AppActionHandler handler = clickListener;
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // The event type is 1 and the position is one-based. The first item reports 1, and an
            // unbound holder, with position -1, reports 0.
            handler.tryOpenUrl(
                    context,
                    MoshiUtilsKtKt.toJson(model, UniformModel.class),
                    KKFastServiceTrackParams.withEventTypeAndPosition(exposureParamsOf(UniformModelViewHolder.this), 1, UniformModelViewHolder.this.getAbsoluteAdapterPosition() + 1));
            return Unit.INSTANCE;
        }
    }

    private final class PresenterFactory extends Lambda implements Function0 {
        PresenterFactory() {
            super(0);
        }

        @Override
        public ExposureHelper invoke() {
            // Reading itemPresenterLazy here also builds the FastServiceMenuListener3 the first
            // time the ExposureHelper is created.
            return new ExposureHelper(
                    clickListener,
                    (FastServiceMenuListener3) itemPresenterLazy.getValue());
        }
    }

    private final class BindHandler extends Lambda implements Function1 {
        BindHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            UniformModel model = (UniformModel) o;
            // The first bind creates the ExposureHelper, and every later bind of this holder
            // reuses it with the new model.
            Intrinsics.checkNotNullParameter(model, "model");
            ((ExposureHelper) presenterLazy.getValue()).bind(
                    iconView,
                    recyclerView,
                    model,
                    null,
                    true);
            return Unit.INSTANCE;
        }
    }
}
