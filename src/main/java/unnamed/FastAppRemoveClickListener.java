/*
 * Handles a tap on a remove control for one item of a DiyFastAppAdapter list. After a double-click
 * guard, it builds a tracking map from the item at the stored position and sends it as two events
 * through TrackManagerImpl. It then removes the item, tells the adapter's listener, and refreshes
 * the RecyclerView: a full refresh when the list empties, otherwise a removal notice plus a rebind
 * of the items after it. When the remaining count hits a threshold, a second full refresh is
 * posted for 500 ms later.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.DoubleClickUtils;
import com.hihonor.servicecore.utils.Logger;

import java.util.Collection;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * The click listener for removing the fast application.
 *
 * @see View.OnClickListener
 */
public final class FastAppRemoveClickListener implements View.OnClickListener {

	/**
	 * Shared adapter whose apps list is both read for tracking and changed by the removal.
	 */
	public final DiyFastAppAdapter adapter;

	/**
	 * Index fixed when the listener is built; it is used for every lookup, the removal and the
	 * notify calls.
	 */
	public final int position;

	public FastAppRemoveClickListener(DiyFastAppAdapter diyFastAppAdapter, int i) {
		this.adapter = diyFastAppAdapter;
		this.position = i;
	}

	@Override
	public final void onClick(View view) {
		DiyFastAppAdapter diyFastAppAdapter = this.adapter;
		int i = this.position;
		Intrinsics.checkNotNullParameter(diyFastAppAdapter, "this$0");
		DoubleClickUtils doubleClickUtils = DoubleClickUtils.INSTANCE;
		// A repeat tap within the 500 interval returns here, before any tracking event or removal.
		if (doubleClickUtils.isDoubleClick(Integer.valueOf(500))) {
			Logger.Companion.d("DiyFastAppHelperAdapter", "isDoubleClick");
			return;
		}
		// Read before the removal so that the tracking map describes the item being removed.
		FastApp diyFastApp = (FastApp) diyFastAppAdapter.apps.get(i);
		LinkedHashMap linkedHashMap = new LinkedHashMap();
		linkedHashMap.put("tp_id", "SA4");
		linkedHashMap.put("tp_name", "featured_icon_service_edit_page");
		linkedHashMap.put("floor", "15");
		linkedHashMap.put("service_id", diyFastApp.getServiceId());
		String str = diyFastApp.getServiceName();
		if (str == null) {
			str = "";
		}
		linkedHashMap.put("service_name", str);
		linkedHashMap.put("category_code", diyFastApp.getCategoryId());
		String str2 = diyFastApp.getBrandName();
		if (str2 == null) {
			str2 = "";
		}
		linkedHashMap.put("brand_name", str2);
		// Reported position is 1-based: index 0 is sent as "1".
		linkedHashMap.put("position", String.valueOf(i + 1));
		Collection list = diyFastApp.getActionlist();
		// package_name is added only when the action list is non-empty and its first action has
		// that exact package name.
		if (!(list == null || list.isEmpty()) && Intrinsics.areEqual(diyFastApp.getActionlist().get(0).getPkgName(), "com.baidu.swan")) {
			linkedHashMap.put("package_name", "com.baidu.swan");
		}
		linkedHashMap.put("service_source", "0");
		linkedHashMap.put("event_type", "3");
		String str3 = diyFastApp.getAlgoTraceId();
		if (str3 == null) {
			str3 = "";
		}
		linkedHashMap.put("algo_trace_id", str3);
		String str4 = diyFastApp.getAlgoId();
		if (str4 == null) {
			str4 = "";
		}
		linkedHashMap.put("algo_id", str4);
		TrackManagerImpl trackManagerImpl = TrackManagerImpl.instance;
		trackManagerImpl.trackEvent(0, "880601114", linkedHashMap);
		// The same map goes out twice, once as-is and once turned into an exposure map by
		// FastAppMapper, under two different event ids.
		trackManagerImpl.trackEventNow(0, "880601149", FastAppMapper.toExposureMap(linkedHashMap));
		Intrinsics.checkNotNullExpressionValue(view, "it");
		try {
			Logger.Companion.i("DiyFastAppHelperAdapter", "removeCard position" + i);
			Logger.Companion.d("DiyFastAppHelperAdapter", "click mode is position " + ((FastApp) diyFastAppAdapter.apps.get(i)).getServiceId());
			FastApp remove = diyFastAppAdapter.apps.remove(i);
			diyFastAppAdapter.listener.onDiyFastAppRemoved(remove);
			// With no items left, a full refresh replaces the removal animation, and the later
			// range rebind is skipped by the return at 162.
			if (diyFastAppAdapter.apps.size() == 0) {
				diyFastAppAdapter.notifyDataSetChanged();
			} else {
				diyFastAppAdapter.notifyItemRemoved(i);
			}
			int size = diyFastAppAdapter.apps.size();
			// The threshold is 5, or 6 when isOpenTahitiOrPad returns true; if that check throws,
			// it stays 5.
			int i2 = 5;
			try {
				if (DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
					i2 = 6;
				}
			} catch (Throwable th) {
				Logger.Companion.e("FastAppUtils", "FastAppUtils get fastAppCount error " + th);
			}
			if (size == i2) {
				// Rebinds from the removed index to the end. Example: removing index 2 from 7
				// items leaves 6, so the 4 items at 2..5 are rebound.
				diyFastAppAdapter.notifyItemRangeChanged(i, diyFastAppAdapter.apps.size() - i, null);
				view.postDelayed(diyFastAppAdapter::notifyDataSetChanged, 500L);
			} else {
				if (diyFastAppAdapter.apps.size() == 0) {
					return;
				}
				diyFastAppAdapter.notifyItemRangeChanged(i, diyFastAppAdapter.apps.size() - i, null);
			}
		} catch (Throwable ignored) {
			// Any throwable from the lookup, removal or notify calls is only logged, so the tap
			// never crashes the caller.
			Logger.Companion.e("DiyFastAppHelperAdapter", "removeCard exception");
		}
	}
}
