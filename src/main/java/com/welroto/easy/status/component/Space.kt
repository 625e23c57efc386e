/*
 * Two composables add a fixed empty gap to a layout, one vertical and one horizontal. Each turns
 * the given int into dp and sizes a Spacer along one axis only.
 */
package com.welroto.easy.status.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Empty gaps measured in dp.
 */
@Composable
fun SpaceHeight(height: Int) {
    Spacer(modifier = Modifier.height(height.dp))
}

@Composable
fun SpaceWidth(width: Int) {
    Spacer(modifier = Modifier.width(width.dp))
}
