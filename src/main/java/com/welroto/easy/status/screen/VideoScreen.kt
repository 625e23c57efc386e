/*
 * Shows video statuses as a list, or EmptyList when there are none. Tapping a file opens the video
 * viewer with its name, its path and the literal "v".
 */
package com.welroto.easy.status.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.welroto.easy.status.model.FileModel
import com.welroto.easy.status.navgraph.VideoViewScreenRoutes

@Composable
fun VideoScreen(
    navController: NavController,
    statusList: List<FileModel>
) {
    // No type check is made here, so every tapped file goes to the video route.
    if (statusList.isEmpty())
        EmptyList()
    else ItemsList(
        statusList = statusList,
        onClick = remember(navController) {
            { file ->
                navController.navigate(
                    VideoViewScreenRoutes(
                        file.name,
                        file.path,
                        "v"
                    )
                )
            }
        }
    )
}
