/*
 * Maps Android layout resource ids and root view tags to the generated data binding classes of the
 * main page module, as the runtime's DataBinderMapper. Three static tables are filled once when
 * their holder class loads: layoutTags turns a tag such as "layout/fragment_mainpage_0" into its
 * layout resource id, layoutIds turns a layout resource id into a local id from 1 to 25, and
 * brNames turns a binding variable id into its name. getDataBinder chains the lookups: the layout
 * id picks a local id, the local id picks a switch case, and the root view's tag must equal that
 * case's string before the binding is built. getLayoutId does the reverse lookup from tag to
 * layout id, and collectDependencies reports no further mappers.
 */
package com.hihonor.servicecardcenter.feature.mainpage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.mainpage.databinding.ActivityHomeRecentMoreServicesBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CardShelfTypeItemLayoutBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemGridBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemListAgBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemListAgBottomBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemListAgTopBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemListBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemListBottomBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemListTopBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemMaterialHorBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemSubjectIconBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.FragmentMainpageBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.FragmentMainpageRecyclerviewBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.FragmentRecommendCategoryBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.HomePageAdCardItemLayoutBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.HomePageDefaultCardItemLayoutBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.HomepageCategoryShortPlayVideoItemBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.HomepageCategoryWxYybVideoItemBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.IconServiceFloorLayoutGridBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.IconServiceFloorLayoutListBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.IconServiceFloorLayoutMaterialHorBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.RecyclerviewTitleRecentBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.WxGameFloorLayoutVideoBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.WxgameFloorLayoutSubjectBindingImpl;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.HomePageLoadMoreFooterBindingImpl;
import com.hihonor.servicecenter.feature_mainpage.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every field is a static final table filled in a static block, and the
 * methods here only read those tables, so all instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keeps the tag table in a nested class, so the map is built on the first access to
     * layoutTags, from getLayoutId, rather than when the outer class loads.
     */
    public static final class LayoutIdMap {

        /**
         * Keys are exact tags, "layout/" plus the layout name plus "_0", and values are R.layout
         * ids; the 25 layouts here are the same 25 that layoutIds holds, so an id returned by
         * getLayoutId is one getDataBinder also handles.
         */
        public static final HashMap<String, Integer> layoutTags;

        static {
            // Each key is put once; a second put with an existing key would replace the earlier
            // layout id without any error.
            final HashMap<String, Integer> tagsMap = new HashMap<String, Integer>(24);
            // Worked example: getLayoutId("layout/activity_home_recent_more_services_0") finds
            // this entry and returns R.layout.activity_home_recent_more_services.
            tagsMap.put("layout/activity_home_recent_more_services_0", R.layout.activity_home_recent_more_services);
            tagsMap.put("layout/card_shelf_type_item_layout_0", R.layout.card_shelf_type_item_layout);
            tagsMap.put("layout/category_item_grid_0", R.layout.category_item_grid);
            tagsMap.put("layout/category_item_list_0", R.layout.category_item_list);
            tagsMap.put("layout/category_item_list_ag_0", R.layout.category_item_list_ag);
            tagsMap.put("layout/category_item_list_ag_bottom_0", R.layout.category_item_list_ag_bottom);
            tagsMap.put("layout/category_item_list_ag_top_0", R.layout.category_item_list_ag_top);
            tagsMap.put("layout/category_item_list_bottom_0", R.layout.category_item_list_bottom);
            tagsMap.put("layout/category_item_list_top_0", R.layout.category_item_list_top);
            tagsMap.put("layout/category_item_material_hor_0", R.layout.category_item_material_hor);
            tagsMap.put("layout/category_item_subject_icon_0", R.layout.category_item_subject_icon);
            tagsMap.put("layout/fragment_mainpage_0", R.layout.fragment_mainpage);
            tagsMap.put("layout/fragment_mainpage_recyclerview_0", R.layout.fragment_mainpage_recyclerview);
            tagsMap.put("layout/fragment_recommend_category_0", R.layout.fragment_recommend_category);
            tagsMap.put("layout/home_page_ad_card_item_layout_0", R.layout.home_page_ad_card_item_layout);
            tagsMap.put("layout/home_page_default_card_item_layout_0", R.layout.home_page_default_card_item_layout);
            tagsMap.put("layout/homepage_category_short_play_video_item_0", R.layout.homepage_category_short_play_video_item);
            tagsMap.put("layout/homepage_category_wx_yyb_video_item_0", R.layout.homepage_category_wx_yyb_video_item);
            tagsMap.put("layout/icon_service_floor_layout_grid_0", R.layout.icon_service_floor_layout_grid);
            tagsMap.put("layout/icon_service_floor_layout_list_0", R.layout.icon_service_floor_layout_list);
            tagsMap.put("layout/icon_service_floor_layout_material_hor_0", R.layout.icon_service_floor_layout_material_hor);
            tagsMap.put("layout/recyclerview_title_recent_0", R.layout.recyclerview_title_recent);
            tagsMap.put("layout/wx_game_floor_layout_video_0", R.layout.wx_game_floor_layout_video);
            tagsMap.put("layout/wxgame_floor_layout_subject_0", R.layout.wxgame_floor_layout_subject);
            // The footer comes last here and in layoutIds, with local id 25, out of name order;
            // the order of puts has no effect on hash lookups.
            tagsMap.put("layout/home_page_load_more_footer_0", R.layout.home_page_load_more_footer);
            layoutTags = tagsMap;
        }
    }

    /**
     * Local ids run densely from 1 to 25 and are the case labels in getDataBinder. They must stay
     * positive, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats
     * anything not above 0 as unknown.
     */
    private static final int LAYOUT_ACTIVITYHOMERECENTMORESERVICES = 1;

    private static final int LAYOUT_CARDSHELFTYPEITEMLAYOUT = 2;

    private static final int LAYOUT_CATEGORYITEMGRID = 3;

    private static final int LAYOUT_CATEGORYITEMLIST = 4;

    private static final int LAYOUT_CATEGORYITEMLISTAG = 5;

    private static final int LAYOUT_CATEGORYITEMLISTAGBOTTOM = 6;

    private static final int LAYOUT_CATEGORYITEMLISTAGTOP = 7;

    private static final int LAYOUT_CATEGORYITEMLISTBOTTOM = 8;

    private static final int LAYOUT_CATEGORYITEMLISTTOP = 9;

    private static final int LAYOUT_CATEGORYITEMMATERIALHOR = 10;

    private static final int LAYOUT_CATEGORYITEMSUBJECTICON = 11;

    private static final int LAYOUT_FRAGMENTMAINPAGE = 12;

    private static final int LAYOUT_FRAGMENTMAINPAGERECYCLERVIEW = 13;

    private static final int LAYOUT_FRAGMENTRECOMMENDCATEGORY = 14;

    private static final int LAYOUT_HOMEPAGEADCARDITEMLAYOUT = 15;

    private static final int LAYOUT_HOMEPAGEDEFAULTCARDITEMLAYOUT = 16;

    private static final int LAYOUT_HOMEPAGECATEGORYSHORTPLAYVIDEOITEM = 17;

    private static final int LAYOUT_HOMEPAGECATEGORYWXYYBVIDEOITEM = 18;

    private static final int LAYOUT_ICONSERVICEFLOORLAYOUTGRID = 19;

    private static final int LAYOUT_ICONSERVICEFLOORLAYOUTLIST = 20;

    private static final int LAYOUT_ICONSERVICEFLOORLAYOUTMATERIALHOR = 21;

    private static final int LAYOUT_RECYCLERVIEWTITLERECENT = 22;

    private static final int LAYOUT_WXGAMEFLOORLAYOUTVIDEO = 23;

    private static final int LAYOUT_WXGAMEFLOORLAYOUTSUBJECT = 24;

    private static final int LAYOUT_HOMEPAGELOADMOREFOOTER = 25;

    /**
     * Keyed by R.layout id and valued by the local ids above; SparseIntArray.get returns 0 for an
     * id never put, which is how getDataBinder spots a layout it does not handle.
     */
    public static final SparseIntArray layoutIds;

    static {
        // Assigns the field and the local in one step, then fills the array through the local;
        // capacity 25 matches the number of puts that follow.
        final SparseIntArray arr = layoutIds = new SparseIntArray(25);
        // Example: layoutIds.get(R.layout.activity_home_recent_more_services) yields 1, which
        // selects the first switch case in getDataBinder.
        arr.put(R.layout.activity_home_recent_more_services, LAYOUT_ACTIVITYHOMERECENTMORESERVICES);
        arr.put(R.layout.card_shelf_type_item_layout, LAYOUT_CARDSHELFTYPEITEMLAYOUT);
        arr.put(R.layout.category_item_grid, LAYOUT_CATEGORYITEMGRID);
        arr.put(R.layout.category_item_list, LAYOUT_CATEGORYITEMLIST);
        arr.put(R.layout.category_item_list_ag, LAYOUT_CATEGORYITEMLISTAG);
        arr.put(R.layout.category_item_list_ag_bottom, LAYOUT_CATEGORYITEMLISTAGBOTTOM);
        arr.put(R.layout.category_item_list_ag_top, LAYOUT_CATEGORYITEMLISTAGTOP);
        arr.put(R.layout.category_item_list_bottom, LAYOUT_CATEGORYITEMLISTBOTTOM);
        arr.put(R.layout.category_item_list_top, LAYOUT_CATEGORYITEMLISTTOP);
        arr.put(R.layout.category_item_material_hor, LAYOUT_CATEGORYITEMMATERIALHOR);
        arr.put(R.layout.category_item_subject_icon, LAYOUT_CATEGORYITEMSUBJECTICON);
        arr.put(R.layout.fragment_mainpage, LAYOUT_FRAGMENTMAINPAGE);
        arr.put(R.layout.fragment_mainpage_recyclerview, LAYOUT_FRAGMENTMAINPAGERECYCLERVIEW);
        arr.put(R.layout.fragment_recommend_category, LAYOUT_FRAGMENTRECOMMENDCATEGORY);
        arr.put(R.layout.home_page_ad_card_item_layout, LAYOUT_HOMEPAGEADCARDITEMLAYOUT);
        arr.put(R.layout.home_page_default_card_item_layout, LAYOUT_HOMEPAGEDEFAULTCARDITEMLAYOUT);
        arr.put(R.layout.homepage_category_short_play_video_item, LAYOUT_HOMEPAGECATEGORYSHORTPLAYVIDEOITEM);
        arr.put(R.layout.homepage_category_wx_yyb_video_item, LAYOUT_HOMEPAGECATEGORYWXYYBVIDEOITEM);
        arr.put(R.layout.icon_service_floor_layout_grid, LAYOUT_ICONSERVICEFLOORLAYOUTGRID);
        arr.put(R.layout.icon_service_floor_layout_list, LAYOUT_ICONSERVICEFLOORLAYOUTLIST);
        arr.put(R.layout.icon_service_floor_layout_material_hor, LAYOUT_ICONSERVICEFLOORLAYOUTMATERIALHOR);
        arr.put(R.layout.recyclerview_title_recent, LAYOUT_RECYCLERVIEWTITLERECENT);
        arr.put(R.layout.wx_game_floor_layout_video, LAYOUT_WXGAMEFLOORLAYOUTVIDEO);
        arr.put(R.layout.wxgame_floor_layout_subject, LAYOUT_WXGAMEFLOORLAYOUTSUBJECT);
        arr.put(R.layout.home_page_load_more_footer, LAYOUT_HOMEPAGELOADMOREFOOTER);
    }

    /**
     * Holder for variable names, loaded on the first access to brNames, from convertBrIdToString.
     */
    public static final class BrIdNames {

        /**
         * Maps binding variable ids to the variable names used in the layouts; id 0 is the "_all"
         * entry.
         */
        public static final SparseArray<String> brNames;

        static {
            // Capacity 4 matches the four puts below.
            final SparseArray<String> bnMap = new SparseArray<String>(4);
            bnMap.put(0, "_all");
            // The three variable ids are consecutive; convertBrIdToString gives these names only
            // for exactly these ids.
            bnMap.put(7995392, "mainPageViewModel");
            bnMap.put(7995393, "picIconSmallUrl");
            bnMap.put(7995394, "title");
            brNames = bnMap;
        }
    }

    /**
     * Builds the binding for a layout with a single root view. The layout id is first turned into
     * a local id, and a result of 0 returns null, which tells the caller this mapper has no
     * binding for that layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: an id never put into layoutIds gives 0 and goes straight to return null without
        // reading the view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to be handled, so views of other
            // layouts need not carry one.
            final Object tag = view.getTag();
            if(tag == null) {
                // A handled layout whose root has no tag fails here instead of returning null,
                // since null would read as an unknown layout.
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with the exact string stored in layoutTags for the same
            // layout; the string literal is the receiver of equals, so a tag that is not a String
            // never matches and ends in IllegalArgumentException rather than a ClassCastException.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYHOMERECENTMORESERVICES: {
                    // Example: R.layout.activity_home_recent_more_services gives local id 1, and a
                    // tag of "layout/activity_home_recent_more_services_0" builds the binding; any
                    // other tag, say "layout/fragment_mainpage_0", throws with that tag in the
                    // message.
                    if ("layout/activity_home_recent_more_services_0".equals(tag)) {
                        return new ActivityHomeRecentMoreServicesBindingImpl(bindingComponent, view);
                    }
                    // Every case ends in a return or a throw, so control never falls into the next
                    // case or reaches the final return null.
                    throw new IllegalArgumentException("The tag for activity_home_recent_more_services is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDSHELFTYPEITEMLAYOUT: {
                    if ("layout/card_shelf_type_item_layout_0".equals(tag)) {
                        return new CardShelfTypeItemLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_shelf_type_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CATEGORYITEMGRID: {
                    if ("layout/category_item_grid_0".equals(tag)) {
                        // The binding gets the same bindingComponent and view that were passed in,
                        // with the view as its root.
                        return new CategoryItemGridBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for category_item_grid is invalid. Received: " + tag);
                }
                case  LAYOUT_CATEGORYITEMLIST: {
                    if ("layout/category_item_list_0".equals(tag)) {
                        return new CategoryItemListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for category_item_list is invalid. Received: " + tag);
                }
                case  LAYOUT_CATEGORYITEMLISTAG: {
                    if ("layout/category_item_list_ag_0".equals(tag)) {
                        // The _ag, _ag_bottom and _ag_top variants, local ids 5 to 7, are separate
                        // layouts with their own tags and binding classes; a tag from one variant
                        // is rejected by the others.
                        return new CategoryItemListAgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for category_item_list_ag is invalid. Received: " + tag);
                }
                case  LAYOUT_CATEGORYITEMLISTAGBOTTOM: {
                    if ("layout/category_item_list_ag_bottom_0".equals(tag)) {
                        return new CategoryItemListAgBottomBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for category_item_list_ag_bottom is invalid. Received: " + tag);
                }
                case  LAYOUT_CATEGORYITEMLISTAGTOP: {
                    if ("layout/category_item_list_ag_top_0".equals(tag)) {
                        return new CategoryItemListAgTopBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for category_item_list_ag_top is invalid. Received: " + tag);
                }
                case  LAYOUT_CATEGORYITEMLISTBOTTOM: {
                    if ("layout/category_item_list_bottom_0".equals(tag)) {
                        return new CategoryItemListBottomBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for category_item_list_bottom is invalid. Received: " + tag);
                }
                case  LAYOUT_CATEGORYITEMLISTTOP: {
                    if ("layout/category_item_list_top_0".equals(tag)) {
                        return new CategoryItemListTopBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for category_item_list_top is invalid. Received: " + tag);
                }
                case  LAYOUT_CATEGORYITEMMATERIALHOR: {
                    if ("layout/category_item_material_hor_0".equals(tag)) {
                        return new CategoryItemMaterialHorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for category_item_material_hor is invalid. Received: " + tag);
                }
                case  LAYOUT_CATEGORYITEMSUBJECTICON: {
                    if ("layout/category_item_subject_icon_0".equals(tag)) {
                        return new CategoryItemSubjectIconBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for category_item_subject_icon is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINPAGE: {
                    if ("layout/fragment_mainpage_0".equals(tag)) {
                        // Local ids 12 and 13 have names that differ only by the _recyclerview
                        // suffix; equals on the full tag keeps them apart.
                        return new FragmentMainpageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mainpage is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINPAGERECYCLERVIEW: {
                    if ("layout/fragment_mainpage_recyclerview_0".equals(tag)) {
                        return new FragmentMainpageRecyclerviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mainpage_recyclerview is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECOMMENDCATEGORY: {
                    if ("layout/fragment_recommend_category_0".equals(tag)) {
                        // Fragment layouts, local ids 12 to 14, go through the same tag check as
                        // the item layouts; the switch treats all layouts alike.
                        return new FragmentRecommendCategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recommend_category is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEPAGEADCARDITEMLAYOUT: {
                    if ("layout/home_page_ad_card_item_layout_0".equals(tag)) {
                        return new HomePageAdCardItemLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_page_ad_card_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEPAGEDEFAULTCARDITEMLAYOUT: {
                    if ("layout/home_page_default_card_item_layout_0".equals(tag)) {
                        return new HomePageDefaultCardItemLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_page_default_card_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEPAGECATEGORYSHORTPLAYVIDEOITEM: {
                    if ("layout/homepage_category_short_play_video_item_0".equals(tag)) {
                        return new HomepageCategoryShortPlayVideoItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for homepage_category_short_play_video_item is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEPAGECATEGORYWXYYBVIDEOITEM: {
                    if ("layout/homepage_category_wx_yyb_video_item_0".equals(tag)) {
                        return new HomepageCategoryWxYybVideoItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for homepage_category_wx_yyb_video_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ICONSERVICEFLOORLAYOUTGRID: {
                    if ("layout/icon_service_floor_layout_grid_0".equals(tag)) {
                        return new IconServiceFloorLayoutGridBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for icon_service_floor_layout_grid is invalid. Received: " + tag);
                }
                case  LAYOUT_ICONSERVICEFLOORLAYOUTLIST: {
                    if ("layout/icon_service_floor_layout_list_0".equals(tag)) {
                        return new IconServiceFloorLayoutListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for icon_service_floor_layout_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ICONSERVICEFLOORLAYOUTMATERIALHOR: {
                    if ("layout/icon_service_floor_layout_material_hor_0".equals(tag)) {
                        return new IconServiceFloorLayoutMaterialHorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for icon_service_floor_layout_material_hor is invalid. Received: " + tag);
                }
                case  LAYOUT_RECYCLERVIEWTITLERECENT: {
                    if ("layout/recyclerview_title_recent_0".equals(tag)) {
                        return new RecyclerviewTitleRecentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recyclerview_title_recent is invalid. Received: " + tag);
                }
                case  LAYOUT_WXGAMEFLOORLAYOUTVIDEO: {
                    if ("layout/wx_game_floor_layout_video_0".equals(tag)) {
                        return new WxGameFloorLayoutVideoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wx_game_floor_layout_video is invalid. Received: " + tag);
                }
                case  LAYOUT_WXGAMEFLOORLAYOUTSUBJECT: {
                    // The names differ in spelling, wx_game_ at local id 23 and wxgame_ here at
                    // 24; each tag must match its own spelling, so
                    // "layout/wx_game_floor_layout_subject_0" would be rejected in this case.
                    if ("layout/wxgame_floor_layout_subject_0".equals(tag)) {
                        return new WxgameFloorLayoutSubjectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wxgame_floor_layout_subject is invalid. Received: " + tag);
                }
                // Local id 25, the last case; a local id above 25 matches no case and goes on to
                // return null.
                case  LAYOUT_HOMEPAGELOADMOREFOOTER: {
                    if ("layout/home_page_load_more_footer_0".equals(tag)) {
                        return new HomePageLoadMoreFooterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_page_load_more_footer is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the local id is not above 0 or matches none of the cases.
        return null;
    }

    /**
     * Overload taking several root views: it builds no binding and returns null for every input,
     * but for a handled layout it still requires the first view to carry a tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns here, before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: 0 marks a layout not handled here.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned for every input that does not throw.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: a full tag string gives its R.layout id.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag, so callers see both as not found.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutTags.get(tag);
        // HashMap.get returns null for an absent key, which becomes 0. Example:
        // "layout/category_item_grid_0" returns R.layout.category_item_grid, while
        // "layout/category_item_grid" without the suffix returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * SparseArray.get returns null for an id not listed, so only 0 and the three listed ids give a
     * name.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = BrIdNames.brNames.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new empty list on each call, so this mapper names no other mappers to be combined
     * with it.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

}
