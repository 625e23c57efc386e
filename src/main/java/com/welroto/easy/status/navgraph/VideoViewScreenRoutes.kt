/*
 * Holds title, path and type strings as a kotlinx-serializable value.
 */
package com.welroto.easy.status.navgraph

import kotlinx.serialization.Serializable

@Serializable
data class VideoViewScreenRoutes(
    val title:String,
    val path:String,
    val type:String,
)
