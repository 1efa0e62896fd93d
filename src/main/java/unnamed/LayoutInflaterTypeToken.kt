package unnamed

import android.view.LayoutInflater

/**
 * Concrete subclass that fixes ObjectHolderBase's type argument to LayoutInflater.
 */
class LayoutInflaterTypeToken : ObjectHolderBase<LayoutInflater>()
