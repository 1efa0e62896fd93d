/*
 * Config entry with an id and a priority that dispatches to a DataListener on an Executor and can
 * cancel it.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ServiceConfig extends ConfigBase {
    String getId();

    void dispatch(Executor executor, DataListener dataListener);

    void cancel(DataListener dataListener);

    Integer getPriority();
}
