/*
 * Holds one shared UTF-8 Charset, looked up by name once.
 */
package com.hihonor.express.presentation.utils

import java.nio.charset.Charset

val UTF8: Charset = Charset.forName("UTF-8")
