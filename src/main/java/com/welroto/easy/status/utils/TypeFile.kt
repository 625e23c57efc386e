/*
 * Tags media entries as image or video.
 */
package com.welroto.easy.status.utils

enum class TypeFile {
    Image, Video
}
