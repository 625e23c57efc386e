/*
 * Draws an info icon above a bold heading and three lines of text, all tinted with bgColor. The
 * group is centered in whatever height the caller gives it.
 */
package com.welroto.easy.status.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.welroto.easy.status.R
import com.welroto.easy.status.component.SpaceHeight
import com.welroto.easy.status.ui.theme.bgColor

@Composable
fun EmptyList(
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) lets this column take the height left in the outer Column, so
        // Arrangement.Center can center the icon and text vertically.
        Column (
            modifier= Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // The icon's size comes from a dimension resource, and "info" is its accessibility
            // description.
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = "info",
                modifier=Modifier.size(dimensionResource(R.dimen._26sdp)),
                tint= bgColor
            )
            SpaceHeight(5)
            // Start alignment keeps the four text lines left-aligned with each other, while the
            // parent centers the block as a whole.
            Column (
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // Heading, set larger and semi-bold to stand apart from the lines below.
                Text(
                    stringResource(R.string.no_video),
                    color= bgColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                SpaceHeight(8)
                Text(
                    stringResource(R.string.open_app),
                    color = bgColor
                )
                Text(
                    stringResource(R.string.view),
                    color = bgColor
                )
                Text(stringResource(R.string.open_status_app),
                    color = bgColor)
            }
            // This trailing spacer adds to the centered content's height, so the group sits
            // slightly above true center.
            SpaceHeight(8)
        }

    }

}
