// Holds PreloadAppInfoHolder's int-type role (PreloadCache / SparseArray holder with reset), uncalled by app code (PreloadCache is missing); moved verbatim, stays out of the build.
    /**
     * Type 2 stores a PreloadCache; any other type stores an empty SparseArray.
     */
    public PreloadAppInfoHolder(int type) {
        switch (type) {
            case 2:
                this.value = new PreloadCache();
                return;
            default:
                this.value = new SparseArray();
                return;
        }
    }

    /**
     * Valid only for holders built with type 2; otherwise the cast throws ClassCastException.
     */
    public final void reset() {
        ((PreloadCache) this.value).result.set(null);
    }
