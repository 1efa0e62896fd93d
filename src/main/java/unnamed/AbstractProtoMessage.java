/*
 * Abstract base for message types that fixes every DeepCopyable operation as final, so subclasses
 * cannot replace how a message is written, cloned or copied, or how its field data and unknown
 * fields are returned.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractProtoMessage implements DeepCopyable {

    @Override
    public final void writeTo(ProtoOutput output) throws IOException {
        throw null;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw null;
    }

    @Override
    public final DeepCopyable copy() {
        throw null;
    }

    @Override
    public final ByteSequence getUnknownFieldSet() {
        throw null;
    }

    @Override
    public final CloneableNode getFieldInfo() {
        throw null;
    }

    @Override
    public final CloneableNode getFieldSet() {
        throw null;
    }

}
