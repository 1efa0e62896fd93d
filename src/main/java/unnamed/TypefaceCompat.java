/*
 * Resolves typefaces for font resources. Class loading picks one TypefaceCompatImpl by SDK level,
 * and b caches results under keys built by c. Method a tries provider entries in order: first an
 * installed system family, then the provider cache, then a fetch. The fetch is blocking (on the
 * caller's thread, or a pool task with a timeout) or asynchronous with one shared fetch per key.
 * Resource entries, like createFromResourcesFontFile, go to the chosen implementation, and both
 * methods put non-null results into b.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TypefaceCompat {
    public static final TypefaceCompatImpl a;
    /**
     * Created with capacity 16 in the static block, and only non-null typefaces are put into it.
     */
    public static final LruMemoryCache<String, Typeface> b;

    /**
     * The callback receiver handed to TypefaceResultPoster and TypefaceApplyRunnable. It keeps the
     * caller's loader callback, which may be null.
     */
    public static final class a extends ResultCallback4 {
        public FontResourceLoader.LoaderCallback callback;

        public a(FontResourceLoader.LoaderCallback loaderCallback) {
            this.callback = loaderCallback;
        }
    }

    static {
        TypefaceCompatImpl typefaceCompatImplApi29Impl;
        // Checked newest first: levels 29, 28 and 26 each get their own implementation. Levels 24
        // and 25 get Api24Impl only when its reflected method was found; otherwise they log a
        // warning and, like older levels, use BaseTypefaceCompatImpl.
        if (Build.VERSION.SDK_INT >= 29) {
            typefaceCompatImplApi29Impl = new Api29Impl();
        } else if (Build.VERSION.SDK_INT >= 28) {
            typefaceCompatImplApi29Impl = new Api28Impl();
        } else if (Build.VERSION.SDK_INT >= 26) {
            typefaceCompatImplApi29Impl = new Api26Impl();
        } else {
            boolean api24Usable = false;
            if (Build.VERSION.SDK_INT >= 24) {
                Method method = Api24Impl.reflectedMethod;
                if (method == null) {
                    Log.w("TypefaceCompatApi24Impl",
                            "Unable to collect necessary private methods.Fallback to legacy implementation.");
                }
                api24Usable = method != null;
            }
            if (api24Usable) {
                typefaceCompatImplApi29Impl = new Api24Impl();
            } else {
                typefaceCompatImplApi29Impl = new BaseTypefaceCompatImpl();
            }
        }
        a = typefaceCompatImplApi29Impl;
        b = new LruMemoryCache<>(16);
    }

    /**
     * i is used only in the cache key for b, while i2 goes to both the fetches and the key. z
     * decides whether the entry's fetch strategy and timeout apply. Returns null when the fetch is
     * asynchronous or nothing is found.
     */
    public static Typeface a(Context context, FontFamilyResult.FontFamilyEntry fontFamilyEntry, Resources resources, int i, int i2, FontResourceLoader.LoaderCallback loaderCallback, boolean z) {
        Typeface typeface2;
        if (fontFamilyEntry instanceof FontFamilyResult.ProviderFontEntry) {
            FontFamilyResult.ProviderFontEntry providerFontEntry = (FontFamilyResult.ProviderFontEntry) fontFamilyEntry;
            String familyName = providerFontEntry.familyName;
            typeface2 = null;
            Typeface typeface;
            // An unknown family name yields the default typeface, so a result equal to the default
            // counts as not found and the provider is still asked.
            if (familyName == null || familyName.isEmpty()) {
                typeface = null;
            } else {
                Typeface create = Typeface.create(familyName, 0);
                Typeface create2 = Typeface.create(Typeface.DEFAULT, 0);
                if (create == null || create.equals(create2)) {
                    create = null;
                }
                typeface = create;
            }
            if (typeface != null) {
                if (loaderCallback != null) {
                    loaderCallback.onFontLoaded(typeface);
                }
                return typeface;
            }
            // Blocking applies when z is set and the strategy is 0, or when z is clear and there
            // is no callback. For example, z true, strategy 0 and timeout 500 waits up to 500 ms
            // on a pool task. With z false the timeout is -1, so the fetch runs on this thread.
            boolean z2 = z ? providerFontEntry.fetchStrategy == 0 : loaderCallback == null;
            int fetchTimeout = z ? providerFontEntry.fetchTimeout : -1;
            Handler handler = ((FontResourceLoader.LoaderCallback) null).getHandler();
            a fontCallbackReceiver = new a(loaderCallback);
            FontRequest request = providerFontEntry.request;
            TypefaceResultPoster typefaceResultPoster = new TypefaceResultPoster(fontCallbackReceiver, handler);
            if (z2) {
                // A cache hit is still delivered through the handler so the callback runs there,
                // and it is also returned at once.
                String createCacheKey = TypefaceLoader.createCacheKey(request, i2);
                Typeface orDefault = TypefaceLoader.typefaceCache.get(createCacheKey);
                if (orDefault != null) {
                    handler.post(new TypefaceApplyRunnable(fontCallbackReceiver, orDefault));
                    typeface2 = orDefault;
                } else if (fetchTimeout == -1) {
                    TypefaceLoader.TypefaceResult fontResult = TypefaceLoader.fetchTypeface(createCacheKey, context, request, i2);
                    typefaceResultPoster.postResult(fontResult);
                    typeface2 = fontResult.typeface;
                } else {
                    try {
                        Future future = TypefaceLoader.executor.submit(new FetchTask(createCacheKey, context, request, i2));
                        TypefaceLoader.TypefaceResult fontResult;
                        try {
                            // A timeout is rethrown as InterruptedException so it reaches the same
                            // catch as a real interrupt, while a failed task escapes as a
                            // RuntimeException.
                            fontResult = (TypefaceLoader.TypefaceResult) future.get((long) fetchTimeout, TimeUnit.MILLISECONDS);
                        } catch (ExecutionException e) {
                            throw new RuntimeException(e);
                        } catch (TimeoutException e) {
                            throw new InterruptedException("timeout");
                        }
                        typefaceResultPoster.postResult(fontResult);
                        typeface2 = fontResult.typeface;
                    } catch (InterruptedException e) {
                        // On timeout or interrupt the callback receives failure -3 and null is
                        // returned; the submitted task is not cancelled.
                        ResultCallback4 callback = typefaceResultPoster.callback;
                        typefaceResultPoster.handler.post(new TypefaceFailRunnable(callback, -3));
                    }
                }
            } else {
                String createCacheKey2 = TypefaceLoader.createCacheKey(request, i2);
                Typeface orDefault2 = TypefaceLoader.typefaceCache.get(createCacheKey2);
                if (orDefault2 != null) {
                    handler.post(new TypefaceApplyRunnable(fontCallbackReceiver, orDefault2));
                    typeface2 = orDefault2;
                } else {
                    PendingReplyConsumer pendingReplyConsumer = new PendingReplyConsumer(typefaceResultPoster);
                    // pendingRequests maps each key to the consumers waiting on it. Holding lock
                    // makes the check and insert atomic, so concurrent callers for one key share a
                    // single fetch.
                    synchronized (TypefaceLoader.lock) {
                        androidx.collection.b<String, ArrayList<ValueConsumer2<TypefaceLoader.TypefaceResult>>> bVar = TypefaceLoader.pendingRequests;
                        ArrayList<ValueConsumer2<TypefaceLoader.TypefaceResult>> arrayList = bVar.get(createCacheKey2);
                        if (arrayList != null) {
                            // A fetch for this key is already running; just wait for its reply.
                            arrayList.add(pendingReplyConsumer);
                            return null;
                        }
                        ArrayList<ValueConsumer2<TypefaceLoader.TypefaceResult>> arrayList2 = new ArrayList<>();
                        arrayList2.add(pendingReplyConsumer);
                        bVar.put(createCacheKey2, arrayList2);
                    }
                    // Only the first caller for a key gets here. typeface2 stays null, so this
                    // call returns null and the result arrives later.
                    FetchRunnable fetchRunnable = new FetchRunnable(createCacheKey2, context, request, i2);
                    ThreadPoolExecutor executor = TypefaceLoader.executor;
                    PendingCleanupCallback pendingCleanupCallback = new PendingCleanupCallback(createCacheKey2);
                    // Replies go to the calling thread's looper, or to the main looper when the
                    // caller has none.
                    Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                            : new Handler();
                    executor.execute(new AsyncCallTask<>(replyHandler, fetchRunnable, pendingCleanupCallback));
                }
            }
        } else {
            // Any entry that is not a provider entry is taken to be a ResourceFontEntry. If a
            // callback is given, it hears onFailed(-3) when the implementation returns null.
            typeface2 = a.createFromResourceEntry(context, (FontFamilyResult.ResourceFontEntry) fontFamilyEntry, resources, i2);
            if (loaderCallback != null) {
                if (typeface2 != null) {
                    loaderCallback.onFontLoaded(typeface2);
                } else {
                    loaderCallback.onFailed(-3);
                }
            }
        }
        // Only non-null results are cached, so a failed or asynchronous load leaves b unchanged
        // for that id and i2.
        if (typeface2 != null) {
            b.put(c(resources, i, i2), typeface2);
        }
        return typeface2;
    }

    /**
     * Uses the same key format as a, so a typeface loaded either way is found under the same
     * resources, id and i2.
     */
    public static Typeface createFromResourcesFontFile(Context context, Resources resources, int i, String str, int i2) {
        Typeface createFromResourcesFontFile = a.createFromResourcesFontFile(context, resources, i, str, i2);
        if (createFromResourcesFontFile != null) {
            String createResourceCacheKey = c(resources, i, i2);
            b.put(createResourceCacheKey, createFromResourcesFontFile);
        }
        return createFromResourcesFontFile;
    }

    /**
     * Joins package name, resource id and i2 with dashes: package pkg, id 5 and i2 1 give
     * "pkg-5-1". An id with no package throws Resources.NotFoundException.
     */
    public static String c(Resources resources, int i, int i2) {
        return resources.getResourcePackageName(i) + "-" + i + "-" + i2;
    }
}
