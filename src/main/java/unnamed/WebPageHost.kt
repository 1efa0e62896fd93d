package unnamed

/**
 * A page that hosts the HOS install WebView (WebActivity): its WebView client and chrome client
 * (WebActivityClient, WebChromeListener) take the page under this type and call back into it.
 */
interface WebPageHost
