/*
 * Field-less serializable singleton, so its serialized form carries no arguments.
 */
package com.welroto.easy.status.navgraph

import kotlinx.serialization.Serializable

@Serializable
object HomeScreenRoutes
