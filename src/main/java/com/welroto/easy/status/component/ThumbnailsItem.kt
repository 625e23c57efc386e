package com.welroto.easy.status.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import java.io.File

/**
 * One grid cell: Glide decodes the image, or a frame of the video, at path. The file name is the
 * content description.
 */
@Composable
fun ThumbnailsItem(path: String, onClick: () -> Unit) {
    val file = File(path)
    // Crop fills the 3:4 cell, whose height is width / 0.75 (120 dp wide gives 160 dp tall).
    // Clickable comes after padding, so the 2 dp edge does not take taps.
    GlideImage(
        model = file,
        contentDescription = file.name,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.75f)
            .padding(2.dp)
            .clickable(onClick = onClick)
    )
}
