/*
 * Serializable value whose only data is the single boolean flag next.
 */
package com.welroto.easy.status.navgraph

import kotlinx.serialization.Serializable

@Serializable
data class LanguageRoutes(
    val next:Boolean
)
