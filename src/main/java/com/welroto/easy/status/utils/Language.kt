package com.welroto.easy.status.utils

/**
 * A language entry: display label and two-letter code.
 */
data class Language(
    val name: String,
    val code: String
)
