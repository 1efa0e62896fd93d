/*
 * Unwraps a PhoneNumber to its nullable phone string.
 */
@file:JvmName("PhoneNumberKt")

package com.hihonor.servicecore.account.domain.model

fun PhoneNumber.toDomainModel(): String? = phoneNumber
