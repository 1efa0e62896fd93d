/*
 * Reads the ro.build.version.magic system property once, during class initialization, by calling
 * SystemProperties.get through reflection.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 获取 MagicUI 版本号的类。
 * 默认值为空字符串 "".
 */
public final class MagicUiVersion {

    /**
     * MagicUI 版本号。
     */
    public static final String MAGIC_UI_VERSION = getMagicUIVersion();

    /**
     * On any of the listed reflection failures, the cause is reported under HnBuildEx and an empty
     * version is returned. Any other exception propagates and fails class initialization.
     */
    private static String getMagicUIVersion() {
        String reason = "";
        String version = "";
        try {
            final Class<?> obj = Class.forName("android.os.SystemProperties");
            final Method get = obj.getDeclaredMethod("get", new Class[]{String.class, String.class});
            // The Class object is passed as the receiver because get is static, so the receiver is
            // ignored. An unset property yields the empty default.
            version = (String) get.invoke(obj, new Object[]{"ro.build.version.magic", ""});
            return version;
        } catch (ClassNotFoundException ex) {
            reason = "An exception occurred while reading: MAGICUI_VERSION";
        } catch (NoSuchMethodException ex2) {
            reason = "An exception occurred while reading: NoSuchMethodException";
        } catch (IllegalAccessException ex3) {
            reason = "An exception occurred while reading: IllegalAccessException";
        } catch (IllegalArgumentException ex4) {
            reason = "An exception occurred while reading: IllegalArgumentException";
        } catch (InvocationTargetException ex5) {
            reason = "An exception occurred while reading: InvocationTargetException";
        } catch (ClassCastException ex6) {
            reason = "An exception occurred while reading: ClassCastException";
        }
        // Reached only after a caught exception, so reason always holds one of the messages set
        // above.
        AppUtils2.reportError("HnBuildEx", reason);
        return version;
    }
}
