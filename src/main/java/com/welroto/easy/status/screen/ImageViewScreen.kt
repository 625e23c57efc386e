/*
 * Shows one image full width between a top bar and a banner ad, with an optional share and save
 * row under the image. Glide loads the image straight from path. The top bar's callback runs
 * onClick. When the row's callback fires, the path it hands back becomes an image record that is
 * passed to mediaViewModel.save.
 */
package com.welroto.easy.status.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.bumptech.glide.integration.compose.GlideImage
import com.welroto.easy.status.component.BannerAdUi
import com.welroto.easy.status.component.PlayTopBar
import com.welroto.easy.status.component.ShareAndOther
import com.welroto.easy.status.model.FileModel
import com.welroto.easy.status.utils.TypeFile
import com.welroto.easy.status.viewmodel.MediaViewModel

import java.io.File

@Composable
fun ImageViewScreen(title : String, path : String, type : String
                    ,  mediaViewModel: MediaViewModel
    ,onClick : ()->Unit){

    Column(modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,) {
        PlayTopBar(title) { onClick() }
        // weight(1f) gives the image all the height left after the bar, the row and the ad, so
        // those stay on screen.
        GlideImage(modifier = Modifier.fillMaxWidth().weight(1f).background(Color.White), model = path, contentDescription = title)
        // The row appears only when type is exactly "v"; any other value hides it.
        AnimatedVisibility(visible = type=="v") {
            ShareAndOther(path){
                // The record holds the title, the returned path and that file's size in bytes;
                // File.length() gives 0 if nothing exists at the path.
                mediaViewModel.save(
                    FileModel(
                        title,
                        it,
                        File(it).length(),
                        TypeFile.Image
                    )
                )
            }
        }
        BannerAdUi(mediaViewModel=mediaViewModel)
    }

}
