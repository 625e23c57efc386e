/*
 * Exposes a white hamburger menu icon as a stored composable lambda, in the same form as
 * BackArrowIcons, so it can fill any @Composable () -> Unit slot.
 */
package com.welroto.easy.status.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.welroto.easy.status.ui.theme.White

internal object TopBarIcons {
    // White menu icon
    internal val menuIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Menu,
            "menu",
            tint = White
        )
    }
}
