/*
 * Abstract result carrying data, a nullable boxed status code and an error value.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public abstract class FetchResult<T> {
    public abstract T getData();

    public abstract Integer getStatusCode();

    public abstract Priority getError();
}
