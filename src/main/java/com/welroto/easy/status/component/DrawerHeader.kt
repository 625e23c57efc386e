/*
 * Draws the header block of a drawer: a column on the bgColor background holding a row with a
 * circular app image beside two stacked lines of text, with SpaceHeight calls above and below the
 * row. It takes no parameters and reads its image, sizes and text from resources, so changing its
 * look means editing those resources or this function, not its callers.
 */
package com.welroto.easy.status.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.welroto.easy.status.R
import com.welroto.easy.status.ui.theme.bgColor
import com.welroto.easy.status.ui.theme.white

@Composable
fun DrawerHeader() {

    // The background is set on the outer Column, so the color covers the spacing above and below
    // the row as well as the row itself.
    Column(modifier = Modifier.background(bgColor)) {
        SpaceHeight(15)

        // fillMaxWidth lets the row span the drawer, and CenterVertically centres the text column
        // against the image.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            SpaceWidth(10)

            // clip comes after size, so the circle is cut from the sized box; ContentScale.Inside
            // only scales the drawable down to fit, never up, and a null contentDescription keeps
            // screen readers from announcing it.
            Image(
                painter = painterResource(id = R.drawable.status_saver),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen._45sdp)).clip(CircleShape),
                contentScale = ContentScale.Inside
            )

            SpaceWidth(12)

            Column {

                // This line is smaller and dimmed to 80% alpha, so the second line reads as the
                // main title.
                Text(
                    text = stringResource(id = R.string.Easy),
                    color = white.copy(alpha = 0.8f),
                    fontWeight = FontWeight.Medium ,
                    fontSize = 15.sp,
                )

                Text(
                    text = stringResource(id = R.string.Status_Saver),
                    color = white,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 18.sp,
                )
            }

        }

        SpaceHeight(35)
    }
}
