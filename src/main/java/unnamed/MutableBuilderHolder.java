/*
 * Message builder whose constructor fixes its mode. The no-argument constructor gives mode 0,
 * which treats the partial message as both default instance and build result and clones extension
 * fields on copy. The marker constructor gives mode 1, which defers to the superclass.
 */
package unnamed;

public final class MutableBuilderHolder extends MessageBuilder implements MessageInfoProvider {
    // 0: builder of a message with extension fields, 1: plain builder.
    public final int mode;

    public MutableBuilderHolder() {
        super(DefaultInstanceProvider.getDefaultInstance());
        mode = 0;
    }

    @Override
    public final MessageView getDefaultInstanceForType() {
        // In mode 0 the "default instance" is the current partial message, not a shared default.
        switch (mode) {
            case 0:
                return getMutableBuilder();
            default:
                return buildPartial();
        }
    }

    @Override
    public final void copyOnWrite() {
        switch (mode) {
            case 0:
                {
                    super.copyOnWrite();
                    ExtensibleMessage nVar = (ExtensibleMessage) this.instance;
                    ExtensionFields aVar = nVar.unknownFields;
                    // The shared EMPTY set is left as is. Any other set is cloned so the copy does
                    // not share it with the old instance.
                    if (aVar != ExtensionFields.EMPTY) {
                        nVar.unknownFields = aVar.clone();
                    }
                    return;
                }
            default:
                super.copyOnWrite();
                return;
        }
    }

    /**
     * The marker only selects this constructor, and with it mode 1.
     */
    public MutableBuilderHolder(StringBuilderHelper marker) {
        super(DefaultMessageProvider.defaultInstance());
        mode = 1;
    }

    @Override
    public final BuiltMessage buildPartial() {
        switch (mode) {
            case 0:
                return getMutableBuilder();
            default:
                return super.buildPartial();
        }
    }

    public final ExtensibleMessage getMutableBuilder() {
        BuiltMessage message;
        // A mutable instance is returned directly. An immutable one first has its unknown fields
        // frozen, then goes through the superclass build.
        if (!((ExtensibleMessage) this.instance).isImmutable()) {
            message = this.instance;
        } else {
            ((ExtensibleMessage) this.instance).unknownFields.makeImmutable();
            message = super.buildPartial();
        }
        return (ExtensibleMessage) message;
    }
}
