package unnamed;

public final class MostSpecificSelector extends bw3 implements ef2 {
    public static final MostSpecificSelector INSTANCE = new MostSpecificSelector();

    public MostSpecificSelector() {
        super(1);
    }

    /**
     * Returns its argument unchanged; anything that is not a Controllable fails the cast.
     */
    @Override
    public final Object invoke(Object o) {
        Controllable it = (Controllable) o;
        id3.g(it, "$this$selectMostSpecificInEachOverridableGroup");
        return it;
    }
}
