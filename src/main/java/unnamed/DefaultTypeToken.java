/*
 * Final TypeToken subclass that declares nothing of its own.
 */
package unnamed;

import com.hihonor.servicecore.utils.TypeToken;

public final class DefaultTypeToken extends TypeToken {
}
