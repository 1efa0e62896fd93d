package unnamed;

import java.util.concurrent.CountDownLatch;

// Releases the latch once the task succeeds, fails or is canceled.
public final class BlockingTaskListener<T> implements OnSuccessListener<Object>, ErrorCallback, CancelCallback {
    /**
     * The count of one means the first callback of any kind releases waiters; later callbacks have
     * no further effect.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onCancel() {
        latch.countDown();
    }

    @Override
    public final void onError(Exception exception) {
        latch.countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        latch.countDown();
    }
}
