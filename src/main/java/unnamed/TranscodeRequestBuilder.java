/*
 * RequestBuilder subclass that adds no members, typed by itself and its TranscodeType.
 */
package unnamed;

public final class TranscodeRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {
}
