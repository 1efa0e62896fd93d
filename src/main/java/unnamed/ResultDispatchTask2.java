/*
 * Runs one of two jobs, chosen by which constructor was used, and the roles of target and value
 * swap between the modes. Mode 0 hands a Result3 to an ExecutorCallbackDispatcher's listener while
 * holding the dispatcher's lock. Mode 1 adds an item to one of a SetHolder's two sets while
 * holding the holder's monitor.
 */
package unnamed;

import java.util.Set;

public final class ResultDispatchTask2 implements Runnable {
    public final int mode;
    public final Object target;
    public final Object value;

    /**
     * 构造方法
     *
     * @param dispatch 分发器
     * @param result 结果
     */
    public ResultDispatchTask2(final ExecutorCallbackDispatcher dispatch, final Result3 result) {
        this.mode = 0;
        this.value = dispatch;
        this.target = result;
    }

    /**
     * 构造方法
     *
     * @param setHolder 集合持有者
     * @param item 待加入的值提供者
     */
    public ResultDispatchTask2(final SetHolder setHolder, final ValueSupplier item) {
        this.mode = 1;
        this.target = setHolder;
        this.value = item;
    }

    /**
     * 重写 run 方法
     */
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The listener is both read and called under the dispatcher's lock, so it cannot
                // change between the null check and the call for code using the same lock.
                synchronized (((ExecutorCallbackDispatcher) value).lock) {
                    ResultListener3 resultListener = ((ExecutorCallbackDispatcher) value).listener;
                    // With no listener set, the result is dropped without error.
                    if (resultListener != null) {
                        resultListener.onComplete((Result3) target);
                    }
                }
                break;
            default:
                SetHolder setHolder = (SetHolder) target;
                ValueSupplier item = (ValueSupplier) value;
                Object element = item;

                synchronized (setHolder) {
                    Set globalSet;

                    // With defaultSet null, the supplier object itself goes into valueSet.
                    // Otherwise the result of the supplier's get is added to defaultSet, and the
                    // check and the add happen as one step under the holder's lock.
                    if (setHolder.defaultSet == null) {
                        globalSet = setHolder.valueSet;
                    } else {
                        globalSet = setHolder.defaultSet;
                        element = item.get();
                    }

                    globalSet.add(element);
                }
                break;
        }
    }
}
