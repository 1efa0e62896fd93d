/*
 * Outer list adapter in which each row shows a module title above its own nested RecyclerView. On
 * each bind it chooses a nested adapter by module type: a card adapter for CARD_SERVICE, and an
 * icon adapter for MINI_GAME_SERVICE or FAST_APP_SERVICE. It passes along the page info, floor,
 * jump source and colour style it holds. colorStyle and itemMargin are plain fields read at bind
 * time, so they should be set before items are bound. A "service_list_changed" payload refreshes a
 * row's nested data without rebuilding the row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKkMixedModuleBinding;
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.ModuleData;
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentLinearLayoutManager;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class KkMixedModuleAdapter extends ListAdapter<ModuleData, KkMixedModuleAdapter.ModuleViewHolder> {
    public final FastServiceManager2 fastServiceManager;

    public final SmallGameManager smallGameManager;

    public final String jumpSource;

    public final String floor;

    public final PageInfo2 pageInfo;

    /**
     * Read on every bind: "2" and "1" pick a title colour, while null or any other value leaves
     * the title colour as it was. The value is also forwarded to each nested adapter.
     */
    public String colorStyle;

    /**
     * Used both to derive the title's side margins and as the nested adapter's listSpacing or
     * contentWidth.
     */
    public int itemMargin;

    /**
     * The list this adapter is attached to, or null while detached; it is handed to the icon
     * adapters created during bind.
     */
    public RecyclerView recyclerView;

    public static final class ModuleViewHolder extends RecyclerView.ViewHolder {
        public final ItemKkMixedModuleBinding binding;

        public ModuleViewHolder(ItemKkMixedModuleBinding itemKkMixedModuleBinding) {
            super(itemKkMixedModuleBinding.getRoot());
            this.binding = itemKkMixedModuleBinding;
        }
    }

    public KkMixedModuleAdapter(FastServiceManager2 fastServiceManager, SmallGameManager smallGameManager, PageInfo2 pageInfo, String floor, String jumpSource) {
        super(new ModuleDiffCallback());
        this.fastServiceManager = fastServiceManager;
        this.smallGameManager = smallGameManager;
        this.pageInfo = pageInfo;
        this.floor = floor;
        this.jumpSource = jumpSource;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public ModuleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemKkMixedModuleBinding itemKkMixedModuleBinding = ItemKkMixedModuleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ModuleViewHolder(itemKkMixedModuleBinding);
    }

    @Override
    public void onBindViewHolder(ModuleViewHolder moduleViewHolder, int i) {
        String moduleName = getCurrentList().get(i).getModuleName();
        String moduleType = getCurrentList().get(i).getModuleType();
        List<UniformModel> dataList = getCurrentList().get(i).getDataList();
        Logger.Companion.d("KKMixedModuleAdapter->", "onBindViewHolder position = " + i + ", moduleType = " + moduleType + ", moduleName = " + moduleName + ", dataSize = " + dataList.size());
        // A recycled holder keeps the colour from its previous bind when colorStyle is null or
        // unrecognised, because no default colour is applied.
        String str = this.colorStyle;
        if (str != null) {
            if (Intrinsics.areEqual(str, "2")) {
                moduleViewHolder.binding.tvModuleName.setTextColor(moduleViewHolder.itemView.getContext().getColor(R.color.magic_primary_inverse));
            } else if (Intrinsics.areEqual(str, "1")) {
                moduleViewHolder.binding.tvModuleName.setTextColor(moduleViewHolder.itemView.getContext().getColor(com.hihonor.servicecenter.feature_kingkong.R.color.slogan_text_color));
            }
        }
        moduleViewHolder.binding.tvModuleName.setText(moduleName);
        Context context = moduleViewHolder.binding.getRoot().getContext();
        // Both side margins get half of the screen width left after itemMargin, using integer
        // division: a 1080 px screen with itemMargin 41 gives (1080 - 41) / 2 = 519 per side.
        int screenWidth = (ContextExtendsKt.getScreenWidth(context) - this.itemMargin) / 2;
        ViewGroup.LayoutParams layoutParams = moduleViewHolder.binding.tvModuleName.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            marginLayoutParams.setMarginStart(screenWidth);
            marginLayoutParams.setMarginEnd(screenWidth);
        }
        // A new layout manager and a new nested adapter are installed on every full bind, so a
        // recycled row never shows the previous module's nested list. Item animations, overscroll
        // and physical fling are switched off each time.
        moduleViewHolder.binding.rvKkModule.setLayoutManager(new WrapContentLinearLayoutManager(moduleViewHolder.binding.getRoot().getContext()));
        moduleViewHolder.binding.rvKkModule.setItemAnimator(null);
        moduleViewHolder.binding.rvKkModule.enableOverScroll(false);
        moduleViewHolder.binding.rvKkModule.enablePhysicalFling(false);
        // The switch compares hash codes first and then confirms with equals; a string whose hash
        // matches but whose text differs falls through to the invalid-module branch.
        switch (moduleType.hashCode()) {
            case -1595777946:
                if (moduleType.equals("CARD_SERVICE")) {
                    KingKongCardAdapter kingKongCardAdapter = new KingKongCardAdapter(this.pageInfo, this.floor, this.jumpSource, this.colorStyle, moduleName, moduleType);
                    moduleViewHolder.binding.rvKkModule.setAdapter(kingKongCardAdapter);
                    // The spacing is set after the adapter is attached but before the data is
                    // submitted.
                    kingKongCardAdapter.listSpacing = this.itemMargin;
                    kingKongCardAdapter.submitList(dataList);
                    return;
                }
                break;
            case 1877376560:
                if (moduleType.equals("MINI_GAME_SERVICE")) {
                    // Mini-game and fast-app modules use the same adapter class, told apart by the
                    // module type passed in. The outer recyclerView field is passed as it is, so
                    // it is null when this adapter is not attached.
                    KKIconServiceAdapter iconServiceAdapter = new KKIconServiceAdapter(this.fastServiceManager, this.smallGameManager, this.pageInfo, this.floor, this.recyclerView, this.colorStyle, moduleName, moduleType);
                    moduleViewHolder.binding.rvKkModule.setAdapter(iconServiceAdapter);
                    iconServiceAdapter.contentWidth = this.itemMargin;
                    iconServiceAdapter.submitList(dataList);
                    return;
                }
                break;
            case 2138172148:
                if (moduleType.equals("FAST_APP_SERVICE")) {
                    KKIconServiceAdapter iconServiceAdapter2 = new KKIconServiceAdapter(this.fastServiceManager, this.smallGameManager, this.pageInfo, this.floor, this.recyclerView, this.colorStyle, moduleName, moduleType);
                    moduleViewHolder.binding.rvKkModule.setAdapter(iconServiceAdapter2);
                    iconServiceAdapter2.contentWidth = this.itemMargin;
                    iconServiceAdapter2.submitList(dataList);
                    return;
                }
                break;
        }
        // Unknown types are logged, and the nested list's adapter is cleared so no earlier
        // bind's content remains.
        moduleViewHolder.binding.rvKkModule.setAdapter(null);
        Logger.Companion.e("KKMixedModuleAdapter->", "onBindViewHolder: invalid module");
    }

    @Override
    public void onBindViewHolder(ModuleViewHolder moduleViewHolder, int i, List<Object> list) {
        // Only the first payload is checked. When it equals "service_list_changed", the module's
        // current data is resubmitted to the nested adapter already on the row, and the title,
        // margins and layout manager are left untouched.
        if (Intrinsics.areEqual(CollectionsKt.getOrNull(list, 0), "service_list_changed")) {
            String moduleType = getCurrentList().get(i).getModuleType();
            List<UniformModel> dataList = getCurrentList().get(i).getDataList();
            // The nested adapter here is the one installed by this holder's last full bind.
            RecyclerView.Adapter adapter = moduleViewHolder.binding.rvKkModule.getAdapter();
            switch (moduleType.hashCode()) {
                case -1595777946:
                    if (moduleType.equals("CARD_SERVICE")) {
                        // If the nested adapter is missing or is of another class, the payload is
                        // dropped and the row is not rebound.
                        KingKongCardAdapter kingKongCardAdapter = adapter instanceof KingKongCardAdapter ? (KingKongCardAdapter) adapter : null;
                        if (kingKongCardAdapter != null) {
                            kingKongCardAdapter.submitList(dataList);
                            return;
                        }
                        return;
                    }
                    break;
                case 1877376560:
                    if (moduleType.equals("MINI_GAME_SERVICE")) {
                        KKIconServiceAdapter iconServiceAdapter = adapter instanceof KKIconServiceAdapter ? (KKIconServiceAdapter) adapter : null;
                        if (iconServiceAdapter == null) {
                            return;
                        }
                        iconServiceAdapter.submitList(dataList);
                        return;
                    }
                    break;
                case 2138172148:
                    if (moduleType.equals("FAST_APP_SERVICE")) {
                        KKIconServiceAdapter iconServiceAdapter2 = adapter instanceof KKIconServiceAdapter ? (KKIconServiceAdapter) adapter : null;
                        if (iconServiceAdapter2 == null) {
                            return;
                        }
                        iconServiceAdapter2.submitList(dataList);
                        return;
                    }
                    break;
            }
            // An unknown module type with this payload is only logged; the row is not rebound.
            Logger.Companion.e("KKMixedModuleAdapter->", "onBindViewHolder with payloads: invalid module");
            return;
        }
        // An empty payload list or any other payload goes to the default handling, which in
        // RecyclerView.Adapter performs a full bind.
        super.onBindViewHolder(moduleViewHolder, i, list);
    }
}
