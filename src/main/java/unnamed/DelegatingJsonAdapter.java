/*
 * A Moshi adapter-method wrapper that decodes JSON with a delegate adapter for the wrapped
 * method's first parameter type, then passes the decoded value to that method through invoke. bind
 * sets delegate, so it must run before fromJson; until then delegate is null.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class DelegatingJsonAdapter extends AdapterMethods.AnnotatedAdapter {
    /**
     * Parameter types of the wrapped method; only index 0 is read.
     */
    public final Type[] paramTypes;
    public final Type elementType;
    public final Set annotations;
    public final Set qualifierAnnotations;
    public JsonAdapter<Object> delegate;

    public DelegatingJsonAdapter(Type type, Set typeAnnotations, Object adapter, Method method, int parameterCount, boolean nullable, Type[] parameterTypes, Type elementType, Set annotations, Set qualifierAnnotations) {
        super(type, typeAnnotations, adapter, method, parameterCount, 1, nullable);
        this.paramTypes = parameterTypes;
        this.elementType = elementType;
        this.annotations = annotations;
        this.qualifierAnnotations = qualifierAnnotations;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException, InvocationTargetException {
        return invoke(delegate.fromJson(reader));
    }

    @Override
    public final void bind(Moshi moshi, JsonAdapter.Factory factory) {
        // The superclass binding runs first, then the delegate is chosen.
        super.bind(moshi, factory);
        JsonAdapter adapter;
        // When the parameter type and its annotations equal this adapter's own type and
        // qualifiers, a plain lookup could return this adapter again, so nextAdapter asks for the
        // one registered after this factory; otherwise the normal lookup is used.
        if (Types.equals(paramTypes[0], elementType) && annotations.equals(qualifierAnnotations)) {
            adapter = moshi.nextAdapter(factory, paramTypes[0], annotations);
        } else {
            adapter = moshi.adapter(paramTypes[0], annotations, null);
        }
        delegate = adapter;
    }
}
