/*
 * Turns numeric stage and status codes into readable names, plus a helper that appends three
 * strings in order.
 */
package unnamed;

public final class StringUtils2 {
    /**
     * Appends first, second and third in that order; StringBuffer writes a null argument as the
     * text null.
     */
    public static void appendAll(StringBuffer stringBuffer, String first, String second, String third) {
        stringBuffer.append(first);
        stringBuffer.append(second);
        stringBuffer.append(third);
    }

    /**
     * Codes 1 to 6 map to INITIALIZE through FINISHED, so stageName(4) gives SOURCE. Any other
     * value gives the string "null", not a null reference.
     */
    public static String stageName(int stage) {
        String reason = "null";
        if (stage == 1) {
            reason = "INITIALIZE";
        } else if (stage == 2) {
            reason = "RESOURCE_CACHE";
        } else if (stage == 3) {
            reason = "DATA_CACHE";
        } else if (stage == 4) {
            reason = "SOURCE";
        } else if (stage == 5) {
            reason = "ENCODE";
        } else if (stage == 6) {
            reason = "FINISHED";
        }

        return reason;
    }

    /**
     * Codes 1 to 5 map to INIT through SUCCESS, so statusName(3) gives OVERTIME; other values also
     * give the string "null".
     */
    public static String statusName(int status) {
        String reason = "null";
        if (status == 1) {
            reason = "INIT";
        } else if (status == 2) {
            reason = "RENDERING";
        } else if (status == 3) {
            reason = "OVERTIME";
        } else if (status == 4) {
            reason = "FAILED";
        } else if (status == 5) {
            reason = "SUCCESS";
        }

        return reason;
    }
}
