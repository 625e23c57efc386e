/*
 * Lists saved status files and opens the matching full-screen viewer when one is tapped. An empty
 * list shows EmptyList instead. Otherwise ItemsList renders the files and calls back with the
 * tapped FileModel, whose typeFile decides whether an image route or a video route is pushed. Both
 * routes carry the file's name and path, plus the literal "save" as the third argument.
 */
package com.welroto.easy.status.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.welroto.easy.status.model.FileModel
import com.welroto.easy.status.navgraph.ImageViewScreenRoutes
import com.welroto.easy.status.navgraph.VideoViewScreenRoutes
import com.welroto.easy.status.utils.TypeFile

@Composable
fun SavedScreen(
    navController: NavController,
    statusList: List<FileModel>
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This check runs again on each recomposition, so a list that later becomes empty switches
        // back to EmptyList.
        if (statusList.isEmpty())
            EmptyList()
        else ItemsList(
            statusList = statusList,
            onClick = remember(navController) {
                { file ->
                    when (file.typeFile) {
                        // The handler around this when is remembered with navController as its
                        // key, so ItemsList keeps the same onClick instance until the
                        // NavController changes.
                        TypeFile.Image -> navController.navigate(
                            ImageViewScreenRoutes(
                                file.name,
                                file.path,
                                "save"
                            )
                        )
                        TypeFile.Video -> navController.navigate(
                            VideoViewScreenRoutes(
                                file.name,
                                file.path,
                                "save"
                            )
                        )
                    }
                }
            }
        )
    }
}
