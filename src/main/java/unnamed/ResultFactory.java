package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * Builds a Filter2 over the given DataSource.
 */
public interface ResultFactory<R> {
    Filter2 create(DataSource dataSource);
}
