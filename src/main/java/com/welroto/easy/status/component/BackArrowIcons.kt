/*
 * Holds two ready-made composable lambdas that draw the auto-mirrored back arrow, which flips in
 * right-to-left layouts, one tinted white and one black. Because they are stored as values of type
 * @Composable () -> Unit, they can be passed directly to any slot of that type without wrapping.
 */
package com.welroto.easy.status.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.welroto.easy.status.ui.theme.White

internal object BackArrowIcons {
    // White back arrow icon
    internal val whiteBackArrow: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            "Back",
            tint = White
        )
    }

    // Black back arrow icon
    internal val blackBackArrow: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            "Back",
            tint = Color.Black
        )
    }
}
