/*
 * Two top bars built the same way: a fixed-height row holding a back IconButton that calls the
 * caller's onClick, then a title, with Divider stacked under the row in a Column. PlayTopBar draws
 * on bgColor with a white icon and title. TopWithBack keeps the default background, with a black
 * title and the default icon tint.
 */
package com.welroto.easy.status.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.welroto.easy.status.R
import com.welroto.easy.status.ui.theme.bgColor
import com.welroto.easy.status.ui.theme.white

@Composable
fun PlayTopBar(
    title : String,
    onClick : ()->Unit,
){

    // The background is on the Column, so it covers both the row and the Divider.
    Column (
        modifier = Modifier
            .background(bgColor)
    ){
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen._50sdp)),
            verticalAlignment = Alignment.CenterVertically
        ){
            // contentDescription is null here, so accessibility services get no label for the back
            // button.
            IconButton(onClick = onClick) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null,
                    tint = white
                )
            }

            // Long titles wrap to at most two lines and then end with an ellipsis.
            Text(
                text = title,
                color = white,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        Divider()
    }

}

@Composable
fun TopWithBack(
    title: String,
    onClick: () -> Unit,
){

    // No background is set, so whatever lies behind this bar shows through.
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen._50sdp)),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // No tint is given, so the icon follows the surrounding content color.
            IconButton(onClick = onClick) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "back"
                )
            }
            Text(
                text = title,
                color = Color.Black,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        Divider()
    }

}
