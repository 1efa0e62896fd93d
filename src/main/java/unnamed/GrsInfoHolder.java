package unnamed;

import com.hihonor.framework.network.grs.GrsBaseInfo;

/**
 * Desc: Holds GRS info
 */
public final class GrsInfoHolder {

    /**
     * Mutable and null until something assigns it.
     */
    public GrsBaseInfo grsInfo;
}
