/*
 * Maps this feature module's layout resource ids to their data-binding classes, so that binding
 * one of these layouts produces the matching binding object. The static table
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small local number from 1 to 37.
 * getDataBinder switches on that number, checks the root view's tag against one exact string, and
 * constructs the binding. getLayoutId goes the other way, from a tag string to the R.layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString resolves binding variable ids to names
 * through InnerBrLookup. All tables are filled in static initializers before any method can run
 * and are only read afterward, so adding or renaming a layout means changing the constant, both
 * lookup tables, the switch case and the import together.
 */
package com.hihonor.servicecardcenter.feature.smallgame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityGameCardMoreListBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityGameMoreListBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityGameMoreListWithbgBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityRecentMoreGamesBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityWxgameHomeBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityWxgameShelfBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.CategoryGameImageItemBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.CategoryGameVideoItemBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.CategoryWxgameRankinglistBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.FragmentGameFeaturedBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.FragmentGameRankListBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.FragmentGameRankTabBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.FragmentGameSortBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.FragmentGameSortGameListBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.FragmentSmallGameBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.FragmentWxGameShelfBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.GameFloorLayoutVideoBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.GameHorizontalAnimalContainerBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.GameVerticalAnimalContainerBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.GameVideoBottomBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.IncludeItemGridGameInfoBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.IncludeItemListingGameInfoBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.IncludeNormalCategoryGameInfoBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemGameCapsuleTitleSubCategoryBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemGameLoadMoreBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemGameRankListingBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemGameSortBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemMoreGameBigPictureListingBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemMoreGameHeaderPicContentBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemMoreGameListingBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemMoreGameWithbgBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemNormalCategoryGameBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemWxgameRankinglistIconBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemWxgameRankinglistListBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemWxgameSubjectLayoutBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemWxgameSubjectLayoutIconBindingImpl;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.SmallGameHorBigPicLayoutBindingImpl;
import com.hihonor.servicecenter.feature_small_game.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every override reads only the static tables below, so any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local ids run from 1 to 37 with no gaps and no zero. Zero is kept free because
     * SparseIntArray.get returns 0 for a key it doesn't hold, and getDataBinder reads 0 as "not
     * one of this module's layouts". Each constant is used twice, once as a value in
     * INTERNAL_LAYOUT_ID_LOOKUP and once as a switch case label, so both places must use the same
     * constant.
     */
    private static final int LAYOUT_ACTIVITYGAMECARDMORELIST = 1;

    private static final int LAYOUT_ACTIVITYGAMEMORELIST = 2;

    private static final int LAYOUT_ACTIVITYGAMEMORELISTWITHBG = 3;

    private static final int LAYOUT_ACTIVITYRECENTMOREGAMES = 4;

    private static final int LAYOUT_ACTIVITYWXGAMEHOME = 5;

    private static final int LAYOUT_ACTIVITYWXGAMESHELF = 6;

    private static final int LAYOUT_CATEGORYGAMEIMAGEITEM = 7;

    private static final int LAYOUT_CATEGORYGAMEVIDEOITEM = 8;

    private static final int LAYOUT_CATEGORYWXGAMERANKINGLIST = 9;

    private static final int LAYOUT_FRAGMENTGAMEFEATURED = 10;

    private static final int LAYOUT_FRAGMENTGAMERANKLIST = 11;

    private static final int LAYOUT_FRAGMENTGAMERANKTAB = 12;

    private static final int LAYOUT_FRAGMENTGAMESORT = 13;

    private static final int LAYOUT_FRAGMENTGAMESORTGAMELIST = 14;

    private static final int LAYOUT_FRAGMENTSMALLGAME = 15;

    private static final int LAYOUT_FRAGMENTWXGAMESHELF = 16;

    private static final int LAYOUT_GAMEFLOORLAYOUTVIDEO = 17;

    private static final int LAYOUT_GAMEHORIZONTALANIMALCONTAINER = 18;

    private static final int LAYOUT_GAMEVERTICALANIMALCONTAINER = 19;

    private static final int LAYOUT_GAMEVIDEOBOTTOM = 20;

    private static final int LAYOUT_INCLUDEITEMGRIDGAMEINFO = 21;

    private static final int LAYOUT_INCLUDEITEMLISTINGGAMEINFO = 22;

    private static final int LAYOUT_INCLUDENORMALCATEGORYGAMEINFO = 23;

    private static final int LAYOUT_ITEMGAMECAPSULETITLESUBCATEGORY = 24;

    private static final int LAYOUT_ITEMGAMELOADMORE = 25;

    private static final int LAYOUT_ITEMGAMERANKLISTING = 26;

    private static final int LAYOUT_ITEMGAMESORT = 27;

    private static final int LAYOUT_ITEMMOREGAMEBIGPICTURELISTING = 28;

    private static final int LAYOUT_ITEMMOREGAMEHEADERPICCONTENT = 29;

    private static final int LAYOUT_ITEMMOREGAMELISTING = 30;

    private static final int LAYOUT_ITEMMOREGAMEWITHBG = 31;

    private static final int LAYOUT_ITEMNORMALCATEGORYGAME = 32;

    private static final int LAYOUT_ITEMWXGAMERANKINGLISTICON = 33;

    private static final int LAYOUT_ITEMWXGAMERANKINGLISTLIST = 34;

    private static final int LAYOUT_ITEMWXGAMESUBJECTLAYOUT = 35;

    private static final int LAYOUT_ITEMWXGAMESUBJECTLAYOUTICON = 36;

    /**
     * Highest local id, equal to the entry count of 37 used as the initial capacity of both lookup
     * tables; a new layout would take 38.
     */
    private static final int LAYOUT_SMALLGAMEHORBIGPICLAYOUT = 37;

    /**
     * Keys are R.layout resource ids and values are the local ids above. 37 is only the initial
     * capacity, so the array still grows if more entries are put. SparseIntArray keeps its keys
     * sorted and binary-searches them, so the order of the put calls below does not affect
     * lookups.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

    static {
        // The static initializer runs once, when the class is first initialized, so the table is
        // complete before getDataBinder can read it. If a layout were listed here but had no case
        // in the switch, getDataBinder would find a positive id, check the tag, fall out of the
        // switch and return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_card_more_list, LAYOUT_ACTIVITYGAMECARDMORELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_more_list, LAYOUT_ACTIVITYGAMEMORELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_more_list_withbg, LAYOUT_ACTIVITYGAMEMORELISTWITHBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_more_games, LAYOUT_ACTIVITYRECENTMOREGAMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxgame_home, LAYOUT_ACTIVITYWXGAMEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxgame_shelf, LAYOUT_ACTIVITYWXGAMESHELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_game_image_item, LAYOUT_CATEGORYGAMEIMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_game_video_item, LAYOUT_CATEGORYGAMEVIDEOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_wxgame_rankinglist, LAYOUT_CATEGORYWXGAMERANKINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_featured, LAYOUT_FRAGMENTGAMEFEATURED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_rank_list, LAYOUT_FRAGMENTGAMERANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_rank_tab, LAYOUT_FRAGMENTGAMERANKTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_sort, LAYOUT_FRAGMENTGAMESORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_sort_game_list, LAYOUT_FRAGMENTGAMESORTGAMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_small_game, LAYOUT_FRAGMENTSMALLGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wx_game_shelf, LAYOUT_FRAGMENTWXGAMESHELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_floor_layout_video, LAYOUT_GAMEFLOORLAYOUTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_horizontal_animal_container, LAYOUT_GAMEHORIZONTALANIMALCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_vertical_animal_container, LAYOUT_GAMEVERTICALANIMALCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_video_bottom, LAYOUT_GAMEVIDEOBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_grid_game_info, LAYOUT_INCLUDEITEMGRIDGAMEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_listing_game_info, LAYOUT_INCLUDEITEMLISTINGGAMEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_normal_category_game_info, LAYOUT_INCLUDENORMALCATEGORYGAMEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_capsule_title_sub_category, LAYOUT_ITEMGAMECAPSULETITLESUBCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_load_more, LAYOUT_ITEMGAMELOADMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_rank_listing, LAYOUT_ITEMGAMERANKLISTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_sort, LAYOUT_ITEMGAMESORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_game_big_picture_listing, LAYOUT_ITEMMOREGAMEBIGPICTURELISTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_game_header_pic_content, LAYOUT_ITEMMOREGAMEHEADERPICCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_game_listing, LAYOUT_ITEMMOREGAMELISTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_game_withbg, LAYOUT_ITEMMOREGAMEWITHBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_normal_category_game, LAYOUT_ITEMNORMALCATEGORYGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wxgame_rankinglist_icon, LAYOUT_ITEMWXGAMERANKINGLISTICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wxgame_rankinglist_list, LAYOUT_ITEMWXGAMERANKINGLISTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wxgame_subject_layout, LAYOUT_ITEMWXGAMESUBJECTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wxgame_subject_layout_icon, LAYOUT_ITEMWXGAMESUBJECTLAYOUTICON);
        // Last entry, paired with the highest local id 37; the entries follow the alphabetical
        // order of the layout names, which is the same order the constants are numbered in.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_game_hor_big_pic_layout, LAYOUT_SMALLGAMEHORBIGPICLAYOUT);
    }

    /**
     * Resolves a single-root view to its binding. For example, for R.layout.item_game_sort the
     * lookup yields 27, and the case for 27 accepts only the tag "layout/item_game_sort_0" and
     * returns a new ItemGameSortBindingImpl built from component and view. A layoutId that is not
     * in the table yields 0, and the method returns null without reading the tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, which is why none of the local ids is 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The view is only touched for layouts listed here; for any other layoutId, view.getTag()
        // is never called.
        if (localizedLayoutId > 0) {
            // Each layout listed here is expected to have a tag on its root view naming the
            // layout, and that tag is what the cases compare.
            final Object tag = view.getTag();
            // A missing tag on one of this module's layouts stops with a RuntimeException instead
            // of returning null. A caller can therefore tell "not one of these layouts" (null)
            // apart from "one of these layouts, but the view is wrong" (exception).
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: compare the tag with one exact string using
            // "expected".equals(tag), which simply returns false when the tag is not a String;
            // build the binding on a match; otherwise throw. Because every case either returns or
            // throws, no case falls through into the next.
            switch (localizedLayoutId) {
                case  LAYOUT_ACTIVITYGAMECARDMORELIST: {
                    // The expected string is also this layout's key in InnerLayoutIdLookup, so
                    // getLayoutId("layout/activity_game_card_more_list_0") returns the R.layout id
                    // that leads back to this case.
                    if ("layout/activity_game_card_more_list_0".equals(tag)) {
                        return new ActivityGameCardMoreListBindingImpl(component, view);
                    }
                    // The message names the layout and shows the tag received. For example, a view
                    // tagged "layout/activity_game_more_list_0" that is passed with the
                    // activity_game_card_more_list id ends here, because the two strings differ
                    // even though both are tags of this module.
                    throw new IllegalArgumentException("The tag for activity_game_card_more_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGAMEMORELIST: {
                    if ("layout/activity_game_more_list_0".equals(tag)) {
                        return new ActivityGameMoreListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_more_list is invalid. Received: " + tag);
                }
                // The comparison is exact, not a prefix match: although the layout names overlap,
                // the tag "layout/activity_game_more_list_0" is rejected here and only accepted by
                // the case above.
                case  LAYOUT_ACTIVITYGAMEMORELISTWITHBG: {
                    if ("layout/activity_game_more_list_withbg_0".equals(tag)) {
                        return new ActivityGameMoreListWithbgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_more_list_withbg is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECENTMOREGAMES: {
                    if ("layout/activity_recent_more_games_0".equals(tag)) {
                        return new ActivityRecentMoreGamesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recent_more_games is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWXGAMEHOME: {
                    if ("layout/activity_wxgame_home_0".equals(tag)) {
                        return new ActivityWxgameHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wxgame_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWXGAMESHELF: {
                    if ("layout/activity_wxgame_shelf_0".equals(tag)) {
                        return new ActivityWxgameShelfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wxgame_shelf is invalid. Received: " + tag);
                }
                case  LAYOUT_CATEGORYGAMEIMAGEITEM: {
                    if ("layout/category_game_image_item_0".equals(tag)) {
                        return new CategoryGameImageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for category_game_image_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CATEGORYGAMEVIDEOITEM: {
                    if ("layout/category_game_video_item_0".equals(tag)) {
                        return new CategoryGameVideoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for category_game_video_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CATEGORYWXGAMERANKINGLIST: {
                    if ("layout/category_wxgame_rankinglist_0".equals(tag)) {
                        return new CategoryWxgameRankinglistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for category_wxgame_rankinglist is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAMEFEATURED: {
                    if ("layout/fragment_game_featured_0".equals(tag)) {
                        return new FragmentGameFeaturedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_featured is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAMERANKLIST: {
                    if ("layout/fragment_game_rank_list_0".equals(tag)) {
                        return new FragmentGameRankListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_rank_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAMERANKTAB: {
                    if ("layout/fragment_game_rank_tab_0".equals(tag)) {
                        return new FragmentGameRankTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_rank_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAMESORT: {
                    if ("layout/fragment_game_sort_0".equals(tag)) {
                        return new FragmentGameSortBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_sort is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAMESORTGAMELIST: {
                    if ("layout/fragment_game_sort_game_list_0".equals(tag)) {
                        return new FragmentGameSortGameListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_sort_game_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSMALLGAME: {
                    if ("layout/fragment_small_game_0".equals(tag)) {
                        return new FragmentSmallGameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_small_game is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWXGAMESHELF: {
                    if ("layout/fragment_wx_game_shelf_0".equals(tag)) {
                        return new FragmentWxGameShelfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wx_game_shelf is invalid. Received: " + tag);
                }
                case  LAYOUT_GAMEFLOORLAYOUTVIDEO: {
                    if ("layout/game_floor_layout_video_0".equals(tag)) {
                        return new GameFloorLayoutVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_floor_layout_video is invalid. Received: " + tag);
                }
                case  LAYOUT_GAMEHORIZONTALANIMALCONTAINER: {
                    if ("layout/game_horizontal_animal_container_0".equals(tag)) {
                        return new GameHorizontalAnimalContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_horizontal_animal_container is invalid. Received: " + tag);
                }
                case  LAYOUT_GAMEVERTICALANIMALCONTAINER: {
                    if ("layout/game_vertical_animal_container_0".equals(tag)) {
                        return new GameVerticalAnimalContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_vertical_animal_container is invalid. Received: " + tag);
                }
                case  LAYOUT_GAMEVIDEOBOTTOM: {
                    if ("layout/game_video_bottom_0".equals(tag)) {
                        return new GameVideoBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_video_bottom is invalid. Received: " + tag);
                }
                // The include_* layouts are resolved in the same way as the activity and fragment
                // layouts; nothing in this method treats them differently.
                case  LAYOUT_INCLUDEITEMGRIDGAMEINFO: {
                    if ("layout/include_item_grid_game_info_0".equals(tag)) {
                        return new IncludeItemGridGameInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_item_grid_game_info is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEITEMLISTINGGAMEINFO: {
                    if ("layout/include_item_listing_game_info_0".equals(tag)) {
                        return new IncludeItemListingGameInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_item_listing_game_info is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDENORMALCATEGORYGAMEINFO: {
                    if ("layout/include_normal_category_game_info_0".equals(tag)) {
                        return new IncludeNormalCategoryGameInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_normal_category_game_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGAMECAPSULETITLESUBCATEGORY: {
                    if ("layout/item_game_capsule_title_sub_category_0".equals(tag)) {
                        return new ItemGameCapsuleTitleSubCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_capsule_title_sub_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGAMELOADMORE: {
                    if ("layout/item_game_load_more_0".equals(tag)) {
                        return new ItemGameLoadMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_load_more is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGAMERANKLISTING: {
                    if ("layout/item_game_rank_listing_0".equals(tag)) {
                        return new ItemGameRankListingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_rank_listing is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGAMESORT: {
                    if ("layout/item_game_sort_0".equals(tag)) {
                        return new ItemGameSortBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_sort is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMOREGAMEBIGPICTURELISTING: {
                    if ("layout/item_more_game_big_picture_listing_0".equals(tag)) {
                        return new ItemMoreGameBigPictureListingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_more_game_big_picture_listing is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMOREGAMEHEADERPICCONTENT: {
                    if ("layout/item_more_game_header_pic_content_0".equals(tag)) {
                        return new ItemMoreGameHeaderPicContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_more_game_header_pic_content is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMOREGAMELISTING: {
                    if ("layout/item_more_game_listing_0".equals(tag)) {
                        return new ItemMoreGameListingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_more_game_listing is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMOREGAMEWITHBG: {
                    if ("layout/item_more_game_withbg_0".equals(tag)) {
                        return new ItemMoreGameWithbgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_more_game_withbg is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNORMALCATEGORYGAME: {
                    if ("layout/item_normal_category_game_0".equals(tag)) {
                        return new ItemNormalCategoryGameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_normal_category_game is invalid. Received: " + tag);
                }
                // The icon and list variants of the ranking-list item are separate layouts with
                // separate bindings. Which one is built depends only on the layoutId and the tag
                // passed in, not on any state in this class.
                case  LAYOUT_ITEMWXGAMERANKINGLISTICON: {
                    if ("layout/item_wxgame_rankinglist_icon_0".equals(tag)) {
                        return new ItemWxgameRankinglistIconBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wxgame_rankinglist_icon is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWXGAMERANKINGLISTLIST: {
                    if ("layout/item_wxgame_rankinglist_list_0".equals(tag)) {
                        return new ItemWxgameRankinglistListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wxgame_rankinglist_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWXGAMESUBJECTLAYOUT: {
                    if ("layout/item_wxgame_subject_layout_0".equals(tag)) {
                        return new ItemWxgameSubjectLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wxgame_subject_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWXGAMESUBJECTLAYOUTICON: {
                    if ("layout/item_wxgame_subject_layout_icon_0".equals(tag)) {
                        return new ItemWxgameSubjectLayoutIconBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wxgame_subject_layout_icon is invalid. Received: " + tag);
                }
                // Last case, for local id 37. The lookup table never yields a value above 37, and
                // the switch has no default, so any other value would fall through to the final
                // return null.
                case  LAYOUT_SMALLGAMEHORBIGPICLAYOUT: {
                    if ("layout/small_game_hor_big_pic_layout_0".equals(tag)) {
                        return new SmallGameHorBigPicLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for small_game_hor_big_pic_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a positive local id
        // has no matching case; null means this mapper has no binding for the layout.
        return null;
    }

    /**
     * Overload for a layout given as several root views. It returns null for a null or empty array
     * and for a layout not in the table. For a listed layout it only checks that the first view
     * has a tag and throws if it does not. Every path that does not throw returns null, because no
     * binding is constructed here for any layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // Checking here keeps views[0] below from throwing ArrayIndexOutOfBoundsException on an
        // empty array or NullPointerException on a null one.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view overload; 0 means the layout is not listed.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read; the tags of the other views in the array are
            // never examined.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, including a listed layout whose first view has
        // a tag.
        return null;
    }

    /**
     * Reverse lookup from a root tag string to the R.layout id. For example,
     * "layout/fragment_game_sort_0" yields R.layout.fragment_game_sort; passing that id to
     * getDataBinder gives local id 13 and, with a view carrying the same tag, a
     * FragmentGameSortBindingImpl.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag gets the same 0 that an unknown tag gets below, without touching the map.
        if (tag == null) {
            return 0;
        }
        // The Integer is checked for null before it is returned as an int; returning it directly
        // when the tag is absent would throw NullPointerException during auto-unboxing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name through InnerBrLookup; for example, 0 gives
     * "_all". Only the five ids listed there resolve. SparseArray.get returns null for any other
     * id, and that null is passed back to the caller as is, without any exception.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new empty list on every call, so this mapper names no other mappers; nothing a
     * caller adds to the returned list affects later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>(0);
    }

    /**
     * Maps the integer ids of the binding variables known to this module to their names. Within
     * this class only convertBrIdToString reads it, but the public field can be read from
     * anywhere.
     */
    public static final class InnerBrLookup {
        /**
         * The capacity of 5 matches the five puts below exactly.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Key 0 maps to "_all". The other four keys follow one another, each one greater than
            // the last, with their names in alphabetical order.
            sKeys.put(0, "_all");
            sKeys.put(7077888, "noticeViewState");
            sKeys.put(7077889, "picIconSmallUrl");
            sKeys.put(7077890, "sortBean");
            sKeys.put(7077891, "viewModel");
        }
    }

    /**
     * Each key is the exact tag string that one case in getDataBinder accepts, and each value is
     * the R.layout id whose local id leads to that case. Keeping the two in step means that
     * getLayoutId(tag), followed by getDataBinder with a view carrying that tag, returns a binding
     * instead of throwing.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * An initial capacity of 37 is rounded up to 64 buckets; with the default load factor of
         * 0.75 the resize threshold is 48, so the 37 entries fit without rehashing.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

        static {
            // HashMap.put replaces any earlier value for an equal key without failing. Each layout
            // appears here once, matching its single entry in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/activity_game_card_more_list_0", R.layout.activity_game_card_more_list);
            sKeys.put("layout/activity_game_more_list_0", R.layout.activity_game_more_list);
            sKeys.put("layout/activity_game_more_list_withbg_0", R.layout.activity_game_more_list_withbg);
            sKeys.put("layout/activity_recent_more_games_0", R.layout.activity_recent_more_games);
            sKeys.put("layout/activity_wxgame_home_0", R.layout.activity_wxgame_home);
            sKeys.put("layout/activity_wxgame_shelf_0", R.layout.activity_wxgame_shelf);
            sKeys.put("layout/category_game_image_item_0", R.layout.category_game_image_item);
            sKeys.put("layout/category_game_video_item_0", R.layout.category_game_video_item);
            sKeys.put("layout/category_wxgame_rankinglist_0", R.layout.category_wxgame_rankinglist);
            sKeys.put("layout/fragment_game_featured_0", R.layout.fragment_game_featured);
            sKeys.put("layout/fragment_game_rank_list_0", R.layout.fragment_game_rank_list);
            sKeys.put("layout/fragment_game_rank_tab_0", R.layout.fragment_game_rank_tab);
            sKeys.put("layout/fragment_game_sort_0", R.layout.fragment_game_sort);
            sKeys.put("layout/fragment_game_sort_game_list_0", R.layout.fragment_game_sort_game_list);
            sKeys.put("layout/fragment_small_game_0", R.layout.fragment_small_game);
            sKeys.put("layout/fragment_wx_game_shelf_0", R.layout.fragment_wx_game_shelf);
            sKeys.put("layout/game_floor_layout_video_0", R.layout.game_floor_layout_video);
            sKeys.put("layout/game_horizontal_animal_container_0", R.layout.game_horizontal_animal_container);
            sKeys.put("layout/game_vertical_animal_container_0", R.layout.game_vertical_animal_container);
            sKeys.put("layout/game_video_bottom_0", R.layout.game_video_bottom);
            sKeys.put("layout/include_item_grid_game_info_0", R.layout.include_item_grid_game_info);
            sKeys.put("layout/include_item_listing_game_info_0", R.layout.include_item_listing_game_info);
            sKeys.put("layout/include_normal_category_game_info_0", R.layout.include_normal_category_game_info);
            sKeys.put("layout/item_game_capsule_title_sub_category_0", R.layout.item_game_capsule_title_sub_category);
            sKeys.put("layout/item_game_load_more_0", R.layout.item_game_load_more);
            sKeys.put("layout/item_game_rank_listing_0", R.layout.item_game_rank_listing);
            sKeys.put("layout/item_game_sort_0", R.layout.item_game_sort);
            sKeys.put("layout/item_more_game_big_picture_listing_0", R.layout.item_more_game_big_picture_listing);
            sKeys.put("layout/item_more_game_header_pic_content_0", R.layout.item_more_game_header_pic_content);
            sKeys.put("layout/item_more_game_listing_0", R.layout.item_more_game_listing);
            sKeys.put("layout/item_more_game_withbg_0", R.layout.item_more_game_withbg);
            sKeys.put("layout/item_normal_category_game_0", R.layout.item_normal_category_game);
            sKeys.put("layout/item_wxgame_rankinglist_icon_0", R.layout.item_wxgame_rankinglist_icon);
            sKeys.put("layout/item_wxgame_rankinglist_list_0", R.layout.item_wxgame_rankinglist_list);
            sKeys.put("layout/item_wxgame_subject_layout_0", R.layout.item_wxgame_subject_layout);
            sKeys.put("layout/item_wxgame_subject_layout_icon_0", R.layout.item_wxgame_subject_layout_icon);
            // Last of the 37 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP, so every tag
            // that getDataBinder accepts can also be looked up here.
            sKeys.put("layout/small_game_hor_big_pic_layout_0", R.layout.small_game_hor_big_pic_layout);
        }
    }
}
