/*
 * Groups unrelated static helpers with the callbacks of three interfaces. The static helpers
 * resume a coroutine continuation through its dispatcher or the thread's event loop, read app
 * details by reflection into an AppInfo, and build a fixed path interpolator. The interface
 * methods turn a cursor into transport requests, log a module install failure and wrap a
 * ReferenceTracker from a container. The class has no instance fields, so its three shared
 * instances differ only in the role each is published for.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;
import android.util.Log;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import org.brivirel.card.api.AppInfo;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ModuleUtils implements DatabaseHelper.MigrationStep, Factory, ErrorCallback {
   public static final Symbol UNDEFINED_MARKER = new Symbol("UNDEFINED");
   public static final Symbol REUSABLE_CLAIMED_MARKER = new Symbol("REUSABLE_CLAIMED");
   public static final ModuleUtils CURSOR_FUNCTION = new ModuleUtils();
   public static final ModuleUtils COMPONENT_FACTORY = new ModuleUtils();
   public static final ModuleUtils FAILURE_LISTENER = new ModuleUtils();

   /**
    * A DispatchedContinuation is resumed through its dispatcher when one is needed. Otherwise it
    * goes on the current thread's event loop: queued if the loop is active, or run in place.
    */
   public static final void resumeCancellable(Continuation continuation, Object result, Function1 onResult) {
      if (continuation instanceof DispatchedContinuation) {
         DispatchedContinuation cont = (DispatchedContinuation)continuation;
         Object state = ResultFormatter.resultOf(result, onResult);
         if (cont.dispatcher.isDispatchNeeded(cont.getContext())) {
            cont.result = state;
            cont.resumeMode = 1;
            cont.dispatcher.dispatch(cont.getContext(), cont);
         } else {
            EventLoopHolder holder = EventLoopHolder.INSTANCE;
            EventLoop eventLoop = EventLoopHolder.currentEventLoop();
            if (eventLoop.isActive()) {
               cont.result = state;
               cont.resumeMode = 1;
               eventLoop.enqueue(cont);
            } else {
               // For an in-place run, addRef holds the loop while the continuation resumes and
               // queued tasks drain. releaseRef drops it on both the normal and the failing path.
               eventLoop.addRef(true);

               try {
                  Job2 job = cont.getContext().get(Job2.Key2.instance);
                  boolean cancelled;
                  // An inactive job means cancellation: any cancel handler in state gets the
                  // cause, and the continuation resumes with a failure instead of result.
                  if (job != null && !job.isActive()) {
                     CancellationException cause = job.getCancellationException();
                     if (state instanceof CancelHandlerHolder) {
                        ((CancelHandlerHolder)state).handler.invoke(cause);
                     }

                     cont.resumeWith(kotlin.ResultKt.createFailure(cause));
                     cancelled = true;
                  } else {
                     cancelled = false;
                  }

                  if (!cancelled) {
                     Continuation continuation1 = cont.continuation;
                     Object value = cont.countOrElement;
                     CoroutineContext2 context = continuation1.getContext();
                     // The continuation's thread context is installed for the resume and restored
                     // in finally. When getStackFrame gives a coroutine, the restore happens only
                     // if it is still valid.
                     Object it = ThreadContextKt.updateThreadContext(context, value);
                     UndispatchedCoroutine coroutine = it != ThreadContextKt.NO_THREAD_ELEMENTS_MARKER ? CoroutineContextsKt.getStackFrame(continuation1, context, it) : null;

                     try {
                        cont.continuation.resumeWith(result);
                     } finally {
                        if (coroutine == null || coroutine.isValid()) {
                           ThreadContextKt.restoreThreadContext(context, it);
                        }

                     }
                  }

                  // Drains every task queued during the resume before the loop reference is
                  // released.
                  while(eventLoop.runNextTask()) {
                  }
               } catch (Throwable e) {
                  // A failure is handed to cont.handleException; if that also throws, the loop is
                  // released before rethrowing.
                  try {
                     cont.handleException(e, null);
                  } catch (Throwable e1) {
                     eventLoop.releaseRef(true);
                     throw e1;
                  }
               }

               eventLoop.releaseRef(true);
            }
         }
      } else {
         continuation.resumeWith(result);
      }

   }

   @Override
   public Object apply(Object row) {
      Cursor cursor = (Cursor) row;
      Object logger = DatabaseHelper.logger;
      ArrayList requests = new ArrayList<>();

      while (cursor.moveToNext()) {
         TransportContext.Builder builder = TransportContext.builder();
         builder.setBackendName(cursor.getString(1));
         Priority priority = PriorityMapping.fromValue(cursor.getInt(2));
         // The cast needs TransportContext.builder() to return this builder type at runtime, or it
         // throws ClassCastException.
         FetchRequestImpl.RequestBuilder requestBuilder = (FetchRequestImpl.RequestBuilder) builder;
         requestBuilder.priority = priority;
         String encodedPayload = cursor.getString(3);
         // Flag 0 is Base64.DEFAULT.
         requestBuilder.payload = encodedPayload == null ? null : Base64.decode(encodedPayload, 0);
         requests.add(requestBuilder.build());
      }

      return requests;
   }

   /**
    * Looks up a no-argument method declared directly on clazz, not an inherited one, and lifts
    * access checks. It gives null when the method is missing, inaccessible or throws.
    */
   public static String invokeStringGetter(Class clazz, Object object, String methodName) {
      try {
         Method method = clazz.getDeclaredMethod(methodName);
         method.setAccessible(true);
         return (String) method.invoke(object);
      } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
         Log.e("lb1", "getString", e);
         return null;
      }
   }

   /**
    * Calls five getters on the instance's runtime class; a getter that fails leaves null for its
    * string or 0 for its int.
    */
   public static AppInfo toAppInfo(Object instance) {
      Class clazz = instance.getClass();
      String packageName = invokeStringGetter(clazz, instance, "getPackage");
      String name = invokeStringGetter(clazz, instance, "getName");
      String versionName = invokeStringGetter(clazz, instance, "getVersionName");
      int versionCode = invokeIntGetter(clazz, instance, "getVersionCode");
      int minPlatformVersion = invokeIntGetter(clazz, instance, "getMinPlatformVersion");
      return new AppInfo(packageName, name, versionName, versionCode, minPlatformVersion);
   }

   /**
    * Unboxes the Integer result, and gives 0 when the method is missing, inaccessible or throws.
    */
   public static int invokeIntGetter(Class clazz, Object object, String methodName) {
      try {
         Method method = clazz.getDeclaredMethod(methodName);
         method.setAccessible(true);
         return (Integer) method.invoke(object);
      } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
         Log.e("lb1", "getInt", e);
         return 0;
      }
   }

   public static final Interpolator createPathInterpolator() {
      // A cubic Bezier from (0,0) to (1,1) with control points (0.2, 0) and (0.2, 1).
      return new PathInterpolator(0.2F, 0.0F, 0.2F, 1.0F);
   }

   @Override
   public void onError(Exception e) {
      Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
   }

   @Override
   public Object create(BaseStyle container) {
      return new TrackerWrapper((ReferenceTracker) container.get(ReferenceTracker.class));
   }
}
