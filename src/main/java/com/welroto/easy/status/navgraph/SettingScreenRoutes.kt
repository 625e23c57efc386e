/*
 * A serializable route object that can name a settings destination.
 */
package com.welroto.easy.status.navgraph

import kotlinx.serialization.Serializable

@Serializable
object SettingScreenRoutes
