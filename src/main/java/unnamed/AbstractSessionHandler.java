/*
 * Abstract ErrorLambdaBase handler: subclasses supply session access, callback setup, request
 * creation and reset, while overriding onCleanup is optional.
 */
package unnamed;

public abstract class AbstractSessionHandler extends ErrorLambdaBase {
	public abstract Object getSession();

	public abstract void setCallback(ClosedSend<?> callback);

	public abstract vf7 createRequest(ErrorLambdaBase.Callback request);

	public abstract void reset();

	public void onCleanup() {
		// Default implementation does nothing
	}
}
