/*
 * Fetches typefaces from a font provider and caches them. fetchTypeface checks an LruMemoryCache
 * created with 16, keyed by createCacheKey, and then queries FontProviderHelper. It maps the
 * provider status and per-font status codes to one result code, and on success builds the typeface
 * with TypefaceCompat and stores it. TypefaceResult carries either a typeface with code 0 or a
 * nonzero code without one.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TypefaceLoader {
    public static final LruMemoryCache<String, Typeface> typefaceCache = new LruMemoryCache<>(16);
    /**
     * The executor has zero core threads and at most one worker, which idles out after 10000 ms.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), new FontsThreadFactory());
    public static final Object lock = new Object();
    public static final androidx.collection.b<String, ArrayList<ValueConsumer2<TypefaceResult>>> pendingRequests = new androidx.collection.b<>();

    static {
        executor.allowCoreThreadTimeOut(true);
    }

    public static String createCacheKey(FontQuery request, int style) {
        // Appends the style to the query identifier; for example, identifier "x" and style 1 give
        // "x-1". This caches the same query in different styles separately.
        return request.identifier + "-" + style;
    }

    public static final class TypefaceResult {
        public final Typeface typeface;
        public final int resultCode;

        public TypefaceResult(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }

        @SuppressLint("WrongConstant")
        public TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }
    }

    public static TypefaceResult fetchTypeface(String cacheKey, Context context, FontQuery request, int style) {
        Typeface cachedFont = typefaceCache.get(cacheKey);
        if (cachedFont != null) {
            return new TypefaceResult(cachedFont);
        }
        AgreementApi value = null;
        try {
            value = FontProviderHelper.fetchFonts(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing provider package ends the fetch with code -1.
            return new TypefaceResult(-1);
        }
        int resultCode;
        // Provider status 0 goes on to check each font, status 1 maps to -2 and any other status
        // maps to -3.
        switch (value.statusCode) {
            case 0:
                // 没有字体时结果码为 1
                int resultCode2 = 1;
                FontEntry[] fonts = value.fonts;
                // With fonts present, the first nonzero per-font code decides: positive codes pass
                // through and negative ones become -3. If all codes are 0 the result is 0; for
                // example, codes {0, 2, -5} give 2. A null or empty array gives 1.
                if (!(fonts == null || fonts.length == 0)) {
                    int length = fonts.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            resultCode2 = 0;
                            break;
                        }
                        int status = fonts[i].resultCode;
                        if (status != 0) {
                            if (status >= 0) {
                                resultCode2 = status;
                                break;
                            } else {
                                resultCode2 = -3;
                                break;
                            }
                        } else {
                            i++;
                        }
                    }
                }
                resultCode = resultCode2;
                break;
            case 1:
                resultCode = -2;
                break;
            default:
                resultCode = -3;
                break;
        }
        if (resultCode != 0) {
            return new TypefaceResult(resultCode);
        }
        Typeface typeface = TypefaceCompat.a.createTypeface(context, value.fonts, style);
        if (typeface != null) {
            typefaceCache.put(cacheKey, typeface);
            return new TypefaceResult(typeface);
        }
        // A null typeface from creation is reported as -3, and nothing is cached.
        return new TypefaceResult(-3);
    }
}
