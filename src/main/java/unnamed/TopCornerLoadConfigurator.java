package unnamed;

import android.content.Context;

public final class TopCornerLoadConfigurator extends bw3 implements ef2 {
    public final Context context;

    public TopCornerLoadConfigurator(Context context) {
        super(1);
        this.context = context;
    }

    /**
     * Rounds only the top corners, with the radius in pixels read from the context on every call.
     * Loads animate and skip the memory cache.
     */
    @Override
    public final Object invoke(Object obj) {
        ImageLoadOptions options = (ImageLoadOptions) obj;
        id3.g(options, "$this$load");
        options.useCorners = true;
        options.cornerMode = ImageLoadOptions.CornerMode.TOP;
        options.cornerRadius = this.context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums);
        options.animate = true;
        options.skipMemoryCache = true;
        return ct7.a;
    }
}
