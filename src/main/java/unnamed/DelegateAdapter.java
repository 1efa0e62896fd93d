/*
 * Presents several ItemAdapter floors as one RecyclerView adapter, laid end to end in
 * floorAdapters order. updateData is the hub. It gives each floor its starting offset, totals the
 * item count and maps every view type to the floor that produced it. It then diffs the flattened
 * items against the previous snapshot in shadowData to emit change notifications. Position-based
 * callbacks are routed to a floor by getFloorAdapter, holder creation goes through the view-type
 * map, and scroll state changes are fanned out to every floor. innerObserver turns data-change
 * events into updateData calls, and positions only match the floors after such a rebuild.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.MainRecyclerView;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okhttp3.internal.Util;
import kotlin.jvm.internal.Intrinsics;

public final class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public RecyclerView recyclerView;
  /**
   * Sum of all floors' item counts as of the last updateData. It stays 0 until updateData first
   * runs, so the RecyclerView sees an empty list until then.
   */
  public int totalItemCount;
  /**
   * Flattened items of all floors from the last updateData, used as the old list of the next diff.
   * It starts empty, so the first update reports every item as inserted.
   */
  public ArrayList shadowData = new ArrayList();

  /**
   * The order of this list is the display order: each floor's offset is the sum of the item counts
   * of the floors before it.
   */
  public final ArrayList floorAdapters = new ArrayList();
  /**
   * Maps each view type to the floor that reported it during updateData. When two floors report
   * the same type, the later floor in floorAdapters overwrites the earlier one.
   */
  public final HashMap viewTypeAdapters = new HashMap();

    public final class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Iterator<ItemAdapter> iterator2 = floorAdapters.iterator();
            while (iterator2.hasNext()) {
                // Only checks that each floor is non-null, throwing NullPointerException on a null
                // entry. Scroll deltas are not forwarded.
                Objects.requireNonNull(iterator2.next());
            }
        }
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Iterator<ItemAdapter> iterator = floorAdapters.iterator();
            while (iterator.hasNext()) {
                // Every floor gets each scroll state change, in list order.
                iterator.next().onScrollChanged(recyclerView, newState);
            }
        }
    }

  public final ScrollListener scrollListener = new ScrollListener();
  public final RecyclerView.AdapterDataObserver innerObserver = new RecyclerView.AdapterDataObserver() {
    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onChanged() {
      Logger.Companion companion =   Logger.Companion;
String tag="DelegateAdapter";
      companion.d(tag, "innerObserver onChanged");
      updateData();
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {

      Logger.Companion companion = Logger.Companion;
      companion.d("DelegateAdapter", "innerObserver onItemRangeChanged positionStart:" + i + ", itemCount:" + i2);
      // A payload of Boolean true skips the rebuild and notifies only the single item at
      // positionStart, whatever itemCount is. Null, non-Boolean or false payloads rebuild
      // everything.
      if (obj == null || !(obj instanceof Boolean) || !((Boolean) obj).booleanValue()) {
        updateData();
      } else {
        notifyItemRangeChanged(i, 1);
      }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
      Logger.Companion companion =  Logger.Companion;
      companion.d("DelegateAdapter", "innerObserver onItemRangeInserted positionStart:" + i + ", itemCount:" + i2);
      updateData();
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
      Logger.Companion companion = Logger.Companion;
      companion.d("DelegateAdapter", "innerObserver onItemRangeRemoved positionStart:" + i + ", itemCount:" + i2);
      updateData();
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
      Logger.Companion companion = Logger.Companion;
      companion.d("DelegateAdapter", "innerObserver onItemRangeMoved fromPosition:" + i + ", toPosition:" + i2 + ", itemCount:" + i3);
      updateData();
    }

    @Override
    public final void onStateRestorationPolicyChanged() {
      Logger.Companion.d("DelegateAdapter", "innerObserver onStateRestorationPolicyChanged");
    }
  };

  public final void updateData() {

    Logger.Companion companion = Logger.Companion;

    companion.d("DelegateAdapter", "skipSecondScreen updateData");

    // The type map and running total are reset so that floors which shrank or were removed leave
    // no stale entries.
    this.viewTypeAdapters.clear();
    this.totalItemCount = 0;
    ArrayList newData = new ArrayList();
    Iterator it = this.floorAdapters.iterator();
    while (it.hasNext()) {
      ItemAdapter adapter = (ItemAdapter) it.next();
      // Example: floors with 3, 0 and 2 items get offsets 0, 3 and 3, and totalItemCount ends at
      // 5. The empty floor adds no types or items and matches no position later.
      adapter.offset = this.totalItemCount;
      this.totalItemCount = adapter.getItemCount() + adapter.offset;
      companion.d("DelegateAdapter", "updateData " + adapter + " offset:" + adapter.offset + ", itemCount:" + adapter.getItemCount());
      if (adapter.getItemCount() > 0) {
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
          // View types are read at absolute positions offset + i, the same positions the
          // RecyclerView later passes to getItemViewType.
          this.viewTypeAdapters.put(Integer.valueOf(adapter.getItemViewType(adapter.offset + i)), adapter);
        }
        newData.addAll(Util.toImmutableList(adapter.items));
      }
    }

    // Count, offsets and type map are all final before the diff is dispatched, so any query the
    // notifications trigger sees the new layout. shadowData is replaced only afterwards because it
    // is the old list of this very diff.
    DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new ItemDiffCallback(this.shadowData, newData));
    Intrinsics.checkNotNullExpressionValue(calculateDiff, "calculateDiff(ItemDiffCa\u2026shadowData, newDataList))");
    calculateDiff.dispatchUpdatesTo(this);
    this.shadowData = newData;

    Logger.Companion companion2 = Logger.Companion;
