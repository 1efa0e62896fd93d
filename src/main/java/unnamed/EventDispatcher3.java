package unnamed;

/**
 * Receives one ResultBean on each dispatch call.
 */
public interface EventDispatcher3 {
    void dispatch(ResultBean resultBean);
}
