package unnamed;

import com.google.gson.Gson;

import java.util.Optional;

/**
 * One shared Gson. fromJson answers empty for null, empty or malformed text instead of throwing.
 */
public final class GsonHolder {
    public static final GsonHolder INSTANCE = new GsonHolder();

    public final Gson gson = new Gson();

    private GsonHolder() {
    }

    public static <T> Optional<T> fromJson(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return Optional.empty();
        }
        try {
            return Optional.ofNullable(INSTANCE.gson.fromJson(json, type));
        } catch (RuntimeException e) {
            return Optional.empty();
        }
    }

    public static String toJson(Object value) {
        return INSTANCE.gson.toJson(value);
    }
}
