package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * Filter that rejects every value. Its factory returns the one shared instance whatever DataSource
 * it is given.
 */
public final class FalseMatcher<R> implements Filter2<R> {
    public static final Factory factory = new Factory();
    public static final FalseMatcher<?> instance = new FalseMatcher();

    public static final class Factory<R> implements ResultFactory<R> {
        @Override
        public final Filter2 create(DataSource dataSource) {
            return FalseMatcher.instance;
        }
    }

    @Override
    public final boolean accept(Object current, Filter2.Scope2 scope) {
        return false;
    }
}
