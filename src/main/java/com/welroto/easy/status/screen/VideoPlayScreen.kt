/*
 * The playing flag is what the composable and the wrapped VideoView agree on. Taps and the end of
 * the video change the flag, and AndroidView's update block pushes it to the view. Saving goes
 * through MediaViewModel.save with a FileModel built from the path that ShareAndOther returns. The
 * banner ad sits below everything else.
 */
package com.welroto.easy.status.screen

import android.widget.VideoView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView

import com.welroto.easy.status.R
import com.welroto.easy.status.component.BannerAdUi
import com.welroto.easy.status.component.PlayTopBar
import com.welroto.easy.status.component.ShareAndOther
import com.welroto.easy.status.model.FileModel
import com.welroto.easy.status.ui.theme.white
import com.welroto.easy.status.utils.TypeFile
import com.welroto.easy.status.viewmodel.MediaViewModel

import java.io.File

/**
 * Video counterpart of ImageViewScreen: the video starts playing at once, the button below it
 * pauses and resumes, and playback stops when the screen leaves.
 */
@Composable
fun VideoPlayScreen(
    title: String,
    path: String,
    type: String,
    viewModel: MediaViewModel,
    navigateBack: () -> Unit
) {
    // Starts as true, so the first update call starts playback as soon as the view exists.
    // remember keeps the flag across recompositions but not once the screen leaves composition.
    var playing by remember { mutableStateOf(true) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PlayTopBar(title) { navigateBack() }
        // weight(1f) gives the video box all the height left after the top bar, the share row and
        // the banner.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f).background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            // factory runs once per view. update runs after it, and again whenever playing
            // changes, because update reads that state.
            AndroidView(
                factory = { ctx ->
                    VideoView(ctx).apply {
                        // setVideoPath only prepares the source; nothing plays until update calls
                        // start.
                        setVideoPath(path)
                        // At the end the button offers play again.
                        setOnCompletionListener { playing = false }
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { view -> if (playing) view.start() else view.pause() },
                onRelease = { view -> view.stopPlayback() }
            )
            // The button is declared after AndroidView inside the Box, so it is drawn over the
            // video at the bottom edge.
            IconButton(
                onClick = { playing = !playing },
                modifier = Modifier.align(Alignment.BottomCenter)
            ) {
                Icon(
                    painter = painterResource(if (playing) R.drawable.pause_ic else R.drawable.play_ic),
                    contentDescription = if (playing) "pause" else "play",
                    modifier = Modifier.size(dimensionResource(R.dimen._38sdp)),
                    tint = white
                )
            }
        }
        // As in ImageViewScreen, only statuses ("v") can be shared and saved.
        AnimatedVisibility(visible = type == "v") {
            ShareAndOther(path) {
                // it is the path that ShareAndOther hands back. Its size is read from disk at
                // click time, and File.length gives 0 for a file that does not exist.
                viewModel.save(FileModel(title, it, File(it).length(), TypeFile.Video))
            }
        }
        BannerAdUi(mediaViewModel = viewModel)
    }
}
