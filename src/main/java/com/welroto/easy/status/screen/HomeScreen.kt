/*
 * Builds the home screen from a top bar, a three-tab row and a horizontal pager, all driven by one
 * pager state, so swiping the pager moves the tab indicator and tapping a tab scrolls the pager.
 * Status files are split by type between the video and image pages, and saved files go to the
 * third page, with an ad under each list. A caller can ask for a page through currentPage. The
 * screen scrolls there and sends null back through onValueChange. On first composition it asks the
 * activity for a permission dialog if permission is missing.
 */
package com.welroto.easy.status.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welroto.easy.status.MainActivity
import com.welroto.easy.status.R
import com.welroto.easy.status.component.BannerAdUi
import com.welroto.easy.status.component.NativeAdUi
import com.welroto.easy.status.component.TopBar
import com.welroto.easy.status.model.FileModel
import com.welroto.easy.status.ui.theme.BgColor
import com.welroto.easy.status.ui.theme.White
import com.welroto.easy.status.utils.TypeFile
import com.welroto.easy.status.utils.isPermissionGranted
import com.welroto.easy.status.viewmodel.MediaViewModel
import kotlinx.coroutines.launch

@Composable
fun HomeScreen(
    navController: NavController,
    statusList: List<FileModel>,
    saveList: List<FileModel>,
    currentPage: Int?,
    mediaViewModel: MediaViewModel,
    onValueChange: (Int?) -> Unit,
    onMenuClick: () -> Unit
) {
    // The order of this list fixes the page indices used by the pager's when branches: 0 is video,
    // 1 is image and 2 is saved.
    val tabs = listOf(
        stringResource(id = R.string.video),
        stringResource(id = R.string.image),
        stringResource(id = R.string.save)
    )

    // The page count comes from tabs.size, so a new tab needs a matching branch in the pager's
    // when, or that page shows nothing.
    val pagerState = rememberPagerState { tabs.size }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The cast assumes the screen is hosted in MainActivity; any other context throws a
    // ClassCastException here.
    val activity = context as MainActivity

    // Because it is keyed on Unit, the check runs once each time the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        if (!isPermissionGranted(context)) activity.alertDialogPermissionFirst()
    }

    // Jump to the requested page, then clear the request
    currentPage?.let {
        // This launch runs during composition, so each recomposition while currentPage is non-null
        // starts another scroll, and the request is only consumed by reporting null once the
        // animation finishes. For example, currentPage = 2 scrolls to the saved tab, and then the
        // caller receives null.
        scope.launch {
            pagerState.animateScrollToPage(currentPage)
            onValueChange(null)
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {

        TopBar(name = stringResource(id = R.string.name), onMenuClick = onMenuClick)
        // Both the selected tab and the indicator offset read pagerState.currentPage, so they
        // follow the pager whether it moves by swipe or by tab tap.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 2.dp),
            containerColor = BgColor,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                    height = 2.dp,
                    color = White
                )
            },
            divider = {},
            tabs = {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        selectedContentColor = White,
                        unselectedContentColor = White
                    ) {
                        Text(
                            text = title,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        )

        // weight(1f) gives the pager whatever height is left below the top bar and tab row.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(White), pageContent = { page ->
                when (page) {
                    0 -> {
                        Column(modifier = Modifier.fillMaxSize()) {
                            // This weighted inner column takes the leftover height, so the ad
                            // below keeps its own size at the bottom of the page.
                            Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                                // The filter runs again on each recomposition of this page, and
                                // files of other types are left out.
                                VideoScreen(
                                    navController,
                                    statusList.filter { it.typeFile == TypeFile.Video })
                            }
                            BannerAdUi(mediaViewModel = mediaViewModel)
                        }
                    }

                    1 -> {
                        Column(modifier = Modifier.fillMaxSize()) {
                            Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                                ImagesScreen(
                                    navController,
                                    statusList.filter { it.typeFile == TypeFile.Image })
                            }
                            // The image page shows a native ad, which also needs the activity,
                            // while the other two pages show a banner.
                            NativeAdUi(mediaViewModel = mediaViewModel, activity = activity)
                        }
                    }

                    2 -> {
                        Column(modifier = Modifier.fillMaxSize()) {
                            Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                                // saveList is passed as given, without a type filter, so videos
                                // and images appear together.
                                SavedScreen(navController, saveList)
                            }
                            BannerAdUi(mediaViewModel = mediaViewModel)
                        }
                    }
                }

            })

    }
}
