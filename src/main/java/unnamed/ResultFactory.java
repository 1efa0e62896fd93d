package unnamed;

/**
 * Builds a Filter2 over the given DataSource2.
 */
public interface ResultFactory<R> {
    Filter2 create(DataSource2 dataSource);
}
