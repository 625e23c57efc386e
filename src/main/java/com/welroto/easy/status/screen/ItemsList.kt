/*
 * Shows the given status files as a scrolling two-column grid of thumbnails. A tap hands the
 * tapped model to the caller's onClick, but only through the callback given to
 * InterAdUtils.showInterstitialAd, not by calling it directly.
 */
package com.welroto.easy.status.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welroto.easy.status.component.ThumbnailsItem
import com.welroto.easy.status.hisavana.InterAdUtils
import com.welroto.easy.status.model.FileModel

@Composable
fun ItemsList(
    statusList: List<FileModel>,
    onClick: (FileModel) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // weight(1f) makes the grid fill the Column's remaining height, and GridCells.Fixed(2)
        // keeps two columns at any width; an empty statusList gives an empty grid.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Each cell gets only the model's path, so the click lambda keeps the whole model for
            // onClick.
            items(statusList) { model ->
                // Show an interstitial ad before passing the click on
                ThumbnailsItem(
                    model.path,
                    { InterAdUtils.showInterstitialAd {onClick(model)} }
                )
            }
        }

    }

}
