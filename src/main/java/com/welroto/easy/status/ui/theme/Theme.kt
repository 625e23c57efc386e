/*
 * Wraps content in MaterialTheme and picks the dark or light scheme from the system setting unless
 * the caller passes darkTheme. Both schemes set only primary and onPrimary, so every other colour
 * role keeps its Material default.
 */
package com.welroto.easy.status.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

private val DarkColorScheme = darkColorScheme(primary = BgColor, onPrimary = White)

private val LightColorScheme = lightColorScheme(primary = BgColor, onPrimary = White)

@Composable
fun EasyStatusTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme,
        content = content
    )
}
