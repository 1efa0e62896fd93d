package unnamed;

public final class ViewModelFactory extends bw3 implements bf2 {

    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public final Object invoke() {
        // Every invoke returns a fresh BannerManager; nothing is shared between calls.
        BannerManager viewModel = new BannerManager();
        return viewModel;
    }

    public ViewModelFactory() {
        super(0);
    }
}
