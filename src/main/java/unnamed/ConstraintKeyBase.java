/*
 * Abstract base for keys that carry a target view id, a type, a tag and a map of custom
 * attributes. Subclasses supply parsing from XML attributes, cloning, listing of attribute names
 * and applying values to ViewSpline maps.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.utils.ViewSpline;
import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ConstraintKeyBase {
    public HashMap<String, ConstraintAttribute> customAttributes;
    public String tag = null;
    public int targetId = -1;
    public int type = -1;

    public abstract void addAttributeNames(HashSet<String> hashSet);

    @Override
    public abstract ConstraintKeyBase clone();

    public abstract void loadFromAttributes(Context context, AttributeSet attributeSet);

    /**
     * Copies the four shared fields and returns this for chaining. Afterwards customAttributes is
     * the same map object, so edits made through either key show in both.
     */
    public ConstraintKeyBase copyFrom(ConstraintKeyBase keyBase) {
        this.targetId = keyBase.targetId;
        this.type = keyBase.type;
        this.tag = keyBase.tag;
        this.customAttributes = keyBase.customAttributes;
        return this;
    }

    public final float toFloat(Object value) {
        return value instanceof Float ? ((Float) value).floatValue() : Float.parseFloat(value.toString());
    }

    public void setCustomValues(HashMap<String, Integer> values) {
    }

    public abstract void applyTo(HashMap<String, ViewSpline> hashMap);
}
