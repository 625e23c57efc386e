/*
 * Draws a bar with a divider on top and two tappable rows: one shares the file at path through
 * shareFile, the other copies it through copyFile. The copy callback reports success or failure by
 * setting a held toast message, which the next recomposition shows and then clears. On success,
 * the path reported by copyFile is passed on to onClick.
 */
package com.welroto.easy.status.component

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.welroto.easy.status.R
import com.welroto.easy.status.ui.theme.bgColor
import com.welroto.easy.status.ui.theme.white
import com.welroto.easy.status.utils.copyFile
import com.welroto.easy.status.utils.shareFile

@Composable
fun ShareAndOther(path: String, onClick:(String)->Unit){
    val context = LocalContext.current
    // Holds a pending toast message, where null means there is nothing to show. Because it is
    // remembered state, writing it from the copy callback causes a recomposition.
    val toastText = remember { mutableStateOf<String?>(null) }

    // Shows the message during composition and sets it back to null at once, so the recomposition
    // that follows finds null and shows nothing more.
    toastText.value?.let { text->
        Toast.makeText(context,text, Toast.LENGTH_SHORT).show()
        toastText.value = null
    }



    Column(modifier = Modifier
        .background(bgColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        Divider()
        // A fixed-height row spans the full width and spaces the two actions evenly.
        Row(modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen._43sdp)), horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically){
            // A remembered interaction source with a null indication makes the row clickable
            // without a ripple or other press feedback.
            Row(modifier = Modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {
                           shareFile(context, file = path)
            }),
                verticalAlignment = Alignment.CenterVertically){
                Icon(
                    imageVector = Icons.Default.Share,
                    contentDescription = "menu",
                    modifier = Modifier
                        .size(dimensionResource(R.dimen._21sdp)),
                    tint =  white
                )
                SpaceWidth(width = 10)
                Text(text = stringResource(id = R.string.Share), color =  white, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }
            // Tapping calls copyFile with the path; its callback receives a path and a success
            // flag.
            Row(modifier = Modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {
                copyFile(path){path,save->
                    if (save){
                        // On success the toast reads "Save" and onClick gets the callback's path,
                        // which shadows the outer path parameter.
                        toastText.value = "Save"
                        onClick(path)
                    }else{
                        // On failure only the toast is set, and onClick is not called.
                        toastText.value = "Not Save"
                    }
                }
            }),verticalAlignment = Alignment.CenterVertically){
                Icon(
                    painter = painterResource(id = R.drawable.save_ic),
                    contentDescription = "menu",
                    modifier = Modifier.size(dimensionResource(R.dimen._21sdp)),
                    tint =  white)
                SpaceWidth(width = 10)
                Text(text = stringResource(id = R.string.save), color = white, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
