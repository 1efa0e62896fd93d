package unnamed;

public interface ResultCallback9 {
    void onResult(tb1 result);
}
