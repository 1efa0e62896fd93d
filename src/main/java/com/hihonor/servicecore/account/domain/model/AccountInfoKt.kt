/*
 * Shared AccountInfo whose fields all hold the empty-string defaults.
 */
@file:JvmName("AccountInfoKt")

package com.hihonor.servicecore.account.domain.model

val mockAccountInfo = AccountInfo()
