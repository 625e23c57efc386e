package com.welroto.easy.status.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Dark app colour behind bars, tabs and drawer header; white text and icons are drawn on it.
 * Both spellings are used by the screens, so the lower-case names refer to the same colours
 * (their getters get their own JVM names, as getBgColor and getWhite are taken).
 */
val BgColor = Color(0xFF123A4D)
/**
 * Only the JVM getter name changes; Kotlin callers still write bgColor.
 */
@get:JvmName("getLowerBgColor")
val bgColor = BgColor

/**
 * ARGB, and the leading FF makes it fully opaque.
 */
val White = Color(0xFFFFFFFF)
@get:JvmName("getLowerWhite")
val white = White
