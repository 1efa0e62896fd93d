package unnamed;

public final class DescriptorWrapper extends bw3 implements ef2 {
    public static final DescriptorWrapper INSTANCE = new DescriptorWrapper();

    public DescriptorWrapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        id3.g(str, "it");
        // Strings longer than one character become "L...;", e.g. "a/B" gives "La/B;". Empty and
        // one-character strings pass through unchanged.
        return str.length() > 1 ? "L" + str + ";" : str;
    }
}
