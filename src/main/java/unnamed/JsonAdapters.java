/*
 * Holds one shared Moshi instance, built once at class load with NullStringAdapter and UriAdapter
 * registered ahead of Moshi's built-in adapters.
 */
package unnamed;

import com.hihonor.hos.utils.NullStringAdapter;
import com.hihonor.hos.utils.UriAdapter;
import com.squareup.moshi.Moshi;

/**
 * 格式解析
 */
public final class JsonAdapters {
    public static final JsonAdapters instance = null;
    public static final Moshi moshi;

    static {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(NullStringAdapter.INSTANCE);
        builder.add(UriAdapter.INSTANCE);
        moshi = builder.build();
    }
}
