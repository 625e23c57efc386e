package com.welroto.easy.status.seeker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Colors for each seeker part: track, progress, read-ahead and thumb. Each is chosen by whether
 * the seeker is enabled and returned as Compose State, so drawing code reads the current value and
 * updates when it changes.
 */
internal interface SeekerColors {
    /**
     * Represents the color used for the seeker's inactive portion of the track, based on
     * whether the seeker is [enabled].
     *
     * @param enabled whether the seeker is enabled or not
     */
    @Composable
    fun trackColor(enabled: Boolean): State<Color>

    /**
     * Represents the color used for the seeker's active portion of the track, based on
     * whether the seeker is [enabled].
     *
     * @param enabled whether the seeker is enabled or not
     */
    @Composable
    fun progressColor(enabled: Boolean): State<Color>

    /**
     * Represents the color used for the seeker's 'readahead' portion of the track, based on
     * whether the seeker is [enabled].
     *
     * @param enabled whether the seeker is enabled or not
     */
    @Composable
    fun readAheadColor(enabled: Boolean): State<Color>

    /**
     * Represents the color of the seeker's thumb, based on whether the seeker is [enabled].
     *
     * @param enabled whether the seeker is enabled or not
     */
    @Composable
    fun thumbColor(enabled: Boolean): State<Color>
}
