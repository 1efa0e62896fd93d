package unnamed;

/** Failure to load or read an animation scene's parameters. */
public class AnimSceneException extends Exception {
    public AnimSceneException(String message) {
        super(message);
    }
}
