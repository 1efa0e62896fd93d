/*
 * Recycler view holder for a shelf service row. It clips its item view to a rounded rectangle and
 * binds a service's title, category, description, icon and click handlers. One static outline
 * provider is shared by every holder, and it looks up the corner radius from resources on each
 * outline request. bindService walks the service's nested icon data, where a missing level yields
 * null text or a null URL, and loads the icon with a placeholder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CategoryInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecardcenter.commonui.databinding.CommonUiGameVideoBottomBinding;
import com.hihonor.servicecore.utils.ResourceUtils;
import com.hihonor.uikit.hwresources.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class ServiceViewHolder extends RecyclerView.ViewHolder {

	/**
	 * The provider holds no state, so one instance serves every holder, and the radius comes from
	 * each view's own context.
	 */
	public static final ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
		@Override
		public void getOutline(View view, Outline outline) {
			// A null view or null outline returns without setting any shape.
			if (view == null) {
				return;
			}
			ResourceUtils resourceUtils = ResourceUtils.INSTANCE;
			Context context = view.getContext();
			float radius = resourceUtils.getDimensionSafely(context, R.dimen.magic_corner_radius_mediums);


			if (outline != null) {
				// The rectangle spans the view from (0,0) to its current width and height, so it
				// follows size changes whenever the outline is recomputed.
				outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
			}
		}
	};

	public ServiceViewHolder(View itemView) {
		super(itemView);
		// Clipping must be enabled for the outline to cut off content; the provider by itself only
		// shapes the outline.
		itemView.setClipToOutline(true);
		itemView.setOutlineProvider(outlineProvider);
	}

	/**
	 * 绑定数据
	 *
	 * @param binding 视图绑定
	 * @param item    数据项
	 * @param actionHandler 动作处理器
	 */
	public final void bindService(final CommonUiGameVideoBottomBinding binding,
							final UiService.ShelfService item, final int size, final UiServiceActionHandler actionHandler) {
		IconInfo iconInfo;
		PresentInfo presentInfo;
		CategoryInfo categoryInfo;
		IconBaseInfo baseInfo;

		// Each lookup walks the chain again from item.getService(). A null icon info or present
		// info yields null, which setText shows as empty text.
		binding.tvTitle.setText(
				(iconInfo = item.getService().getIconInfo()) != null
						? (presentInfo = iconInfo.getPresentInfo()) != null ? presentInfo.getServiceName() : null
						: null);

		// The category name needs three non-null levels: icon info, its base info and the category
		// info.
		binding.tvCategory.setText(
				(iconInfo = item.getService().getIconInfo()) != null
						? (baseInfo = iconInfo.getIconBaseInfo()) != null
						? (categoryInfo = baseInfo.getCategoryInfo()) != null ? categoryInfo.getLeafCategoryName() : null
						: null
						: null);

		binding.tvDesc.setText(
				(iconInfo = item.getService().getIconInfo()) != null
						? (presentInfo = iconInfo.getPresentInfo()) != null ? presentInfo.getBrief() : null
						: null);

		HwImageView imageView = binding.ivLogo;
		Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivLogo");
		// A null URL is passed on to the loader unchanged.
		String url = ((iconInfo = item.getService().getIconInfo()) != null)
				? (presentInfo = iconInfo.getPresentInfo()) != null ? presentInfo.getIconUrl() : null
				: null;
		ImageLoader.load(imageView, url, new Function1() {
			@Override
			public Object invoke(Object item) {
				ImageLoader.Options it = (ImageLoader.Options) item;
				Intrinsics.checkNotNullParameter(it, "$this$load");
				// RGB_565 uses 2 bytes per pixel and has no alpha channel, so transparent icon
				// areas are not kept.
				it.setBitmapConfig(Bitmap.Config.RGB_565);
				it.setUseRegionDecode(true);
				// The size argument is used as the corner radius, and the corner mode below
				// applies it to all corners.
				it.setRoundCorner(size);
				int placeholder = com.hihonor.servicecardcenter.commonui.R.drawable.common_ui_game_icon_placeholder;
				// The same placeholder drawable is shown while loading and on error.
				it.error(placeholder);
				it.placeholder(placeholder);
				it.setBriefConfig(false);
				it.setShowAnimation(false);
				it.setCornerMode(ImageLoadOptions2.CornerMode.ALL);
				return Unit.INSTANCE;
			}
		});
		// 按钮点击事件处理
		binding.btnOpen.setOnClickListener(new ShelfClickListener(actionHandler, item, this));
		// 整体布局点击事件处理
		binding.getRoot().setOnClickListener(new ShelfClickListener(actionHandler, item, this));
	}
}
