package unnamed;

public interface Mapper<T, Y> {
    /**
     * clear drops state; create builds a gf4 from loaderOptions.
     */
    void clear();

    gf4<T, Y> create(kt4 loaderOptions);
}
