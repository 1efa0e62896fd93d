/*
 * Casts the accepted value to a TypefaceResult. A null value is replaced with a result built from
 * -3. The result is then passed to the poster's dispatchResult, so the poster never gets null.
 */
package unnamed;

public final class ResultConsumer implements ValueConsumer2 {
	public final TypefaceResultPoster listener;


	public ResultConsumer(TypefaceResultPoster poster) {
		this.listener = poster;
	}

	@Override
	public final void accept(Object obj) {
		TypefaceLoader.TypefaceResult result = (TypefaceLoader.TypefaceResult) obj;
		if (result == null) {
			result = new TypefaceLoader.TypefaceResult(-3);
		}
		listener.dispatchResult(result);
	}
}
