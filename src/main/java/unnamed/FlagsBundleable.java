/*
 * Holds an optional boolean, where hasValue tells whether a value was supplied, and writes it to a
 * Bundle through a(). Equality and hashing cover both fields, so an unset instance differs from
 * one set to false.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import com.google.android.exoplayer2.Rating;

public final class FlagsBundleable extends Rating {

  public final boolean hasValue, value;

  public FlagsBundleable() {
    this.value = false;
    this.hasValue = false;
  }

  public FlagsBundleable(boolean value) {
    this.hasValue = true;
    this.value = value;

  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof FlagsBundleable)) {
      return false;
    }
    FlagsBundleable that = (FlagsBundleable) o;
    return value == that.value && hasValue == that.hasValue;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {hasValue, value});
  }

  private static final int FIELD_EXISTS = 0;
  private static final int FIELD_VALUE = 1;

  public static String toKey(int field) {
    // Base-36 text of the field number, so 1 becomes "1" and 10 becomes "a".
    return Integer.toString(field, Character.MAX_RADIX);
  }

  @Override
  public Bundle a() {
    Bundle bundle = new Bundle();
    // Key "0" gets the int 0, key "1" gets hasValue and key "2" gets value.
    bundle.putInt(toKey(FIELD_EXISTS), 0);
    bundle.putBoolean(toKey(FIELD_VALUE), hasValue);
    bundle.putBoolean(toKey(FIELD_VALUE + 1), value);
    return bundle;
  }
}
