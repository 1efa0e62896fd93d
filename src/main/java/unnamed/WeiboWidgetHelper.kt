package unnamed

/**
 * WeiboWidgetManager's card-rendering helper (its lazy `cardRendererHelper`); the manager calls no
 * member of it, the widget views come from WeiboWidgetViewBuilder.
 */
class WeiboWidgetHelper(val manager: WeiboWidgetManager)
