/*
 * Maps this module's five data-bound layouts to their generated binding classes. A layout resource
 * id is first translated through sLayoutIds into a local constant from 1 to 5. The root view's tag
 * is then checked against the exact "layout/<name>_0" string before the matching binding is built.
 * getLayoutId does the reverse lookup from tag to resource id, and convertBrIdToString names the
 * three bindable variable ids. collectDependencies hands back the mappers of four other modules.
 */
package com.hihonor.servicecardcenter.commonui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonui.databinding.CommonUiCategoryGameImageItemBindingImpl;
import com.hihonor.servicecardcenter.commonui.databinding.CommonUiCategoryGameVideoItemBindingImpl;
import com.hihonor.servicecardcenter.commonui.databinding.CommonUiGameVideoBottomBindingImpl;
import com.hihonor.servicecardcenter.commonui.databinding.CommonUiIconServiceVerticalAnimalContainerBindingImpl;
import com.hihonor.servicecardcenter.commonui.databinding.CommonUiIncludeNormalListingServiceInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * mean "not one of this module's layouts".
     */
    private static final int LAYOUT_COMMONUICATEGORYGAMEIMAGEITEM = 1;

    private static final int LAYOUT_COMMONUICATEGORYGAMEVIDEOITEM = 2;

    private static final int LAYOUT_COMMONUIGAMEVIDEOBOTTOM = 3;

    private static final int LAYOUT_COMMONUIICONSERVICEVERTICALANIMALCONTAINER = 4;

    private static final int LAYOUT_COMMONUIINCLUDENORMALLISTINGSERVICEINFO = 5;

    public static final SparseIntArray sLayoutIds;

    static {
        // Keys are the R.layout resource ids and values are the local constants; a new layout
        // needs an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
        sLayoutIds = new SparseIntArray(5);
        sLayoutIds.put(R.layout.common_ui_category_game_image_item, LAYOUT_COMMONUICATEGORYGAMEIMAGEITEM);
        sLayoutIds.put(R.layout.common_ui_category_game_video_item, LAYOUT_COMMONUICATEGORYGAMEVIDEOITEM);
        sLayoutIds.put(R.layout.common_ui_game_video_bottom, LAYOUT_COMMONUIGAMEVIDEOBOTTOM);
        sLayoutIds.put(R.layout.common_ui_icon_service_vertical_animal_container, LAYOUT_COMMONUIICONSERVICEVERTICALANIMALCONTAINER);
        sLayoutIds.put(R.layout.common_ui_include_normal_listing_service_info, LAYOUT_COMMONUIINCLUDENORMALLISTINGSERVICEINFO);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.common_ui_game_video_bottom maps to 3 and selects the third case,
        // while a layout from another module maps to 0 and falls through to return null.
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // For a layout this mapper recognizes, a missing tag is an error and throws
                // instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_COMMONUICATEGORYGAMEIMAGEITEM: {
                    // Only the "_0" tag is accepted, and a recognized layout with any other tag
                    // throws IllegalArgumentException rather than reaching the final return null.
                    if ("layout/common_ui_category_game_image_item_0".equals(tag)) {
                        return new CommonUiCategoryGameImageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_ui_category_game_image_item is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONUICATEGORYGAMEVIDEOITEM: {
                    if ("layout/common_ui_category_game_video_item_0".equals(tag)) {
                        return new CommonUiCategoryGameVideoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_ui_category_game_video_item is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONUIGAMEVIDEOBOTTOM: {
                    if ("layout/common_ui_game_video_bottom_0".equals(tag)) {
                        return new CommonUiGameVideoBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_ui_game_video_bottom is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONUIICONSERVICEVERTICALANIMALCONTAINER: {
                    if ("layout/common_ui_icon_service_vertical_animal_container_0".equals(tag)) {
                        return new CommonUiIconServiceVerticalAnimalContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_ui_icon_service_vertical_animal_container is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONUIINCLUDENORMALLISTINGSERVICEINFO: {
                    if ("layout/common_ui_include_normal_listing_service_info_0".equals(tag)) {
                        return new CommonUiIncludeNormalListingServiceInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_ui_include_normal_listing_service_info is invalid. Received: " + tag);
                }
            }
        }
        // Null is returned only for layout ids that are not in sLayoutIds.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // Only the first view's tag is checked, and a missing one still throws.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // No case here builds a binding, so after the checks this overload returns null even for
        // the five known layouts.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // 13 is only an initial capacity; the list ends up holding four mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.hihonor.hosmananger.DataBinderMapperImpl());
        result.add(new com.hihonor.servicecardcenter.commonmodel.DataBinderMapperImpl());
        result.add(new com.hihonor.servicecardcenter.taskreport.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A tag missing from the table unboxes to 0, the same "no layout" value used for a null
        // tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        String localVal = InnerBrLookup.sKeys.get(localId);
        return localVal;
    }

    public static final class InnerBrLookup {
        /**
         * Names BR ids 0 to 2; SparseArray.get gives null for any other id.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "itemModel");
            sKeys.put(2, "viewModel");
        }
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            // These keys must match exactly the tag strings checked in getDataBinder, so each
            // resource id can be found from its tag and back again.
            sKeys.put("layout/common_ui_category_game_image_item_0", R.layout.common_ui_category_game_image_item);
            sKeys.put("layout/common_ui_category_game_video_item_0", R.layout.common_ui_category_game_video_item);
            sKeys.put("layout/common_ui_game_video_bottom_0", R.layout.common_ui_game_video_bottom);
            sKeys.put("layout/common_ui_icon_service_vertical_animal_container_0", R.layout.common_ui_icon_service_vertical_animal_container);
            sKeys.put("layout/common_ui_include_normal_listing_service_info_0", R.layout.common_ui_include_normal_listing_service_info);
        }
    }
}
