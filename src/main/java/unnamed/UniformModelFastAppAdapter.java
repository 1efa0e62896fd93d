/*
 * Binds a list of UniformModel entries to rows inflated from a data-binding layout in a
 * RecyclerView. A full bind fills the brand and brief text, loads the icon, and sets margins and
 * padding by device form. It also toggles a divider from a list of hidden positions and attaches
 * long-press menu, click and exposure handling. Reporting maps come from buildExposureParams with
 * an event type per path: 0 for the exposure binding, 1 for clicks and 2 for the long-press menu.
 * A rebind that carries payloads only refreshes the divider.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.KkFastappItemLayoutBinding;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@SuppressLint("NotifyDataSetChanged")
public final class UniformModelFastAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row positions whose divider is hidden; looked up with indexOf on boxed Integers, so an entry
     * matches only if it is an Integer equal to the adapter position.
     */
    public final ArrayList hiddenDividerPositions;
    public final BlurFragmentHost fastApp;
    /**
     * Amount subtracted from the screen width before the rest is halved into side margins or
     * padding in onBindViewHolder.
     */
    public final int sideSpacing;
    /**
     * Copied into every reporting map as kingkong_name, with null written as an empty string;
     * kingkongId below is handled the same way as kingkong_id.
     */
    public final String kingkongName;
    public final String kingkongId;
    public final MenuPopHelper.Listener menuPopListener;
    /**
     * Receives the click reporting map, with event type 1, and the tapped model; the row and its
     * open button both call it.
     */
    public final Function2<LinkedHashMap<String, String>, UniformModel, Unit> itemClickListener;
    /**
     * Built on the first getValue in onBindViewHolder, so the MenuPopHelper and the
     * SmallGameManager instance it takes are fetched only once a row is bound, and then reused by
     * every row.
     */
    public final Lazy menuPopHelper$delegate;
    /**
     * Backing list read by getItemCount and by position in onBindViewHolder; elements are cast to
     * UniformModel when bound.
     */
    public ArrayList items;
    /**
     * Set in onAttachedToRecyclerView and cleared to null in onDetachedFromRecyclerView.
     */
    public RecyclerView recyclerView;
    /**
     * Handed to showMoreMenu as the parent view when a row is long-pressed.
     */
    public ViewGroup parentGroup;

    /**
     * fastApp, the popup listener and the click callback must be non-null, as Intrinsics checks;
     * the two kingkong strings may be null. The cast on itemClickListener only narrows the
     * wildcard generic type and stores the same object.
     */
    public UniformModelFastAppAdapter(BlurFragmentHost fastApp, int sideSpacing, String kingkongName, String kingkongId,
            MenuPopHelper.Listener menuPopSelectedListener,
            Function2<? super LinkedHashMap<String, String>, ? super UniformModel, Unit> itemClickListener) {
        Intrinsics.checkNotNullParameter(fastApp, "fastApp");
        Intrinsics.checkNotNullParameter(menuPopSelectedListener, "menuPopSelectedListener");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.fastApp = fastApp;
        this.sideSpacing = sideSpacing;
        this.kingkongName = kingkongName;
        this.kingkongId = kingkongId;
        this.menuPopListener = menuPopSelectedListener;
        this.itemClickListener = (Function2<LinkedHashMap<String, String>, UniformModel, Unit>) (Function2) itemClickListener;
        this.hiddenDividerPositions = new ArrayList();
        this.items = new ArrayList();
        // The lazy initializer reads menuPopListener through the outer instance when it first
        // runs.
        this.menuPopHelper$delegate = LazyKt.lazy(new Function0<MenuPopHelper>() {

            @Override
            public final MenuPopHelper invoke() {
                return new MenuPopHelper(SmallGameManager.Companion.getInstance(), UniformModelFastAppAdapter.this.menuPopListener);
            }
        });
    }

    /**
     * Keeps the generated binding so bind calls reach the row's views directly.
     */
    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final KkFastappItemLayoutBinding binding;

        public BindingViewHolder(KkFastappItemLayoutBinding kkFastappItemLayoutBinding) {
            super(kkFastappItemLayoutBinding.getRoot());
            this.binding = kkFastappItemLayoutBinding;
        }
    }

    /**
     * Builds an ordered map of reporting fields; LinkedHashMap keeps insertion order. Fixed page,
     * floor and source fields come first. Service id, service name and brand name follow, taken
     * from the model's icon info, each an empty string when any link in the chain or the value
     * itself is null. The kingkong fields come last. Example: a model with no icon info gives
     * empty service_id, service_name and brand_name.
     */
    public final LinkedHashMap<String, String> buildExposureParams(int i, UniformModel uniformModel) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("event_type", String.valueOf(i));
        linkedHashMap.put("tp_id", "SA9");
        linkedHashMap.put("tp_name", "kingkong_page_two");
        linkedHashMap.put("floor", "20");
        linkedHashMap.put("sp_id", "SB7");
        linkedHashMap.put("sp_name", "home_new_page");
        // The shared empty string is the fallback for every missing value and, at the end, is
        // overwritten with kingkongId when that id is non-null.
        String str = "";
        String serviceId = str;
        IconBaseInfo iconBaseInfo;
        PresentInfo presentInfo;
        PresentInfo presentInfo1;
        IconInfo iconInfo1 = uniformModel.getIconInfo();
        if (iconInfo1 != null) {
            iconBaseInfo = iconInfo1.getIconBaseInfo();
        } else {
            iconBaseInfo = null;
        }
        if (iconBaseInfo != null) {
            serviceId = iconBaseInfo.getServiceId();
            if (serviceId == null) {
                serviceId = str;
            }
        }
        linkedHashMap.put("service_id", serviceId);
        IconInfo iconInfo2 = uniformModel.getIconInfo();
        if (iconInfo2 != null) {
            presentInfo = iconInfo2.getPresentInfo();
        } else {
            presentInfo = null;
        }
        String serviceName = str;
        if (presentInfo != null) {
            serviceName = presentInfo.getServiceName();
            if (serviceName == null) {
                serviceName = str;
            }
        }
        linkedHashMap.put("service_name", serviceName);
        IconInfo iconInfo3 = uniformModel.getIconInfo();
        if (iconInfo3 != null) {
            presentInfo1 = iconInfo3.getPresentInfo();
        } else {
            presentInfo1 = null;
        }
        String brandName = str;
        if (presentInfo1 != null) {
            brandName = presentInfo1.getBrandName();
            if (brandName == null) {
                brandName = str;
            }
        }
        linkedHashMap.put("brand_name", brandName);
        linkedHashMap.put("service_source", "0");
        String str2 = this.kingkongName;
        linkedHashMap.put("kingkong_name", str2 == null ? str : str2);
        String str3 = this.kingkongId;
        if (str3 != null) {
            str = str3;
        }
        linkedHashMap.put("kingkong_id", str);
        return linkedHashMap;
    }

    /**
     * Sets the divider to INVISIBLE, so it still takes its space, when the position is listed, and
     * to VISIBLE otherwise. Example: with the list [3], row 3 hides its divider and row 4 shows
     * it.
     */
    public final void updateDividerVisibility(KkFastappItemLayoutBinding kkFastappItemLayoutBinding, int i) {
        int i2;
        if (this.hiddenDividerPositions.indexOf(Integer.valueOf(i)) != -1) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        View view = kkFastappItemLayoutBinding.vDivider;
        int i3 = View.INVISIBLE;
        if (i2 != 0) {
            i3 = View.INVISIBLE;
        } else {
            i3 = View.VISIBLE;
        }
        view.setVisibility(i3);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        KkFastappItemLayoutBinding binding = (KkFastappItemLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.kk_fastapp_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new BindingViewHolder(binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (!payloads.isEmpty() && (holder instanceof BindingViewHolder)) {
            updateDividerVisibility(((BindingViewHolder) holder).binding, i);
        } else {
            super.onBindViewHolder(holder, i, payloads);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        PresentInfo presentInfo;
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof BindingViewHolder) {
            // getOrNull gives null for an out-of-range position as well as for a null element;
            // both lead to the hidden-row branch below.
            Object item = CollectionsKt.getOrNull(this.items, i);
            Unit bindResult = null;
            int i2 = 0;
            if (item != null) {
                final UniformModel uniformModel = (UniformModel) item;
                final KkFastappItemLayoutBinding binding = ((BindingViewHolder) holder).binding;
                final Context context = binding.getRoot().getContext();
                // Hands the model to the layout's data-binding expressions.
                binding.setService(uniformModel);
                // The pressed-state background is set on each bind.
                binding.getRoot().setBackgroundResource(R.drawable.kk_selector_listing_service_item_press);
                IconInfo iconInfo = uniformModel.getIconInfo();
                String brief = null;
                if (iconInfo != null) {
                    presentInfo = iconInfo.getPresentInfo();
                } else {
                    presentInfo = null;
                }
                String brandName = presentInfo != null ? presentInfo.getBrandName() : null;
                // The separator is only shown when both the brand name and the brief are present
                if (brandName != null && brandName.length() != 0) {
                    IconInfo iconInfo2 = uniformModel.getIconInfo();
                    if (iconInfo2 != null) {
                        presentInfo = iconInfo2.getPresentInfo();
                    } else {
                        presentInfo = null;
                    }
                    if (presentInfo != null) {
                        brief = presentInfo.getBrief();
                    }
                    if (brief != null && brief.length() != 0) {
                        brief = context.getString(R.string.brief_splicing);
                        Intrinsics.checkNotNullExpressionValue(brief, "{\n                    co\u2026licing)\n                }");
                    } else {
                        brief = "";
                    }
                } else {
                    brief = "";
                }
                TextView textView = binding.tvBrandNameBrief;
                IconInfo iconInfo3 = uniformModel.getIconInfo();
                if (iconInfo3 != null) {
                    presentInfo = iconInfo3.getPresentInfo();
                } else {
                    presentInfo = null;
                }
                String str = "";
                // A null present info yields the empty string, and a null brand name is then
                // mapped to it as well.
                String brandName2 = presentInfo != null ? presentInfo.getBrandName() : str;
                String str2 = brandName2 == null ? str : brandName2;
                IconInfo iconInfo4 = uniformModel.getIconInfo();
                if (iconInfo4 != null) {
                    PresentInfo presentInfo2 = iconInfo4.getPresentInfo();
                    if (presentInfo2 != null) {
                        String brief2 = presentInfo2.getBrief();
                        if (brief2 != null) {
                            str = brief2;
                        }
                    }
                }
                // Example: brand "X" with brief "Y" gives X, the separator string, then Y; brand
                // "X" with no brief gives just X; no brand gives just the brief, with no
                // separator.
                textView.setText(str2 + brief + str);
                // The exposure map uses event type 0 and is rebuilt for the model now bound to
                // this row.
                binding.exposureLayout.setExposureBindData(buildExposureParams(0, uniformModel));
                binding.exposureLayout.setItemType("FastApp");
                HwImageView hwImageView = binding.ivServiceIcon;
                Intrinsics.checkNotNullExpressionValue(hwImageView, "ivServiceIcon");
                IconInfo iconInfo5 = uniformModel.getIconInfo();
                if (iconInfo5 != null) {
                    presentInfo = iconInfo5.getPresentInfo();
                } else {
                    presentInfo = null;
                }
                String iconUrl;
                if (presentInfo != null) {
                    iconUrl = presentInfo.getIconUrl();
                } else {
                    iconUrl = null;
                }
                ImageLoader.load(hwImageView, iconUrl, new FastAppImageLoader(context)); // IconLoadListener: the fast-app icon options
                View view = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "root");
                DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
                // First branch: 6 dp padding on each side, and equal start and end margins of half
                // the leftover width minus that padding. Example: screen 1000, sideSpacing 200,
                // padding 12 gives (1000 - 200) / 2 - 12 = 388 on both sides.
                if (deviceUtils.isTahitiAndOpenStateOrPadVertical(context2)) {
                    Context context3 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");
                    int padding = ContextExtendsKt.dp2px(context3, 6.0f);
                    view.setPadding(padding, 0, padding, 0);
                    Context context4 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "itemView.context");
                    int screenWidth = ((ContextExtendsKt.getScreenWidth(context4) - this.sideSpacing) / 2) - padding;
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (marginLayoutParams != null) {
                        marginLayoutParams.setMarginStart(screenWidth);
                        marginLayoutParams.setMarginEnd(screenWidth);
                    }
                } else if (deviceUtils.isPad()) {
                    Context context5 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "itemView.context");
                    int padding2 = ContextExtendsKt.dp2px(context5, 6.0f);
                    Context context6 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context6, "itemView.context");
                    int screenWidth2 = ((ContextExtendsKt.getScreenWidth(context6) - this.sideSpacing) / 2) - padding2;
                    boolean z = i % 2 != 0;
                    view.setPadding(padding2, 0, padding2, 0);
                    ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
                    if (z) {
                        if (marginLayoutParams2 != null) {
                            marginLayoutParams2.setMarginStart(0);
                            marginLayoutParams2.setMarginEnd(screenWidth2);
                        }
                    } else if (marginLayoutParams2 != null) {
                        marginLayoutParams2.setMarginStart(screenWidth2);
                        marginLayoutParams2.setMarginEnd(0);
                    }
                } else {
                    Context context7 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context7, "itemView.context");
                    int screenWidth3 = (ContextExtendsKt.getScreenWidth(context7) - this.sideSpacing) / 2;
                    view.setPadding(screenWidth3, 0, screenWidth3, 0);
                    ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
                    if (marginLayoutParams3 != null) {
                        marginLayoutParams3.setMarginStart(0);
                        marginLayoutParams3.setMarginEnd(0);
                    }
                }
                // A full bind refreshes the divider too, not only the payload path.
                updateDividerVisibility(binding, i);
                MenuPopHelper exposureTracker = (MenuPopHelper) this.menuPopHelper$delegate.getValue();
                View view2 = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view2, "root");
                FrameLayout frameLayout = binding.flIvContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "flIvContainer");
                // Registers the row root and the icon container with the lazily built helper on
                // each bind.
                exposureTracker.track(view2, frameLayout, true);
                // Listeners are replaced on each bind so they capture this position's model, not
                // the one from the holder's previous item.
                // FastAppLongClickListener: the menu of the row (as LongPressListener of the single list).
                binding.getRoot().setOnLongClickListener(v -> {
                    // The event type 2 map is built before the menu opens, and the chosen menu
                    // type is passed to ViewCaptureAction together with that map.
                    LinkedHashMap<String, String> params = buildExposureParams(2, uniformModel);
                    // The menu opens only when smallGameManager is non-null, but longPressed is
                    // set and true is returned either way. Returning true consumes the press, so
                    // no click follows the long press.
                    if (exposureTracker.smallGameManager != null) {
                        exposureTracker.smallGameManager.showMoreMenu(binding.ivServiceIcon, parentGroup,
                                binding.ivServiceIcon.getPaddingBottom(), null, menuType -> {
                                    new ViewCaptureAction(exposureTracker, binding.getRoot(), uniformModel, params).invoke(menuType);
                                    return Unit.INSTANCE;
                                });
                    }
                    exposureTracker.longPressed = true;
                    return true;
                });
                // FastAppClickListener / FastAppOpenClickListener: a tap on the row or its open button reports and opens the item.
                binding.getRoot().setOnClickListener(v -> {
                    // A tap that isDoubleClick reports as a repeat is dropped; any other tap gets
                    // the event type 1 map and the model.
                    if (!com.hihonor.servicecore.utils.DoubleClickUtils.INSTANCE.isDoubleClick(v, false, null)) {
                        itemClickListener.invoke(buildExposureParams(1, uniformModel), uniformModel);
                    }
                });
                // The open button reports and opens exactly as a tap on the row does.
                binding.btOpen.setOnClickListener(v -> {
                    if (!com.hihonor.servicecore.utils.DoubleClickUtils.INSTANCE.isDoubleClick(v, false, null)) {
                        itemClickListener.invoke(buildExposureParams(1, uniformModel), uniformModel);
                    }
                });
                // Above font scale 1.0 the description block gets 8 dp top and bottom padding,
                // otherwise 0; setting both values on each bind keeps a recycled row from keeping
                // the other case.
                if (context.getResources().getConfiguration().fontScale > 1.0f) {
                    i2 = 1;
                }
                int verticalPadding = i2 != 0 ? ContextExtendsKt.dp2px(context, 8.0f) : 0;
                View descRoot = binding.llDescRoot;
                // Only top and bottom change; left and right padding are kept.
                descRoot.setPadding(descRoot.getPaddingLeft(), verticalPadding, descRoot.getPaddingRight(), verticalPadding);
                // A non-null result marks a completed bind for the visibility check below.
                bindResult = Unit.INSTANCE;
            }
            // The item was null or out of range, so the row is logged and set to GONE.
            if (bindResult == null) {
                Logger.Companion.e("KingKongFastAppListAdapter", "item data is null");
                holder.itemView.setVisibility(View.GONE);
                return;
            }
            // A recycled holder may have been hidden, so a bound row is shown again.
            holder.itemView.setVisibility(View.VISIBLE);
            return;
        }
        // A holder of any other type is only logged; its view is left as it was.
        Logger.Companion.e("KingKongFastAppListAdapter", "invalid viewHolder");
    }
}