String prefix="shadowData.size = ";
    companion2.d("DelegateAdapter", prefix + newData.size());

    // recyclerView is null until onAttachedToRecyclerView has run.
    RecyclerView recyclerView = this.recyclerView;
    boolean isPreScroller = true;
    if (recyclerView instanceof MainRecyclerView) {
      isPreScroller = ((MainRecyclerView) recyclerView).isMoved();
    }
    // only a MainRecyclerView that is not pre-scrolled jumps back to the top
    if (! isPreScroller) {
      if (recyclerView != null) {
        recyclerView.scrollToPosition(0);
      }
    }
  }

  @Override
  public final int getItemCount() {
    Logger.Companion.d("DelegateAdapter", "getItemCount totalItemCount:" + this.totalItemCount);
    return this.totalItemCount;
  }

  @Override
  public final long getItemId(int i) {
    // Floors receive the absolute position i, not one relative to their offset, here and in
    // getItemViewType and onBindViewHolder.
    ItemAdapter floorAdapter = getFloorAdapter(i);
    long itemId = floorAdapter.getItemId(i);
    Logger.Companion.d("DelegateAdapter", "getItemId innerAdapter:" + floorAdapter + " position:" + i + ", itemId:" + itemId);
    return itemId;
  }

  @Override
  public final int getItemViewType(int i) {
    ItemAdapter floorAdapter = getFloorAdapter(i);
    int itemViewType = floorAdapter.getItemViewType(i);
    Logger.Companion.d("DelegateAdapter", "getItemViewType innerAdapter:" + floorAdapter + " position:" + i + ", itemType:" + itemViewType);
    return itemViewType;
  }

  @Override
  public final void onAttachedToRecyclerView(RecyclerView recyclerView) {

    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    // The listener added here is removed again in onDetachedFromRecyclerView.
    recyclerView.addOnScrollListener(this.scrollListener);
    this.recyclerView = recyclerView;


  }

  @Override
  public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    super.onDetachedFromRecyclerView(recyclerView);
    recyclerView.removeOnScrollListener(this.scrollListener);
    Logger.Companion.d("DelegateAdapter", "onDetachedFromRecyclerView");
    Iterator it = this.floorAdapters.iterator();
    while (it.hasNext()) {
      ((ItemAdapter) it.next()).onDetachedFromRecyclerView(recyclerView);
    }
  }

  @Override
  public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
    Intrinsics.checkNotNullParameter(viewHolder, "holder");
    int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
    // -1 is RecyclerView.NO_POSITION, returned when the holder has no current position. No floor
    // can be chosen then, so the event is dropped. onViewDetachedFromWindow below follows the same
    // rule.
    if (absoluteAdapterPosition != -1) {
      ItemAdapter floorAdapter = getFloorAdapter(absoluteAdapterPosition);

      Logger.Companion companion = Logger.Companion;

      companion.d("DelegateAdapter", "onViewAttachedToWindow position:" + absoluteAdapterPosition + ", innerAdapter:" + floorAdapter);
      floorAdapter.onViewAttachedToWindow(viewHolder);
    }
  }

  @Override
  public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {

      Intrinsics.checkNotNullParameter(viewHolder, "holder");

    int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
    if (absoluteAdapterPosition != -1) {
      ItemAdapter floorAdapter = getFloorAdapter(absoluteAdapterPosition);
      Logger.Companion.d("DelegateAdapter", "onViewDetachedFromWindow innerAdapter:" + floorAdapter);
      floorAdapter.onViewDetachedFromWindow(viewHolder);
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    Intrinsics.checkNotNullParameter(viewHolder, "holder");
    ItemAdapter floorAdapter = getFloorAdapter(i);
    Logger.Companion.d("DelegateAdapter", "onBindViewHolder innerAdapter:" + floorAdapter + " position:" + i);
    floorAdapter.onBindViewHolder(viewHolder, i);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    Logger.Companion companion = Logger.Companion;

    companion.d("DelegateAdapter", "onCreateViewHolder viewType:" + i);

    HashMap viewTypeMap = viewTypeAdapters;
    Integer viewTypeKey = Integer.valueOf(i);
    // View type 2 with no floor registered for it is served by the floor registered for type 1.
    // That floor still receives viewType 2 in its onCreateViewHolder.
    if (i == 2 && viewTypeAdapters.get(Integer.valueOf(i)) == null) {
      companion.i("DelegateAdapter", "viewTypeAdapterMap not contains the adapter,so instead of normal");
      //替换
      viewTypeMap = viewTypeAdapters;
      viewTypeKey = Integer.valueOf(1);
    }
    ItemAdapter adapter = (ItemAdapter) viewTypeMap.get(viewTypeKey);
    if (adapter != null) {
      Logger.Companion companion2 = Logger.Companion;

      companion2.d("DelegateAdapter", "onCreateViewHolder innerAdapter:" + adapter + " viewType:" + i);
      return adapter.onCreateViewHolder(viewGroup, i);
    }
    // Reached when no floor registered this view type, for example when floors changed and
    // updateData has not run since.
    throw new IllegalStateException("Maybe you forget notifyDataSetChanged");
  }

  /**
   * Scans in order for the first floor with offset <= i < offset + itemCount. With counts 3 and 2
   * (offsets 0 and 3), position 4 fails the first range and matches the second. If no floor
   * matches, i2 stays 0 and the first floor is returned. An empty floorAdapters list makes get(0)
   * throw IndexOutOfBoundsException.
   */
  public final ItemAdapter<Object, ViewDataBinding> getFloorAdapter(int i) {
    int size = this.floorAdapters.size();
    int i2 = 0;
    for (int i3 = 0; i3 < size; i3++) {
      ItemAdapter itemAdapter = (ItemAdapter) this.floorAdapters.get(i3);
      Logger.Companion.d("DelegateAdapter", "getFloorAdapter position:" + i + ", adapter:" + itemAdapter);
      int i4 = itemAdapter.offset;
      if (i < itemAdapter.getItemCount() + i4 && i4 <= i) {
        i2 = i3;

          break;
      }
    }

    ItemAdapter adapter = (ItemAdapter) this.floorAdapters.get(i2);
    Logger.Companion.d("DelegateAdapter", "getFloorAdapter position:" + i + ", " + adapter);
    return adapter;
  }

  /**
   * Compares the old and new flattened lists by equals, with fixed answers for the first
   * positions. A null list counts as size 0.
   */
  public static final class ItemDiffCallback extends DiffUtil.Callback {
    public final List<Object> newList;
    public final List<Object> oldList;

    public ItemDiffCallback(List<? extends Object> list, List<? extends Object> list2) {
      this.oldList = (List<Object>) list;
      this.newList = (List<Object>) list2;
    }

    @Override
    public final int getOldListSize() {
      List<Object> list = this.oldList;
      return list != null ? list.size() : 0;
    }

    @Override
    public final int getNewListSize() {
      List<Object> list = this.newList;
      return list != null ? list.size() : 0;
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      Object item;
      Object item2;
      List<Object> list = this.oldList;
      if (list != null) {
        item = list.get(oldItemPosition);
      } else {
        item = null;
      }

      List<Object> list2 = this.newList;

      if (list2 != null) {
        item2 = list2.get(newItemPosition);
      } else {
        item2 = null;
      }


      // Old and new position 0 always count as the same item, whatever they hold. Every other pair
      // is matched only when the items are equal.
      if (oldItemPosition == 0 && newItemPosition == 0) {
        Logger.Companion companion = Logger.Companion;

        companion.d("DelegateAdapter", "oldPermanent == newItemPosition is " + Intrinsics.areEqual(item, Integer.valueOf(newItemPosition)));
        return true;
      } else {
        return Intrinsics.areEqual(item, item2);
      }
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      Object item;
      Object item2;
      List<Object> list = this.oldList;
      if (list != null) {
        item = list.get(oldItemPosition);
      } else {
        item = null;
      }
      List<Object> list2 = this.newList;
      if (list2 != null) {
        item2 = list2.get(newItemPosition);
      } else {
        item2 = null;
      }
      // Pairs (0,0) and (1,1) report unchanged contents without comparing. Other matched pairs
      // compare by equals, the same test areItemsTheSame uses.
      if (oldItemPosition == 0 && newItemPosition == 0) {
        Logger.Companion companion = Logger.Companion;

        companion.d("DelegateAdapter", "oldPermanent == newItemPosition is " + Intrinsics.areEqual(item, Integer.valueOf(newItemPosition)));
        return true;
      } else if (oldItemPosition != 1 || newItemPosition != 1) {
        return Intrinsics.areEqual(item, item2);
      } else {
        Logger.Companion companion2 = Logger.Companion;

        companion2.d("DelegateAdapter", "oldPermanent == newItemPosition is " + Intrinsics.areEqual(item, Integer.valueOf(newItemPosition)));
        return true;
      }
    }
  }
}
