/*
 * Contract for writing a value of type T to a file under the given options, returning a boolean.
 */
package unnamed;

import java.io.File;

public interface FilePersister<T> {
    boolean persist(T t, File file, Options options);
}
