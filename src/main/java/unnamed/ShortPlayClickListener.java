/*
 * Handles a tap on a short-play item. Unless ClickFilter reports a too-fast repeat click, it sends
 * an analytics event built from the model and then passes the model's material links to
 * BoothClickManager. The links are converted between two Link classes by serializing the list to
 * JSON with Moshi and parsing it back as the click module's Link type.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.Link;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShortPlayModel;
import com.hihonor.servicecore.click.BoothClickManager;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import com.squareup.moshi.Types;
import kotlin.jvm.internal.Intrinsics;

public final class ShortPlayClickListener implements View.OnClickListener {
	public final ShortPlayItemAdapter presenter;
	public final HomeShortPlayModel model;
	public ShortPlayClickListener(ShortPlayItemAdapter presenter, HomeShortPlayModel model) {
		this.presenter = presenter;
		this.model = model;
	}
	@Override
	public final void onClick(View view) {
		ShortPlayItemAdapter presenter = this.presenter;
		HomeShortPlayModel model = this.model;
		Intrinsics.checkNotNullParameter(presenter, "this$0");
		Intrinsics.checkNotNullParameter(model, "$model");
		ClickFilter clickFilter = ClickFilter.INSTANCE;
		// A fast repeat click does nothing: no event is tracked and no link is processed.
		if (!ClickFilter.isFastClick(view)) {
			LinkedHashMap mapWithDefaults = BannerExposureData.ExposureEventSourceDefaults.toMapWithDefaults(model, 1, "SB7", "home_new_page", null, null, "34", 24, null);
			AnalyticsReporter.instance.trackEvent(0, "880603010010", mapWithDefaults);
			String str;
			LinkInfo linkInfo = model.getUniformModel().getLinkInfo();
			List<Link> link;
			// Without link info or a material link list, str stays null and no click processing
			// runs, though the event has already been tracked.
			if (linkInfo != null && (link = linkInfo.getMaterialLinkList()) != null) {
				str = MoshiUtilsKtKt.toJson(link, Types.newParameterizedType(List.class, Link.class));
			} else {
				str = null;
			}
			if (str != null) {
				// convert the material links into the click module's link beans
				List json = (List) MoshiUtils.INSTANCE.fromJson(str,
						Types.newParameterizedType(List.class, com.hihonor.servicecore.click.bean.Link.class));
				// A null parse result becomes an empty list, so processClick is still called.
				List linkList = json == null ? new ArrayList<>() : json;
				BoothClickManager.INSTANCE.processClick(AppContext.getContext(), linkList);
			}
		}
	}
}
