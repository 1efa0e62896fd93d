/*
 * Holds a MutableLiveData of Result values plus a map of observers. ResultObserver hands each
 * changed Result, together with itself, to its executor through an ObserverTask. A Result carries
 * either a value or an error, and it counts as a success when no error is set.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LiveDataCallAdapter<T> implements pz4<T> {
    public final MutableLiveData<Result<T>> liveData = new MutableLiveData<>();
    public final HashMap observers = new HashMap();

    public static final class ResultObserver<T> implements Observer {
        public final pz4.a<T> callback;
        public final Executor executor;
        public final AtomicBoolean pending = new AtomicBoolean(true);

        public ResultObserver(Executor executor, pz4.a<T> callback) {
            this.executor = executor;
            this.callback = callback;
        }

        @Override
        public final void onChanged(Object obj) {
            // Delivery runs on the given executor, not on the thread that dispatched the LiveData
            // change.
            this.executor.execute(new ObserverTask(this, (Result) obj));
        }
    }

    public static final class Result<T> {
        public Throwable error;
        public T value;

        /**
         * This constructor sets only the value, so a Result built this way reports success.
         */
        public Result(Object t) {
            this.value = (T) t;
            this.error = null;
        }

        /**
         * Renders as [Result: <Value: 5>] for a value of 5, or as [Result: <Error: ...>] once an
         * error is set.
         */
        public final String toString() {
            Object t;
            StringBuilder sb = new StringBuilder();
            sb.append("[Result: <");
            StringBuilder sb2;
            if (isSuccess()) {
                sb2 = new StringBuilder();
                sb2.append("Value: ");
                t = this.value;
            } else {
                sb2 = new StringBuilder();
                sb2.append("Error: ");
                t = this.error;
            }
            sb2.append(t);
            sb.append(sb2.toString());
            sb.append(">]");
            return sb.toString();
        }

        public final boolean isSuccess() {
            return this.error == null;
        }
    }
}
