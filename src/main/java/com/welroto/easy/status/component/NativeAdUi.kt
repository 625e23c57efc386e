/*
 * Places a native ad into a Compose layout by wrapping a TNativeView in AndroidView. The ad info
 * and ad object come from the media view model, and NativeUtils.showNative fills the view from
 * them.
 */
package com.welroto.easy.status.component

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.cloud.hisavana.sdk.api.view.TNativeView
import com.welroto.easy.status.hisavana.NativeUtils
import com.welroto.easy.status.viewmodel.MediaViewModel

@Composable
fun NativeAdUi(
    mediaViewModel: MediaViewModel,
    activity: Activity
) {

    // Both values must be set; otherwise nothing is composed, so no empty ad view takes up space.
    if (mediaViewModel.tNativeInfo != null && mediaViewModel.tNative != null) {
        AndroidView(factory = { ctx ->
            val view = TNativeView(ctx)

            NativeUtils.showNative(
                activity,
                mediaViewModel.tNativeInfo!!,
                mediaViewModel.tNative!!,
                view
            )

            view
        }, update = { nativeView ->
            if (mediaViewModel.tNativeInfo != null && mediaViewModel.tNative != null) {
                // Checked again because the values may be cleared after the view exists, and the
                // !! reads would then throw.
                NativeUtils.showNative(
                    activity,
                    mediaViewModel.tNativeInfo!!,
                    mediaViewModel.tNative!!,
                    nativeView
                )
            }
        })
    }
}
