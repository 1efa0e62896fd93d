/*
 * A Function1 that checks its argument for null and then returns whether PresetCache.presets
 * contains the key KeyMapper.toKey makes from the captured Controllable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Checks whether the captured key is among the preset entries.
 */
public final class PresetKeyPredicate extends Lambda implements Function1 {
	public final Controllable $cacheKey;

	@Override
	public final Object invoke(Object o) {
		// Throws if the argument is null or not a ControllableValues.
		Intrinsics.checkNotNullParameter((ControllableValues) o, "");
		PresetCache.Companion companion = PresetCache.Companion;
		return PresetCache.presets.containsKey(KeyMapper.toKey(this.$cacheKey));
	}

	public PresetKeyPredicate(Controllable controllable) {
		super(1);
		this.$cacheKey = controllable;
	}
}
