/*
 * Returns today's date in the default time zone as a yyyy-MM-dd string and logs it at debug level.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import com.hihonor.servicecore.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Date;

public final class ExpressDateUtils {

    @SuppressLint({"SimpleDateFormat"})
    public static final String getFormatData() {
        String localDate;
        // java.time is used from API 26, where it is available; older versions fall back to
        // SimpleDateFormat with the same pattern.
        if (Build.VERSION.SDK_INT >= 26) {
            localDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        } else {
            localDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        }
        Object[] args = {localDate};
        LogUtils.Companion.d("log_express->" + "getFormatDataNow->data:%s", Arrays.copyOf(args, args.length));
        return localDate;
    }
}
