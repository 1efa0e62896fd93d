package unnamed;

import com.hihonor.servicecore.utils.Logger;

public final class CoverLoadErrorLogger extends bw3 implements ef2 {
    public static final CoverLoadErrorLogger INSTANCE = new CoverLoadErrorLogger();

    /**
     * The argument is cast to String, so any other type throws ClassCastException, while null logs
     * as "null".
     */
    @Override
    public final Object invoke(Object obj) {
        Logger.Companion companion = Logger.Companion;
        companion.e("WxYYBVideoTypeProxy ->", "load img cover error:" + ((String) obj));
        return ct7.a;
    }

    public CoverLoadErrorLogger() {
        super(1);
    }
}
