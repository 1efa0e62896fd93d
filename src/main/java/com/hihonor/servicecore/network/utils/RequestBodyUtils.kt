package com.hihonor.servicecore.network.utils

import java.nio.charset.Charset

/**
 * One shared UTF-8 Charset, looked up by name once.
 */
val UTF8: Charset = Charset.forName("UTF-8")
