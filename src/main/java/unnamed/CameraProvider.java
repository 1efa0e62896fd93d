/*
 * Contract for building a ConfigurationStore for one of the four UseCaseType values; a Factory
 * creates the provider from a Context and may throw WrappedException.
 */
package unnamed;

import android.content.Context;

public interface CameraProvider {

    ConfigurationStore createUseCase(UseCaseType useCase);

    interface Factory {
        CameraProvider create(Context context) throws WrappedException;
    }

    enum UseCaseType {
        IMAGE_CAPTURE,
        PREVIEW,
        IMAGE_ANALYSIS,
        VIDEO_CAPTURE,
    }
}
