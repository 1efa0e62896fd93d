package unnamed;

public final class ToStringFunction extends bw3 implements ef2<pv3, CharSequence> {
    /**
     * Stateless shared instance. It maps each pv3 to its own toString().
     */
    public static final ToStringFunction INSTANCE = new ToStringFunction();

    public ToStringFunction() {
        super(1);
    }

    @Override
    public CharSequence invoke(pv3 pv) {
        id3.g(pv, "it");
        return pv.toString();
    }
}
