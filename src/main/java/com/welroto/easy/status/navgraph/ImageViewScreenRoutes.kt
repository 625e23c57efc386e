/*
 * Serializable value carrying three strings: title, path and a type given as text.
 */
package com.welroto.easy.status.navgraph

import kotlinx.serialization.Serializable

@Serializable
data class ImageViewScreenRoutes(
    val title:String,
    val path:String,
    val type:String
)
