package unnamed

import com.hihonor.servicecardcenter.base.dispatch.IDispatchManager

/**
 * The type argument is fixed in the declared superclass, where reflection can read it.
 */
class DispatchManagerTypeToken : lq7<IDispatchManager>()
