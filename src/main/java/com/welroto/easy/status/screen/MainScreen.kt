/*
 * Builds the app's top-level screen: a modal navigation drawer wrapped around HomeScreen. The
 * drawer's items either pick which page HomeScreen shows or open an external page in a browser.
 * Two remembered states drive it: currentPage holds the chosen page index, and closeDrawer carries
 * one-shot requests to close the drawer. Every drawer item sets closeDrawer, and the next
 * composition pass launches drawerState.close() and clears the request. The system back button
 * closes an open drawer first and otherwise finishes the hosting activity.
 */
package com.welroto.easy.status.screen

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.welroto.easy.status.MainActivity
import com.welroto.easy.status.R
import com.welroto.easy.status.component.Divider
import com.welroto.easy.status.component.DrawerHeader
import com.welroto.easy.status.component.DrawerMenuItem
import com.welroto.easy.status.component.SpaceHeight
import com.welroto.easy.status.model.FileModel
import com.welroto.easy.status.ui.theme.White
import com.welroto.easy.status.viewmodel.MediaViewModel
import kotlinx.coroutines.launch

/**
 * Must be composed inside MainActivity, because the local context is cast to it with as, and any
 * other host makes that cast throw.
 */
@Composable
fun MainScreen(
    navController: NavController,
    mediaViewModel: MediaViewModel,
    statusList: List<FileModel>,
    saveList: List<FileModel>
) {

    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    val context = LocalContext.current as MainActivity
    // Starts at 0 rather than null, so the first composition already issues one close on the
    // drawer, which starts closed anyway.
    val closeDrawer = remember { mutableStateOf<Int?>(0) }
    val scope = rememberCoroutineScope()

    // Stays null until a drawer item is picked; the values 0, 1 and 2 match the video status,
    // image status and saved status items below.
    var currentPage = remember { mutableStateOf<Int?>(null) }

    // A non-null value asks for the drawer to be closed once
    if (closeDrawer.value !=null) {
        scope.launch { drawerState.close() }
        // Clearing the request in the same pass stops later recompositions from launching more
        // closes until an item writes 0 again.
        closeDrawer.value = null
    }
    // Always enabled, so back never leaves this screen through normal navigation: it either closes
    // the drawer or ends the activity.
    BackHandler(enabled = true) {
        if (drawerState.isOpen)
            // Closing runs in a coroutine because drawerState.close() suspends while the drawer
            // animates.
            scope.launch { drawerState.close() }
        else
            context.finish()
    }

    // The same drawerState object is shared by the back handler, the one-shot close requests and
    // HomeScreen's onMenuClick, so all three see and change one drawer.
    ModalNavigationDrawer(
        drawerContent = {

            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(0.8f)
                    .background(White)
            ) {
                DrawerHeader()
                SpaceHeight(15)
                // Only the menu list scrolls, while the header above it stays fixed.
                Column(modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = dimensionResource(id = R.dimen._8sdp))) {

                    // Each page item sets the page index and requests a close in one click, so the
                    // drawer slides away while HomeScreen switches page.
                    DrawerMenuItem(stringResource(R.string.video_status), img = R.drawable.video_status ,{ currentPage.value = 0;closeDrawer.value = 0})
                    DrawerMenuItem(stringResource(R.string.image_status), img = R.drawable.short_ic ,{ currentPage.value = 1;closeDrawer.value = 0})
                    DrawerMenuItem(stringResource(R.string.save_status), img = R.drawable.save_ic ,{  currentPage.value = 2;closeDrawer.value = 0})
                    SpaceHeight(15)
                    Divider()
                    SpaceHeight(15)
                    // The link items only request a close and leave currentPage unchanged, then
                    // start a view intent through the hosting activity.
                    DrawerMenuItem(stringResource(R.string.privacy_policy), img = R.drawable.privacy_ic ,{
                        closeDrawer.value = 0
                        val browserIntent =
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://privacy.example/status-saver.html")
                            )
                        context.startActivity(browserIntent)
                    })
                    DrawerMenuItem(stringResource(R.string.more), img = R.drawable.info_ic ,{
                        closeDrawer.value = 0
                        val browserIntent =
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://apps.example/developer")
                            )
                            context.startActivity(browserIntent)
                    })
                }
            }
        }, drawerState = drawerState
    ) {
        // HomeScreen receives the selected page and writes changes back through onValueChange,
        // keeping drawer picks and in-screen page changes in one state.
        HomeScreen(navController = navController, statusList = statusList, saveList = saveList ,currentPage = currentPage.value , mediaViewModel = mediaViewModel, onValueChange = {currentPage.value = it} , onMenuClick = { scope.launch { drawerState.open() } })

    }

}
