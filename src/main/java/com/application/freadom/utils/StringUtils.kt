/*
 * Kotlin extensions that turn an empty string into null and join a list while skipping null
 * entries.
 */
package com.application.freadom.utils

fun String?.isNotEmptyOrNull(): String? = if (isNullOrEmpty()) null else this

fun List<String?>.joinString(separator: String): String = filterNotNull().joinToString(separator)
