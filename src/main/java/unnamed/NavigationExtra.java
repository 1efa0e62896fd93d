package unnamed;

import java.util.Objects;

public final class NavigationExtra<F, S> {

    public final F first;
    public final S second;

    /**
     * Constructor for a Pair.
     *
     * @param first the first object in the Pair
     * @param second the second object in the pair
     */
    public NavigationExtra(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NavigationExtra)) {
            return false;
        }
        NavigationExtra<?, ?> p = (NavigationExtra<?, ?>) o;
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Pair{")
                .append(first).append(" ").append(second).append("}").toString();
    }
}
