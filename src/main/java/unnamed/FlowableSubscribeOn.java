package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.Scheduler;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Subscribes to the source on a worker of the given scheduler. asyncRequests is always true, so
 * requests from other threads are moved onto the worker.
 */
public final class FlowableSubscribeOn<T> extends MappedSource<T, T> {
	public final boolean asyncRequests;
	public final Scheduler scheduler;


	/**
	 * Instantiates a new Flowable subscribe on.
	 *
	 * @param source    The upstream publisher
	 * @param scheduler The Scheduler
	 */
	public FlowableSubscribeOn(AbstractPublisher<T> source, Scheduler scheduler) {
		super(source);
		this.scheduler = scheduler;
		this.asyncRequests = true;
	}

	/**
	 * Subscribe actual.
	 *
	 * @param downstream The subscriber
	 */
	@Override
	public final void subscribeActual(Subscriber<? super T> downstream) {
		// Downstream gets the subscription before the worker runs, so early requests are held in
		// requested until the upstream arrives.
		Scheduler.Worker worker = this.scheduler.createWorker();
		SubscribeOnSubscriber subscribeOnSubscriber = new SubscribeOnSubscriber(downstream, worker, this.source, this.asyncRequests);
		downstream.onSubscribe(subscribeOnSubscriber);
		worker.schedule(subscribeOnSubscriber);
	}

	/**
	 * Subscribes to the source on the worker and forwards its signals downstream.
	 *
	 * @param <T> the type parameter of the SubscribeOnSubscriber
	 */
	public static final class SubscribeOnSubscriber<T> extends AtomicReference<Thread> implements FlowableSubscriber<T>, Subscription, Runnable {
		private static final long serialVersionUID = 8094547886072529208L;
		public final Subscriber<? super T> downstream;
		public final boolean nonBlocking;
		public final AtomicLong requested;
		public final AtomicReference<Subscription> upstream;
		public final Scheduler.Worker worker;
		public Publisher<T> source;


		/**
		 * requestOn true makes nonBlocking false, which routes requests from other threads through
		 * the worker.
		 */
		public SubscribeOnSubscriber(Subscriber<? super T> subscriber, Scheduler.Worker worker, Publisher<T> source, boolean requestOn) {
			this.downstream = subscriber;
			this.worker = worker;
			this.source = source;
			this.upstream = new AtomicReference<>();
			this.requested = new AtomicLong();
			this.nonBlocking = !requestOn;
		}

		/**
		 * Dispatch request.
		 *
		 * @param j        the amount requested
		 * @param producer the producer
		 */
		public final void dispatchRequest(long j, Subscription producer) {
			// Keeps every request on the thread that subscribed to the source. Requests made on
			// that thread go straight to the producer.
			if (this.nonBlocking || Thread.currentThread() == get()) {
				producer.request(j);
			} else {
				this.worker.schedule(new RequestTask(producer, j));
			}
		}

		/**
		 * Cancel.
		 */
		@Override
		public final void cancel() {
			SubscriptionHelper.cancel(this.upstream);
			this.worker.dispose();
		}

		/**
		 * On complete.
		 */
		@Override
		public final void onComplete() {
			// The worker is disposed only after the terminal signal has been passed on.
			this.downstream.onComplete();
			this.worker.dispose();
		}

		/**
		 * On error.
		 *
		 * @param th the throwable
		 */
		@Override
		public final void onError(Throwable th) {
			this.downstream.onError(th);
			this.worker.dispose();
		}

		/**
		 * On next.
		 *
		 * @param obj the obj
		 */
		@Override
		public final void onNext(T obj) {
			this.downstream.onNext(obj);
		}

		/**
		 * Subscribe.
		 *
		 * @param s the upstream subscription
		 */
		@Override
		public final void onSubscribe(Subscription s) {
			// Only the first subscription is kept. Requests gathered before it arrived are handed
			// over in one batch.
			if (SubscriptionHelper.setOnce(this.upstream, s)) {
				long andSet = this.requested.getAndSet(0);
				if (andSet != 0) {
					dispatchRequest(andSet, s);
				}
			}
		}

		/**
		 * Request.
		 *
		 * @param j the amount requested
		 */
		@Override
		public final void request(long j) {
			if (SubscriptionHelper.validate(j)) {
				Subscription subscription = this.upstream.get();
				if (subscription != null) {
					dispatchRequest(j, subscription);
					return;
				}
				// There is no upstream yet, so the amount is stored. Upstream is checked again
				// because onSubscribe may have drained requested in between. getAndSet(0) sends
				// each amount once.
				BackpressureHelper.add(this.requested, j);
				Subscription current = this.upstream.get();
				if (current != null) {
					long andSet = this.requested.getAndSet(0);
					if (andSet != 0) {
						dispatchRequest(andSet, current);
					}
				}
			}
		}

		/**
		 * Run.
		 */
		@Override
		public final void run() {
			// Records the worker thread for dispatchRequest. source is cleared before subscribing,
			// so the publisher is not held after use.
			lazySet(Thread.currentThread());
			Publisher<T> publisher = this.source;
			this.source = null;
			publisher.subscribe(this);
		}

		/**
		 * The Task for resending the request on the worker.
		 */
		public static final class RequestTask implements Runnable {
			public final long amount;
			public final Subscription upstream;

			public RequestTask(Subscription subscription, long j) {
				this.upstream = subscription;
				this.amount = j;
			}

			/**
			 * Run.
			 */
			@Override
			public final void run() {
				this.upstream.request(this.amount);
			}
		}
	}
}
