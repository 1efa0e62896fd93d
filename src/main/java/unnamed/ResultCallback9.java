package unnamed;

import io.reactivex.disposables.Disposable;

public interface ResultCallback9 {
    void onResult(Disposable result);
}
