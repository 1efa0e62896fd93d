/*
 * Keeps unknown fields in a shared default set and replaces it with a clone the first time a
 * mutable view is requested while it is not mutable.
 */
package unnamed;

public abstract class ExtendableMessage extends GeneratedMessage implements MessageInfoProvider {
    public UnknownFieldSet unknownFields = UnknownFieldSet.DEFAULT;

    public final UnknownFieldSet getMutableUnknownFields() {
        if (!this.unknownFields.mutable) {
            this.unknownFields = this.unknownFields.clone();
        }
        return this.unknownFields;
    }
}
