package unnamed;

public final class ViewPagerProvider extends bw3 implements bf2 {
    public final SmallGameFragment fragment;

    public ViewPagerProvider(SmallGameFragment smallGameFragment) {
        super(0);
        this.fragment = smallGameFragment;
    }

    @Override
    public final Object invoke() {
        // Reads viewPager on each call, so it returns whatever the fragment holds at that moment.
        return this.fragment.viewPager;
    }
}
