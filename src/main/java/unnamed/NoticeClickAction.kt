package unnamed

/** A NoticeView click: the view, which button (0 error, 1 nature, -1 elsewhere) and the view's state. */
typealias NoticeClickAction = ViewPositionClickListener
