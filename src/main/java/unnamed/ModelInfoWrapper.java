package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.LaunchInfoModel;
import com.hihonor.hos.api.operation.model.MonitorInfoModel;

import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;

/**
 * The type Model info wrapper.
 */
public class ModelInfoWrapper implements
        OperationResource.IMonitorInfo, OperationResource.ILaunchInfo {
    /**
     * The wrapped model, or the log prefix when created from a tag.
     */
    public Object model;

    /**
     * Instantiates a new Model info wrapper.
     *
     * @param model the model
     */
    public ModelInfoWrapper(Object model) {
        this.model = model;
    }

    /**
     * Does nothing by default.
     *
     * @param bundle the bundle
     */
    public void restoreState(Bundle bundle) {
    }

    /**
     * Does nothing by default.
     *
     * @param bundle the bundle
     */
    public void saveState(Bundle bundle) {
    }

    @Override
    public final List getAdCommonTracks() {
        // The cast throws if model holds another type, such as a String prefix. A null model
        // yields null.
        MonitorInfoModel monitorInfo = (MonitorInfoModel) model;
        return monitorInfo != null ? monitorInfo.getAdCommonTracks() : null;
    }

    @Override
    public final List getTrackList() {
        MonitorInfoModel monitorInfo = (MonitorInfoModel) model;
        return monitorInfo != null ? monitorInfo.getTrackList() : null;
    }

    @Override
    public final List getFrequencyCtrlInfoList() {
        // One instance can answer only the getters whose model type it actually holds.
        LaunchInfoModel launchInfo = (LaunchInfoModel) model;
        return launchInfo != null ? launchInfo.getFrequencyCtrlInfoList() : null;
    }

    @Override
    public final Object getReportInfo() {
        LaunchInfoModel launchInfo = (LaunchInfoModel) model;
        return launchInfo != null ? launchInfo.getReportInfo() : null;
    }

    /**
     * Creates a wrapper holding a log prefix with the user and process ids.
     *
     * @param str the tag appended to the prefix
     */
    public ModelInfoWrapper(String str) {
        int myUid = android.os.Process.myUid();
        int myPid = android.os.Process.myPid();
        // 39 is only an initial capacity. The builder grows if the ids are longer.
        StringBuilder sb = new StringBuilder(39);
        sb.append("UID: [");
        sb.append(myUid);
        sb.append("]  PID: [");
        sb.append(myPid);
        sb.append("] ");
        String valueOf = String.valueOf(sb.toString());
        // Gives for example "UID: [10123]  PID: [4567] tag". An empty tag leaves the prefix alone,
        // and a null tag throws.
        this.model = str.length() != 0 ? valueOf.concat(str) : new String(valueOf);
    }

    /**
     * Returns "prefix : message". The message is formatted with Locale.US only when arguments are
     * given, so a lone message containing % stays as written.
     */
    public static String format2(String prefix, String message, Object... args) {
        String join;
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, message, args);
            } catch (IllegalFormatException e) {
                String valueOf = String.valueOf(message);
                Log.e("PlayCore", valueOf.length() != 0 ? "Unable to format ".concat(valueOf) : new String("Unable to format "), e);
                join = TextUtils.join(", ", args);
                int messageLength = String.valueOf(message).length();
                int joinLength = String.valueOf(join).length();
                // The 3 extra characters are " [" and "]".
                StringBuilder sb = new StringBuilder(messageLength + 3 + joinLength);
                sb.append(message);
                sb.append(" [");
                sb.append(join);
                sb.append("]");
                message = sb.toString();
            }
        }
        int prefixLength = String.valueOf(prefix).length();
        int formattedLength = String.valueOf(message).length();
        // The 3 extra characters are " : ".
        StringBuilder sb2 = new StringBuilder(prefixLength + 3 + formattedLength);
        sb2.append(prefix);
        sb2.append(" : ");
        sb2.append(message);
        join = sb2.toString();
        return join;
    }

    /**
     * Logs the formatted message if the given level is loggable.
     *
     * @param logLevel the log level
     * @param s        the message format
     * @param args     the format arguments
     * @return the result of the log call, or 0 if nothing was logged
     */
    public final int log(int logLevel, String s, Object[] args) {
        // The level only decides whether to log. The message is always written at info level. This
        // requires model to be a String.
        if (Log.isLoggable("PlayCore", logLevel)) {
            return Log.i("PlayCore", format2((String) this.model, s, args));
        }
        return 0;
    }

    /**
     * Logs the formatted message with the throwable as an error.
     *
     * @param e    the throwable
     * @param s    the message format
     * @param args the format arguments
     */
    public final void logError(Throwable e, String s, Object... args) {
        // 6 is the value of Log.ERROR.
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", format2((String) this.model, s, args), e);
        }
    }
}
