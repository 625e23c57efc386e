/*
 * Shows the status list, or a placeholder when it is empty, and opens the image viewer for a
 * tapped item.
 */
package com.welroto.easy.status.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

import com.welroto.easy.status.model.FileModel
import com.welroto.easy.status.navgraph.ImageViewScreenRoutes

@Composable
fun ImagesScreen(navController: NavController, statusList: List<FileModel>) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // With an empty list, only the placeholder is shown and no item can start navigation.
        if (statusList.isEmpty()) {
            EmptyList()
        } else {
            ItemsList(statusList) {
                // Passes the item's name and path with "v", the type value for which the viewer
                // shows its share and save row.
                navController.navigate(ImageViewScreenRoutes(it.name,it.path, "v"))
            }
        }
    }
}
