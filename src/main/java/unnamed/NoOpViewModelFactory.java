/*
 * BannerItemFactory that supports no model class. isSupported always returns false, and create
 * throws IllegalStateException if it is reached anyway.
 */
package unnamed;

public final class NoOpViewModelFactory implements BannerItemFactory {

    @Override
    public final boolean isSupported(Class modelClass) {
        return false;
    }

    @Override
    public final BannerItem create(Class modelClass) {
        throw new IllegalStateException("This should never be called.");
    }
}
