/*
 * Turns layout resource ids and view tags into binding objects for this module's eleven layouts.
 * getDataBinder looks up the resource id in layoutIds to get an internal index from 1 to 11. It
 * then checks that the root view's tag is the expected "layout/<name>_0" string and builds the
 * matching binding implementation. LayoutIdMap maps those same tag strings back to resource ids
 * for getLayoutId, and BrIdNames names binding ids for convertBrIdToString. Static initializers
 * fill all three tables, and the methods here only read them.
 */
package com.hihonor.servicecardcenter.feature.person;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.person.databinding.AccountBindItemBindingImpl;
import com.hihonor.servicecardcenter.feature.person.databinding.ActivityAboutBindingImpl;
import com.hihonor.servicecardcenter.feature.person.databinding.ActivityAccountBindBindingImpl;
import com.hihonor.servicecardcenter.feature.person.databinding.ActivityAccountBindDetailBindingImpl;
import com.hihonor.servicecardcenter.feature.person.databinding.ActivityAccountBindEmptyBindingImpl;
import com.hihonor.servicecardcenter.feature.person.databinding.ActivityExtraServiceBindingImpl;
import com.hihonor.servicecardcenter.feature.person.databinding.ActivityGestureSettingsBindingImpl;
import com.hihonor.servicecardcenter.feature.person.databinding.ActivityPersonVideoAutoplaySettingBindingImpl;
import com.hihonor.servicecardcenter.feature.person.databinding.FragmentMineBindingImpl;
import com.hihonor.servicecardcenter.feature.person.databinding.FragmentRecentServiceBindingImpl;
import com.hihonor.servicecardcenter.feature.person.databinding.RecyclerviewItemRecentCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // id holds the internal index, not the resource id; it stays 0 for a layout this mapper
        // does not register.
        int id;
        Object tag;
        id = layoutIds.get(layoutId);
        // Indices start at 1, so 0 marks an unknown layout; the method then skips the tag check
        // and returns null instead of throwing.
        if (id > 0) {
            tag = view.getTag();
            // A root view with no tag throws RuntimeException. A tag that does not match the
            // layout throws IllegalArgumentException, which names the layout and the tag received.
            if (tag != null) {
                // Each case compares the tag with one fixed string and either returns or throws,
                // so no case falls through to the next. For example, R.layout.fragment_mine gives
                // id 9; the tag "layout/fragment_mine_0" then returns a new
                // FragmentMineBindingImpl, and any other tag throws.
                switch (id) {
                    case LAYOUT_ACCOUNTBINDITEM:
                        if ("layout/account_bind_item_0".equals(tag)) {
                            return new AccountBindItemBindingImpl(component, view);
                        } else {
                            throw new IllegalArgumentException(
                                    "The tag for account_bind_item is invalid. Received: " + tag);
                        }
                    case LAYOUT_ACTIVITYABOUT:
                        if ("layout/activity_about_0".equals(tag)) {
                            return new ActivityAboutBindingImpl(component, view);
                        } else {
                            throw new IllegalArgumentException(
                                    "The tag for activity_about is invalid. Received: " + tag);
                        }
                    case LAYOUT_ACTIVITYACCOUNTBIND:
                        if ("layout/activity_account_bind_0".equals(tag)) {
                            return new ActivityAccountBindBindingImpl(component, view);
                        } else {
                            throw new IllegalArgumentException(
                                    "The tag for activity_account_bind is invalid. Received: " + tag);
                        }
                    case LAYOUT_ACTIVITYACCOUNTBINDDETAIL:
                        if ("layout/activity_account_bind_detail_0".equals(tag)) {
                            return new ActivityAccountBindDetailBindingImpl(component, view);
                        } else {
                            throw new IllegalArgumentException(
                                    "The tag for activity_account_bind_detail is invalid. Received: " + tag);
                        }
                    case LAYOUT_ACTIVITYACCOUNTBINDEMPTY:
                        if ("layout/activity_account_bind_empty_0".equals(tag)) {
                            return new ActivityAccountBindEmptyBindingImpl(component, view);
                        } else {
                            throw new IllegalArgumentException(
                                    "The tag for activity_account_bind_empty is invalid. Received: " + tag);
                        }
                    case LAYOUT_ACTIVITYEXTRASERVICE:
                        if ("layout/activity_extra_service_0".equals(tag)) {
                            return new ActivityExtraServiceBindingImpl(component, view);
                        } else {
                            throw new IllegalArgumentException(
                                    "The tag for activity_extra_service is invalid. Received: " + tag);
                        }
                    case LAYOUT_ACTIVITYGESTURESETTINGS:
                        if ("layout/activity_gesture_settings_0".equals(tag)) {
                            return new ActivityGestureSettingsBindingImpl(component, view);
                        } else {
                            throw new IllegalArgumentException(
                                    "The tag for activity_gesture_settings is invalid. Received: " + tag);
                        }
                    case LAYOUT_ACTIVITYPERSONVIDEOAUTOPLAYSETTING:
                        if ("layout/activity_person_video_autoplay_setting_0".equals(tag)) {
                            return new ActivityPersonVideoAutoplaySettingBindingImpl(component, view);
                        } else {
                            throw new IllegalArgumentException(
                                    "The tag for activity_person_video_autoplay_setting is invalid. Received: " + tag);
                        }
                    case LAYOUT_FRAGMENTMINE:
                        if ("layout/fragment_mine_0".equals(tag)) {
                            return new FragmentMineBindingImpl(component, view);
                        } else {
                            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                        }
                    case LAYOUT_FRAGMENTRECENTSERVICE:
                        if ("layout/fragment_recent_service_0".equals(tag)) {
                            return new FragmentRecentServiceBindingImpl(component, view);
                        } else {
                            throw new IllegalArgumentException(
                                    "The tag for fragment_recent_service is invalid. Received: " + tag);
                        }
                    case LAYOUT_RECYCLERVIEWITEMRECENTCARD:
                        if ("layout/recyclerview_item_recent_card_0".equals(tag)) {
                            return new RecyclerviewItemRecentCardBindingImpl(component, view);
                        } else {
                            throw new IllegalArgumentException(
                                    "The tag for recyclerview_item_recent_card is invalid. Received: " + tag);
                        }
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached when the resource id is not in layoutIds, so the lookup gave 0.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        // For a registered layout, only the tag of views[0] is checked. A missing tag throws, but
        // a present tag still leads to null, so this overload builds no binding for any layout.
        if (id > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag with no entry.
        if (tag == null) {
            return 0;
        }
        // Turns a tag back into its resource id; for example, "layout/activity_about_0" gives
        // R.layout.activity_about, and an unknown tag gives 0.
        Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an unregistered id. Only the ten ids put in BrIdNames,
        // including 0 as "_all", have names.
        String tmpVal = BrIdNames.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The list is empty because this mapper draws on no other mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    /**
     * The eleven indices from 1 to 11 are the switch cases in getDataBinder. Each must be distinct
     * and positive, because getDataBinder treats 0 as not found.
     */
    private static final int LAYOUT_ACCOUNTBINDITEM = 1;

    private static final int LAYOUT_ACTIVITYABOUT = 2;

    private static final int LAYOUT_ACTIVITYACCOUNTBIND = 3;

    private static final int LAYOUT_ACTIVITYACCOUNTBINDDETAIL = 4;

    private static final int LAYOUT_ACTIVITYACCOUNTBINDEMPTY = 5;

    private static final int LAYOUT_ACTIVITYEXTRASERVICE = 6;

    private static final int LAYOUT_ACTIVITYGESTURESETTINGS = 7;

    private static final int LAYOUT_ACTIVITYPERSONVIDEOAUTOPLAYSETTING = 8;

    private static final int LAYOUT_FRAGMENTMINE = 9;

    private static final int LAYOUT_FRAGMENTRECENTSERVICE = 10;

    private static final int LAYOUT_RECYCLERVIEWITEMRECENTCARD = 11;

    // Maps layout resource ids to the internal layout indices used in getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        // Pairs each layout resource id with its internal index. Once this block runs, layoutIds
        // holds eleven entries, matching its initial capacity, and any other resource id looks up
        // as 0.
        layoutIds.put(com.hihonor.servicecenter.feature_person.R.layout.account_bind_item,
                LAYOUT_ACCOUNTBINDITEM);
        layoutIds.put(com.hihonor.servicecenter.feature_person.R.layout.activity_about,
                LAYOUT_ACTIVITYABOUT);
        layoutIds.put(com.hihonor.servicecenter.feature_person.R.layout.activity_account_bind,
                LAYOUT_ACTIVITYACCOUNTBIND);
        layoutIds.put(com.hihonor.servicecenter.feature_person.R.layout.activity_account_bind_detail,
                LAYOUT_ACTIVITYACCOUNTBINDDETAIL);
        layoutIds.put(com.hihonor.servicecenter.feature_person.R.layout.activity_account_bind_empty,
                LAYOUT_ACTIVITYACCOUNTBINDEMPTY);
        layoutIds.put(com.hihonor.servicecenter.feature_person.R.layout.activity_extra_service,
                LAYOUT_ACTIVITYEXTRASERVICE);
        layoutIds.put(com.hihonor.servicecenter.feature_person.R.layout.activity_gesture_settings,
                LAYOUT_ACTIVITYGESTURESETTINGS);
        layoutIds.put(com.hihonor.servicecenter.feature_person.R.layout.activity_person_video_autoplay_setting,
                LAYOUT_ACTIVITYPERSONVIDEOAUTOPLAYSETTING);
        layoutIds.put(com.hihonor.servicecenter.feature_person.R.layout.fragment_mine,
                LAYOUT_FRAGMENTMINE);
        layoutIds.put(com.hihonor.servicecenter.feature_person.R.layout.fragment_recent_service,
                LAYOUT_FRAGMENTRECENTSERVICE);
        layoutIds.put(com.hihonor.servicecenter.feature_person.R.layout.recyclerview_item_recent_card,
                LAYOUT_RECYCLERVIEWITEMRECENTCARD);
    }

    /**
     * Holds the names convertBrIdToString returns, keyed by binding id; it holds ten entries,
     * matching its initial capacity.
     */
    public static final class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<String>(10);

        static {
            brNames.put(0, "_all");
            // The named ids after 0 run consecutively from 7471104 to 7471112, one name each.
            brNames.put(7471104, "aboutViewModel");
            brNames.put(7471105, "accountBindEmptyViewModel");
            brNames.put(7471106, "accountBindViewModel");
            brNames.put(7471107, "gestureSettingsViewModel");
            brNames.put(7471108, "mineViewModel");
            brNames.put(7471109, "onClickListener");
            brNames.put(7471110, "serverBean");
            brNames.put(7471111, "videoAutoplayViewModel");
            brNames.put(7471112, "viewModel");
        }
    }

    /**
     * Holds the reverse of the switch in getDataBinder: it maps each tag string to its resource id
     * for getLayoutId. It has eleven entries, one per layout in layoutIds.
     */
    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(11);

        static {
            // Each key is the layout name with a "layout/" prefix and a "_0" suffix, the same
            // string getDataBinder requires on the root view's tag for that layout.
            tagToLayoutId
                    .put("layout/account_bind_item_0", com.hihonor.servicecenter.feature_person.R.layout.account_bind_item);
            tagToLayoutId.put("layout/activity_about_0", com.hihonor.servicecenter.feature_person.R.layout.activity_about);
            tagToLayoutId
                    .put("layout/activity_account_bind_0", com.hihonor.servicecenter.feature_person.R.layout.activity_account_bind);
            tagToLayoutId.put("layout/activity_account_bind_detail_0",
                    com.hihonor.servicecenter.feature_person.R.layout.activity_account_bind_detail);
            tagToLayoutId.put("layout/activity_account_bind_empty_0",
                    com.hihonor.servicecenter.feature_person.R.layout.activity_account_bind_empty);
            tagToLayoutId.put("layout/activity_extra_service_0", com.hihonor.servicecenter.feature_person.R.layout.activity_extra_service);
            tagToLayoutId.put("layout/activity_gesture_settings_0",
                    com.hihonor.servicecenter.feature_person.R.layout.activity_gesture_settings);
            tagToLayoutId.put("layout/activity_person_video_autoplay_setting_0",
                    com.hihonor.servicecenter.feature_person.R.layout.activity_person_video_autoplay_setting);
            tagToLayoutId.put("layout/fragment_mine_0", com.hihonor.servicecenter.feature_person.R.layout.fragment_mine);
            tagToLayoutId.put("layout/fragment_recent_service_0", com.hihonor.servicecenter.feature_person.R.layout.fragment_recent_service);
            tagToLayoutId.put("layout/recyclerview_item_recent_card_0", com.hihonor.servicecenter.feature_person.R.layout.recyclerview_item_recent_card);
        }
    }
}
