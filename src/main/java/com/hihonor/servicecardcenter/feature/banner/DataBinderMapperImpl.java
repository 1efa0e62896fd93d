package com.hihonor.servicecardcenter.feature.banner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.banner.databinding.BannerDetailItemBindingImpl;
import com.hihonor.servicecardcenter.feature.banner.databinding.LayoutFloorBannerBindingImpl;
import com.hihonor.servicecenter.feature_banner.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The banner module's binding mapper (the form the data-binding build generates per module, as
 * the kingkong one): turns the layout id and root view of its two data-binding layouts into their
 * binding classes. The tag each case checks is the layout's generated root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.banner_detail_item, 1);
        layoutIds.put(R.layout.layout_floor_banner, 2);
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
                    if ("layout/banner_detail_item_0".equals(tag)) {
                        return new BannerDetailItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_detail_item is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/layout_floor_banner_0".equals(tag)) {
                        return new LayoutFloorBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_floor_banner is invalid. Received: " + tag);
                }
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Neither layout is a merge layout, so there is never a multi-root binding.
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
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/banner_detail_item_0", R.layout.banner_detail_item);
            sKeys.put("layout/layout_floor_banner_0", R.layout.layout_floor_banner);
        }
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return BindingIdNames.namesById.get(localId);
    }

    /** Neither layout declares a variable, so only "_all" is named. */
    public static final class BindingIdNames {
        public static final SparseArray<String> namesById = new SparseArray<String>(1);

        static {
            namesById.put(0, "_all");
        }
    }
}
