package unnamed;

/**
 * 服务异常.
 */
public final class ServiceException2 extends Exception {

    /**
     * Kept apart from the message and not checked for null.
     */
    public final String code;

    /**
     * Instantiates a new Service exception.
     *
     * @param code    the code
     * @param message the message
     */
    public ServiceException2(String code, String message) {
        super(message);
        this.code = code;
    }

}
