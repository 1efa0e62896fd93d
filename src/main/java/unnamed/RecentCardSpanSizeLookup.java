/*
 * Supplies grid span sizes for recent card items from a snapshot of the list taken at
 * construction: an item of size "S" takes one span, and any other size takes two.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 最近卡片服务的跨度大小查找类，用于确定每个项目的跨度大小。
 *
 * @property items 存储最近卡片服务项目的可变列表。
 */
public final class RecentCardSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final ArrayList<RecentCardServicePermanent> items = new ArrayList<>();


    /**
     * 初始化 RecentCardSpanSizeLookup 类。
     *
     * @param list 最近卡片服务项目的列表，用于初始化 items 列表。
     */
    public RecentCardSpanSizeLookup(List<RecentCardServicePermanent> list) {
        // The entries are copied, so later changes to the caller's list are not seen here.
        this.items.addAll(list);
    }

    @Override
    public final int getSpanSize(int position) {
        LogUtils.Companion.d("getSpanSize " + position + " " + String.valueOf(position < this.items.size() ? this.items.get(position) : null));

        // 检查位置是否小于items的大小
        if (position >= this.items.size()) {
            // Positions past the snapshot get span 0, and this includes items added to the adapter
            // after construction.
            return 0;
        }
        // 根据项目的大小返回跨度大小
        if (Intrinsics.areEqual(this.items.get(position).getSize(), "S")) {
            return 1;
        }
        return 2;
    }
}
