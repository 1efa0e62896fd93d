package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem;

import java.util.LinkedHashMap;

/**
 * The column-system values of one context, kept until a configuration change clears them:
 * c holds one HwColumnSystem per column spec, d dimension pixels by resource id, e grid widths by
 * column count, h the large-screen answer and i the open-foldable answer.
 */
public final class ColumnCache extends ColumnSystemBase {

    public final LinkedHashMap<String, HwColumnSystem> c = new LinkedHashMap<>();
    public final LinkedHashMap<Integer, Integer> d = new LinkedHashMap<>();
    public final LinkedHashMap<Integer, Integer> e = new LinkedHashMap<>();
    public Boolean h;
    public Boolean i;
    private Integer height;
    private Integer width;

    /** Sets the cached screen height (null to measure again). */
    public final void f(Integer value) {
        height = value;
    }

    /** Sets the cached screen width (null to measure again). */
    public final void g(Integer value) {
        width = value;
    }

    @Override
    public int a(Context context) {
        if (height == null) {
            height = metrics(context).heightPixels;
        }
        return height;
    }

    @Override
    public int b(Context context) {
        if (width == null) {
            width = metrics(context).widthPixels;
        }
        return width;
    }

    /** True on a pad. */
    public final boolean d() {
        return DeviceUtils.INSTANCE.isPad();
    }

    @Override
    public boolean e(Context context) {
        if (i == null) {
            i = DeviceUtils.INSTANCE.isFoldingScreenFull();
        }
        return i;
    }

    private static DisplayMetrics metrics(Context context) {
        return (context == null ? AppContext.getContext() : context).getResources().getDisplayMetrics();
    }
}
