package unnamed;

import android.content.Context;

public final class CornerRadiusLoadConfig extends bw3 implements ef2 {
    public final Context context;

    /**
     * Changes the passed ImageLoadOptions in place. The radius is read from resources on each
     * call, so it is in pixels for the current display density.
     */
    @Override
    public final Object invoke(Object obj) {
        ImageLoadOptions imageLoadOptions = (ImageLoadOptions) obj;
        imageLoadOptions.roundedCorners = true;
        imageLoadOptions.cornerRadiusPx = context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums);
        imageLoadOptions.skipMemoryCache = true;
        imageLoadOptions.dontAnimate = true;
        return ct7.a;
    }

    public CornerRadiusLoadConfig(Context context) {
        super(1);
        this.context = context;
    }
}
