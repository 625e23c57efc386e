/*
 * A single composable renders the header. A tap is only passed on to the caller's onMenuClick. The
 * row height is read from a dimension resource, so it follows the screen-size resources instead of
 * a fixed dp value.
 */
package com.welroto.easy.status.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.welroto.easy.status.R
import com.welroto.easy.status.ui.theme.BgColor
import com.welroto.easy.status.ui.theme.White

/**
 * Home header: the menu button that opens the drawer, then the app name, on the app colour.
 */
@Composable
fun TopBar(name: String, onMenuClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen._50sdp))
            .background(BgColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button's content comes from TopBarIcons, so its look is defined there. The button
        // itself only reports the tap.
        IconButton(onClick = onMenuClick, content = TopBarIcons.menuIcon)

        Text(text = name, color = White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}
