package unnamed;

/**
 * Checks whether the captured key is among the preset entries.
 */
public final class PresetKeyPredicate extends bw3 implements ef2 {
	public final Controllable $cacheKey;

	@Override
	public final Object invoke(Object o) {
		id3.g((ControllableValues) o, "");
		PresetCache.Companion companion = PresetCache.Companion;
		return PresetCache.presets.containsKey(KeyMapper.toKey(this.$cacheKey));
	}

	public PresetKeyPredicate(Controllable controllable) {
		super(1);
		this.$cacheKey = controllable;
	}
}
