/*
 * Shows the banner ad view held by MediaViewModel inside Compose once that view exists and the
 * view model reports it ready, and otherwise shows a grey placeholder with loading text. The view
 * is taken from the view model rather than built here, so the factory reattaches that existing
 * view. On each update it is shown only if the view itself also reports ready.
 */
package com.welroto.easy.status.component

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cloud.hisavana.sdk.api.adx.TBannerView
import com.welroto.easy.status.viewmodel.MediaViewModel

@Composable
fun BannerAdUi(mediaViewModel: MediaViewModel) {
    val adView = mediaViewModel.tBanner
    val isAdReady = mediaViewModel.isAdReady

    // Both checks are needed: a view that exists while isAdReady is false, or isAdReady set before
    // any view exists, each falls back to the placeholder.
    if (adView != null && isAdReady) {
        AndroidView(
            factory = { ctx ->
                // The banner view is reused, so detach it from any previous parent first
                (adView.parent as? ViewGroup)?.removeView(adView)
                adView
            },
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            update = { view: TBannerView ->
                if (view.isReady) view.show()
            }
        )
    } else {
        // The placeholder has a fixed 50 dp height while the real banner uses wrapContentHeight,
        // so the slot's height can change when the ad replaces this box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color.Gray.copy(alpha = 0.2f)),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "Loading Ad...")
        }
    }
}
