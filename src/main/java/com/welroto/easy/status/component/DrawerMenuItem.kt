/*
 * Draws one tappable drawer row: an icon, a gap from SpaceWidth(11), then a black semibold title,
 * all in a full-width row whose height comes from a dimension resource. A tap anywhere in the row
 * calls the caller's onClick, so the caller decides what the row does.
 */
package com.welroto.easy.status.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.welroto.easy.status.R

/**
 * One drawer row. img must be a drawable resource id, since it goes straight to painterResource.
 */
@Composable
fun DrawerMenuItem(
    title: String,
    img: Int,
    onClick: () -> Unit
) {

    // The whole row is the touch target, and indication = null turns off ripple or pressed
    // feedback; the MutableInteractionSource is remembered so the same instance is kept across
    // recompositions.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen._38sdp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
    ) {

        // A null contentDescription leaves the icon out of accessibility, so the title text alone
        // labels the row.
        Image(
            painter = painterResource(img),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(id = R.dimen._18sdp))
        )

        SpaceWidth(11)

        // Color.Black is a fixed color, so the title does not change with the app theme.
        Text(
            text = title,
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
