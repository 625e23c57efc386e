/*
 * Wires the app's navigation: a NavHost maps typed serializable route objects to the home, video
 * and image screens, and all of them share one MediaViewModel. A process-wide lifecycle observer
 * reloads that view model's media on resume, and the home screen receives the current statusFile
 * and saveFile values.
 */
package com.welroto.easy.status.navgraph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.welroto.easy.status.screen.ImageViewScreen
import com.welroto.easy.status.screen.MainScreen
import com.welroto.easy.status.screen.VideoPlayScreen
import com.welroto.easy.status.viewmodel.MediaViewModel

@Composable
fun RootNavGraph(
	navHostController: NavHostController,
	viewModel: MediaViewModel,
) {
	val context = LocalContext.current
	val statusFile = viewModel.statusFile
	val saveFile = viewModel.saveFile

	// Reload media whenever the app process comes back to the foreground
	DisposableEffect(Unit) {
		val observer = LifecycleEventObserver { _, event ->
			if (event == Lifecycle.Event.ON_RESUME) {
				viewModel.getMediaFiles(context)
			}
		}
		// ProcessLifecycleOwner reports the whole app's lifecycle, so moving between these screens
		// does not by itself trigger a reload.
		val lifecycleOwner = ProcessLifecycleOwner.get()
		lifecycleOwner.lifecycle.addObserver(observer)
		// Keyed on Unit, the observer is added once per entry into composition, and removing it
		// here stops it from outliving this composable.
		onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
	}

	NavHost(
		navController = navHostController,
		startDestination = HomeScreenRoutes,
	) {
		composable<HomeScreenRoutes> {
			MainScreen(
				navHostController,
				viewModel,
				statusFile.value,
				saveFile.value
			)
		}

		composable<VideoViewScreenRoutes> { backStackEntry ->
			val data = backStackEntry.toRoute<ImageViewScreenRoutes>()
			VideoPlayScreen(
				title = data.title,
				path = data.path,
				type = data.type,
				viewModel = viewModel,
				navigateBack = { navHostController.navigateUp() }
			)
		}
		composable<ImageViewScreenRoutes> { backStackEntry ->
			val data = backStackEntry.toRoute<ImageViewScreenRoutes>()
			ImageViewScreen(
				title = data.title,
				path = data.path,
				type = data.type,
				mediaViewModel = viewModel,
				onClick = { navHostController.navigateUp() }
			)
		}

	}
}
