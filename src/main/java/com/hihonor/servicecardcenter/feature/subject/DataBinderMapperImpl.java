package com.hihonor.servicecardcenter.feature.subject;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.subject.databinding.ActivityRecommendSubjectDetailBindingImpl;
import com.hihonor.servicecardcenter.feature.subject.databinding.FragmentRecommendListBindingImpl;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendCardListContentBindingImpl;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendCityServiceBindingImpl;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendHeaderPicContentBindingImpl;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendLoadMoreFooterBindingImpl;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendMultiServiceBindingImpl;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendPictureContentBindingImpl;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendServiceCardBindingImpl;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendServiceListBindingImpl;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendSingleServiceBindingImpl;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendSingleServiceHeaderBindingImpl;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendSubjectServiceCardBindingImpl;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendTextContentBindingImpl;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendTitleContentBindingImpl;
import com.hihonor.servicecardcenter.feature.subject.databinding.LayoutRecommendCardHorizontalBarBindingImpl;
import com.hihonor.servicecenter.feature_subject.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The subject module's binding mapper (the form the data-binding build generates per module, as the
 * kingkong one): turns the layout id and root view of its 16 data-binding layouts into their binding
 * classes. The tag each case checks is the layout's generated root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray layoutIds = new SparseIntArray(16);

    static {
        layoutIds.put(R.layout.activity_recommend_subject_detail, 1);
        layoutIds.put(R.layout.fragment_recommend_list, 2);
        layoutIds.put(R.layout.item_recommend_card_list_content, 3);
        layoutIds.put(R.layout.item_recommend_city_service, 4);
        layoutIds.put(R.layout.item_recommend_header_pic_content, 5);
        layoutIds.put(R.layout.item_recommend_load_more_footer, 6);
        layoutIds.put(R.layout.item_recommend_multi_service, 7);
        layoutIds.put(R.layout.item_recommend_picture_content, 8);
        layoutIds.put(R.layout.item_recommend_service_card, 9);
        layoutIds.put(R.layout.item_recommend_service_list, 10);
        layoutIds.put(R.layout.item_recommend_single_service, 11);
        layoutIds.put(R.layout.item_recommend_single_service_header, 12);
        layoutIds.put(R.layout.item_recommend_subject_service_card, 13);
        layoutIds.put(R.layout.item_recommend_text_content, 14);
        layoutIds.put(R.layout.item_recommend_title_content, 15);
        layoutIds.put(R.layout.layout_recommend_card_horizontal_bar, 16);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(0);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (id) {
                case 1: {
                    if ("layout/activity_recommend_subject_detail_0".equals(tag)) {
                        return new ActivityRecommendSubjectDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recommend_subject_detail is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_recommend_list_0".equals(tag)) {
                        return new FragmentRecommendListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recommend_list is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/item_recommend_card_list_content_0".equals(tag)) {
                        return new ItemRecommendCardListContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_card_list_content is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/item_recommend_city_service_0".equals(tag)) {
                        return new ItemRecommendCityServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_city_service is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/item_recommend_header_pic_content_0".equals(tag)) {
                        return new ItemRecommendHeaderPicContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_header_pic_content is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/item_recommend_load_more_footer_0".equals(tag)) {
                        return new ItemRecommendLoadMoreFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_load_more_footer is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/item_recommend_multi_service_0".equals(tag)) {
                        return new ItemRecommendMultiServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_multi_service is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/item_recommend_picture_content_0".equals(tag)) {
                        return new ItemRecommendPictureContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_picture_content is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/item_recommend_service_card_0".equals(tag)) {
                        return new ItemRecommendServiceCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_service_card is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/item_recommend_service_list_0".equals(tag)) {
                        return new ItemRecommendServiceListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_service_list is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/item_recommend_single_service_0".equals(tag)) {
                        return new ItemRecommendSingleServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_single_service is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/item_recommend_single_service_header_0".equals(tag)) {
                        return new ItemRecommendSingleServiceHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_single_service_header is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/item_recommend_subject_service_card_0".equals(tag)) {
                        return new ItemRecommendSubjectServiceCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_subject_service_card is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/item_recommend_text_content_0".equals(tag)) {
                        return new ItemRecommendTextContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_text_content is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/item_recommend_title_content_0".equals(tag)) {
                        return new ItemRecommendTitleContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_title_content is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/layout_recommend_card_horizontal_bar_0".equals(tag)) {
                        return new LayoutRecommendCardHorizontalBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_recommend_card_horizontal_bar is invalid. Received: " + tag);
                }
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the layouts is a merge layout, so there is never a multi-root binding.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

        static {
            sKeys.put("layout/activity_recommend_subject_detail_0", R.layout.activity_recommend_subject_detail);
            sKeys.put("layout/fragment_recommend_list_0", R.layout.fragment_recommend_list);
            sKeys.put("layout/item_recommend_card_list_content_0", R.layout.item_recommend_card_list_content);
            sKeys.put("layout/item_recommend_city_service_0", R.layout.item_recommend_city_service);
            sKeys.put("layout/item_recommend_header_pic_content_0", R.layout.item_recommend_header_pic_content);
            sKeys.put("layout/item_recommend_load_more_footer_0", R.layout.item_recommend_load_more_footer);
            sKeys.put("layout/item_recommend_multi_service_0", R.layout.item_recommend_multi_service);
            sKeys.put("layout/item_recommend_picture_content_0", R.layout.item_recommend_picture_content);
            sKeys.put("layout/item_recommend_service_card_0", R.layout.item_recommend_service_card);
            sKeys.put("layout/item_recommend_service_list_0", R.layout.item_recommend_service_list);
            sKeys.put("layout/item_recommend_single_service_0", R.layout.item_recommend_single_service);
            sKeys.put("layout/item_recommend_single_service_header_0", R.layout.item_recommend_single_service_header);
            sKeys.put("layout/item_recommend_subject_service_card_0", R.layout.item_recommend_subject_service_card);
            sKeys.put("layout/item_recommend_text_content_0", R.layout.item_recommend_text_content);
            sKeys.put("layout/item_recommend_title_content_0", R.layout.item_recommend_title_content);
            sKeys.put("layout/layout_recommend_card_horizontal_bar_0", R.layout.layout_recommend_card_horizontal_bar);
        }
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return BindingIdNames.namesById.get(localId);
    }

    /** Only "_all" is named here; the variable names serve debug output only. */
    public static final class BindingIdNames {
        public static final SparseArray<String> namesById = new SparseArray<String>(1);

        static {
            namesById.put(0, "_all");
        }
    }
}
