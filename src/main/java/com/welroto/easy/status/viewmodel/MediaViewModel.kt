/*
 * Keeps the status and saved file lists owned by MediaFetch, plus Compose state for one banner ad
 * and one native ad. getMediaFiles starts media loading, loadBanner passes this view model to
 * BannerAdUtils and NativeUtils, and onCleared releases the ads.
 */
package com.welroto.easy.status.viewmodel

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cloud.hisavana.sdk.api.adx.TBannerView
import com.cloud.hisavana.sdk.api.adx.TNative
import com.cloud.hisavana.sdk.common.bean.TaNativeInfo
import com.welroto.easy.status.hisavana.BannerAdUtils
import com.welroto.easy.status.hisavana.NativeUtils
import com.welroto.easy.status.model.FileModel
import com.welroto.easy.status.utils.MediaFetch
import com.welroto.easy.status.utils.isPermissionGranted

import kotlinx.coroutines.launch

class MediaViewModel : ViewModel() {

    /**
     * These are the same MutableState objects as MediaFetch's, not copies, so composables see
     * whatever MediaFetch writes.
     */
    val statusFile: MutableState<List<FileModel>> = MediaFetch.statusFile
    val saveFile: MutableState<List<FileModel>> = MediaFetch.saveFile

    fun getMediaFiles(context: Context) {
        // Fetching runs in viewModelScope, so it is cancelled when the view model is cleared.
        // Without permission, the lists are cleared and updated at once on the calling thread.
        if (isPermissionGranted(context)) {
            viewModelScope.launch {
                // Launching a coroutine in the ViewModel scope
                MediaFetch.fetchAllMedia()
            }
        } else {
            MediaFetch.clearList()
            MediaFetch.updateList()
        }
    }

    fun save(fileModel: FileModel) {
        MediaFetch.save(fileModel)
    }

    /*-------------  Banner and native ads  ---------------------- */

    var tBanner by mutableStateOf<TBannerView?>(null)

    var isAdReady by mutableStateOf(false)


    var tNative by mutableStateOf<TNative?>(null)

    var tNativeInfo by mutableStateOf<TaNativeInfo?>(null)


    fun loadBanner(context: Context) {
        BannerAdUtils.loadBanner(context,this)
        NativeUtils.loadNative(this)
    }

    fun loadBannerAgain(context: Context) {
        BannerAdUtils.loadBanner(context,this)
    }

    override fun onCleared() {
        super.onCleared()

        // isAdReady is reset only when a banner existed; tNativeInfo is never reset here.
        tBanner?.run {
            destroy()
            removeAllViews()
            tBanner = null
            isAdReady = false
        }

        tNative?.run {
            destroy()
        }
        tNative = null
    }
}
