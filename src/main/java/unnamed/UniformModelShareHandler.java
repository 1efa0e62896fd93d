/*
 * Contract for sharing a UniformModel together with a track parameter builder: handleShare returns
 * a boolean, buildParams produces a string parameter map, putExtras takes one, and saveBitmap
 * takes a bitmap with the same model and builder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import java.util.LinkedHashMap;

public interface UniformModelShareHandler {
    boolean handleShare(Context context, UniformModel uniformModel, HomeFastServiceTrackParamsBuilder homeFastServiceTrackParamsBuilder, boolean flag);
    void putExtras(LinkedHashMap<String, String> linkedHashMap);
    LinkedHashMap<String, String> buildParams(UniformModel uniformModel, HomeFastServiceTrackParamsBuilder homeFastServiceTrackParamsBuilder);

    void saveBitmap(Bitmap bitmap, UniformModel uniformModel, HomeFastServiceTrackParamsBuilder homeFastServiceTrackParamsBuilder);
    public final static class DefaultImpls {
        /**
         * Default-argument helper that ignores flag, mask and marker and always calls handleShare
         * with true as the final argument.
         */
        public static boolean handleShare(UniformModelShareHandler $this, Context context, UniformModel uniformModel, HomeFastServiceTrackParamsBuilder homeFastServiceTrackParamsBuilder, boolean flag, int mask, Object marker) {
            return $this.handleShare(context, uniformModel, homeFastServiceTrackParamsBuilder, true);
        }
    }
}
