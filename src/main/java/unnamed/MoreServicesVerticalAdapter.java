/*
 * Item proxy that renders each UniformModel in a RecyclerView list as a vertical video card.
 * getItemViewType reads the category's hasBottomBar layout setting to choose view type 13 or 11.
 * onCreateViewHolder turns both types into VerticalVideoViewHolder instances through one factory,
 * and any other type into an empty placeholder. onBindViewHolder fills the card: cover, brief
 * text, click and exposure reporting, and, for compact holders, name, logo, open button, touch
 * listener and long-press. The class is also Kodein DI-aware, with a container that is built
 * lazily.
 */
package unnamed;

import kotlin.LazyKt;
import org.kodein.di.DIAware;
import org.kodein.di.DIContext;
import org.kodein.di.DITrigger;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.functions.Function1;
import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.CommonInfo;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.MaterialContent;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObjKt;
import com.hihonor.servicecardcenter.player.PlayerManager;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import java.util.Locale;
import java.util.Objects;
import org.kodein.di.DI;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MoreServicesVerticalAdapter extends BaseItemProxy implements DIAware {

    /**
     * Mutable and may be null; it is read on each bind and each getItemViewType call, so a new
     * value affects only rows handled afterwards.
     */
    public Category category;
    public final ViewGroup parentView;
    public final CategoryNavigator useCase;
    public final PlayerManager playerManager;
    /**
     * Passed to every view holder the factory creates.
     */
    public final int columns;
    /**
     * Handed out as the retry callback.
     */
    public final Function0<Unit> refreshCallback;
    /**
     * The container is built by DiProvider2.INSTANCE on the first getDi call and reused after
     * that.
     */
    public final Lazy diLazy = LazyKt.lazy(DiProvider2.INSTANCE);

    public MoreServicesVerticalAdapter(Category category, ViewGroup parentView, CategoryNavigator verticalVideoUseCase, PlayerManager playerManager, int columns, Function0<Unit> refreshCallback) {
        this.category = category;
        this.parentView = parentView;
        this.useCase = verticalVideoUseCase;
        this.playerManager = playerManager;
        this.columns = columns;
        this.refreshCallback = refreshCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        UniformModel uniformModel = (UniformModel) item;
        Intrinsics.checkNotNullParameter(holder, "vh");
        Intrinsics.checkNotNullParameter(uniformModel, "item");
        Logger.Companion companion = Logger.Companion;
        IconInfo iconInfo = uniformModel.getIconInfo();
        // Used only for the log line; it stays null when the icon info or its present info is
        // missing.
        String serviceName = null;
        if (iconInfo != null) {
            PresentInfo presentInfo = iconInfo.getPresentInfo();
            if (presentInfo != null) {
                serviceName = presentInfo.getServiceName();
            }
        }
        companion.d("MoreServicesVerticalSki", "onBindViewHolder " + position + "," + ((Object) serviceName));
        // Holders of any other type, such as the EmptyViewHolder made for unknown view types, get
        // only the log line.
        if (holder instanceof VerticalVideoViewHolder) {
            VerticalVideoViewHolder viewHolder = (VerticalVideoViewHolder) holder;
            Category category = this.category;
            // Converted once per bind so that the click, exposure, open-button and long-press
            // handlers all get the same object; it is null when no category is set.
            CategoryBeanObj categoryBeanObj = category == null ? null : CategoryBeanObjKt.toCategoryBeanObj(category);
            ViewGroup parentView = this.parentView;
            Intrinsics.checkNotNullParameter(parentView, "parentView");
            // The model is stored on the holder before setPlayControl, which receives the holder
            // itself together with the cover URL.
            viewHolder.uniformModel = uniformModel;
            viewHolder.binding.videoPlayerView.setPlayControl(viewHolder, UniformModelEtxKt.getVideoCover(uniformModel));
            boolean z = false;
            String videoCover = UniformModelEtxKt.getVideoCover(uniformModel);
            // A null or zero-length cover URL goes to the first-frame branch; any other value is
            // loaded as an image.
            if (videoCover != null && (videoCover.length() > 0)) {
                z = true;
            }
            HwImageView coverView = viewHolder.binding.videoPlayerView.getCoverView();
            if (z) {
                IconInfo iconInfo2 = uniformModel.getIconInfo();
                MaterialContent materialContent = iconInfo2 == null ? null : iconInfo2.getMaterialContent();
                // GUESS: the cover callback class exists nowhere; the cover loads with the default options.
                ImageLoader.load(coverView, materialContent == null ? null : materialContent.getCoverImgUrl(), (Function1<ImageLoader.Options, Unit>) null);
            } else {
                // no cover image: show the first frame of the video instead
                Glide.with(coverView).applyDefaultRequestOptions(RequestOptions.frameOf(0L)).load(UniformModelEtxKt.getVideoUrl(uniformModel)).into(viewHolder.binding.videoPlayerView.getCoverView());
            }
            // A tap on the whole card reports through CategoryItemClickListener with the same
            // position this bind received.
            viewHolder.binding.getRoot().setOnClickListener(new CategoryItemClickListener(viewHolder, categoryBeanObj, uniformModel, position));
            // Exposure data uses position + 1, so row 0 reports 1; the holder's own position field
            // is passed as well.
            viewHolder.binding.itemContainer.setExposureBindData(new VerticalVideoExposureUseCase(categoryBeanObj, viewHolder.useCase, uniformModel, position + 1, viewHolder.position));
            TextView videoBriefText = viewHolder.binding.videoPlayerView.getVideoBriefText();
            IconInfo iconInfo3 = uniformModel.getIconInfo();
            MaterialContent materialContent2 = iconInfo3 == null ? null : iconInfo3.getMaterialContent();
            // When the material content is missing the text is set to null, and the brief text
            // view shows nothing.
            videoBriefText.setText(materialContent2 == null ? null : materialContent2.getBriefIntro());
            // Compact holders also get the name, logo, open button, touch listener and long-press;
            // other holders stop after the cover, brief text, click and exposure.
            if (viewHolder.compactLayout) {
                CategoryNavigator verticalVideoUseCase = viewHolder.useCase;
                View view = viewHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                HwImageView imageView = viewHolder.binding.ivLogo;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivLogo");
                // Fails at once if the holder has no use case, before its long-click handler is
                // read.
                Objects.requireNonNull(verticalVideoUseCase);
                IconServiceClickHandler iconServiceClickHandler = verticalVideoUseCase.longClickHandler;
                // Touches anywhere on the card go to a ClickAnimTouchListener that is built on the
                // logo image view.
                view.setOnTouchListener(iconServiceClickHandler.new ClickAnimTouchListener(imageView));
                TextView textView = viewHolder.binding.serviceNameText;
                IconInfo iconInfo4 = uniformModel.getIconInfo();
                PresentInfo presentInfo2 = iconInfo4 == null ? null : iconInfo4.getPresentInfo();
                String serviceName2 = presentInfo2 == null ? null : presentInfo2.getServiceName();
                // A missing service name is shown as empty text instead of the word null.
                textView.setText(serviceName2 == null ? "" : serviceName2);
                HwImageView imageView2 = viewHolder.binding.ivLogo;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivLogo");
                IconInfo iconInfo5 = uniformModel.getIconInfo();
                PresentInfo presentInfo3 = iconInfo5 == null ? null : iconInfo5.getPresentInfo();
                // The logo loads with options from an ImageLoadOptions built on this holder.
                ImageLoader.load(imageView2, presentInfo3 == null ? null : presentInfo3.getIconUrl(), new ImageLoadOptions(viewHolder));
                // The open button reports a button click (isIconClick true); the rest is the item click.
                viewHolder.binding.btServiceOpen.setOnClickListener(new ServiceOpenClickListener(viewHolder, categoryBeanObj, uniformModel, position));
                // The long-press handler also receives the parent view that was given to this
                // adapter.
                viewHolder.binding.getRoot().setOnLongClickListener(new CategoryLongClickListener(viewHolder, parentView, categoryBeanObj, uniformModel, position));
            }
        }
    }

    /**
     * Returns 13 only when hasBottomBar equals yes in any letter case. It returns 11 in every
     * other case, including when the category, layout info, common info or flag is missing.
     */
    @Override
    public final Integer getItemViewType(Object item, int position) {
        UniformModel uniformModel = (UniformModel) item;
        Logger.Companion companion = Logger.Companion;
        StringBuilder append = new StringBuilder().append("getItemViewType ").append(position).append(",hasBar:");
        Category category = this.category;
        String lowerCase = null;
        CommonInfo commonInfo = null;
        // This first lookup only feeds the log line; the lookup below decides the type.
        if (category != null) {
            LayoutInfo layoutInfo = category.getLayoutInfo();
            commonInfo = layoutInfo == null ? null : layoutInfo.getCommonInfo();
        }
        companion.d("MoreServicesVerticalSki", append.append((Object) (commonInfo == null ? null : commonInfo.getHasBottomBar())).toString());
        Category category2 = this.category;
        if (category2 != null) {
            LayoutInfo layoutInfo2 = category2.getLayoutInfo();
            CommonInfo commonInfo2 = layoutInfo2 == null ? null : layoutInfo2.getCommonInfo();
            if (commonInfo2 != null) {
                String hasBottomBar = commonInfo2.getHasBottomBar();
                if (hasBottomBar != null) {
                    // Locale.ROOT keeps the lowercasing the same on every device locale; for
                    // example YES becomes yes and gives 13, while No or null gives 11.
                    lowerCase = hasBottomBar.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                }
            } else {
                // Missing common info returns 11 here; a missing category falls through with
                // lowerCase still null, which also gives 11.
                return 11;
            }
        }
        if (Intrinsics.areEqual(lowerCase, "yes")) {
            return 13;
        }
        Intrinsics.areEqual(lowerCase, "no");
        return 11;
    }

    @Override
    public final DIContext<?> getDiContext() {
        // The DI context is always the shared DEFAULT_KEY from DefaultKeyHolder.
        Objects.requireNonNull(DefaultKeyHolder.INSTANCE);
        return DefaultKeyHolder.DEFAULT_KEY;
    }

    @Override
    public final DITrigger getDiTrigger() {
        return null;
    }

    @Override
    public final Function0<Unit> getRetryCallback() {
        return this.refreshCallback;
    }

    /**
     * Types 11 and 13 both come from VerticalVideoViewHolder.factory and differ only in the
     * boolean passed: false for 11 and true for 13.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VerticalVideoViewHolder.Factory factory;
        boolean z;
        Intrinsics.checkNotNullParameter(parent, "parent");
        Logger.Companion.d("MoreServicesVerticalSki", "onCreateViewHolder viewType = " + viewType);
        if (viewType == 11) {
            factory = VerticalVideoViewHolder.factory;
            z = false;
        } else {
            if (viewType == 13) {
                factory = VerticalVideoViewHolder.factory;
                z = true;
            } else {
                // Any other view type gets a bare View, so the RecyclerView still receives a
                // non-null holder, which onBindViewHolder leaves alone.
                View view = new View(parent.getContext());
                return new EmptyViewHolder(view);
            }
        }
        return factory.create(parent, z, this.useCase, this.playerManager, this.columns);
    }

    @Override
    public final DI getDi() {
        return (DI) this.diLazy.getValue();
    }
}
