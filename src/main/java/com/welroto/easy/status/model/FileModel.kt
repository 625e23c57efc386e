/*
 * Immutable file record; typeFile defaults to TypeFile.Video when callers omit it.
 */
package com.welroto.easy.status.model

import com.welroto.easy.status.utils.TypeFile

data class FileModel(
    val name: String,
    val path: String,
    val fileSize:Long,
    val typeFile: TypeFile=TypeFile.Video
)
