package unnamed

import android.view.textservice.TextServicesManager

/**
 * Exists only to carry TextServicesManager as its generic supertype argument.
 */
class TextServicesManagerTypeToken : TypeReference<TextServicesManager>() {}
