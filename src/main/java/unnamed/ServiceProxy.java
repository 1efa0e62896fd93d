/*
 * Interface covering mode setting, reset, publishing values, typed service lookup and state
 * access.
 */
package unnamed;

public interface ServiceProxy {
    void setMode(int i);

    void reset();

    <T> void publish(T t);

    <T> T getService(int i, Class<T> cls);

    Object getState();
}
