package unnamed;

import com.hihonor.servicecardcenter.commonui.R;

public final class GapSupplier extends LambdaBase implements NoArgFunction {
    public static final GapSupplier INSTANCE = new GapSupplier();

    public GapSupplier() {
        super(0);
    }

    /**
     * The gap between columns, the 8dip dimension in pixels, read once through the adapter's lazy
     * holder.
     */
    @Override
    public final Object invoke() {
        return Integer.valueOf(AppContextProvider.getAppContext().getResources().getDimensionPixelSize(R.dimen.ui_8_dip));
    }
}
