/*
 * Scans shared storage for status media and for already saved copies, and publishes both as
 * Compose state. fetchAllMedia clears the private backing lists, fills them on the IO dispatcher,
 * then copies them into statusFile and saveFile. save adds to the saved list in memory only, and
 * all callers of this singleton share both lists.
 */
package com.welroto.easy.status.utils

import android.os.Environment
import androidx.compose.runtime.mutableStateOf
import com.welroto.easy.status.model.FileModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaFetch{


    val statusFile = mutableStateOf<List<FileModel>>(emptyList())
    private val statusList = mutableListOf<FileModel>()

    val saveFile = mutableStateOf<List<FileModel>>(emptyList())
    private val saveList = mutableListOf<FileModel>()

    suspend fun fetchAllMedia(){
        clearList()
        // Clearing runs before the dispatcher switch; the disk walk and the final publish both run
        // on IO.
        withContext(Dispatchers.IO){
            val rootDirectory = Environment.getExternalStorageDirectory()
            val targetDir = File(Environment.getExternalStorageDirectory(), "Easy Status Saver")
            getSaveStatus(targetDir)
            getAllFilesRecursively(rootDirectory)
            updateList()

        }
    }

    private fun getSaveStatus(directory: File) {
        if (!directory.exists() || !directory.isDirectory) {
            return
        }

        val files = directory.listFiles()
        if (files.isNullOrEmpty()) {
            return
        }

        for (file in files) {
            if (file.isFile) {
                val path = file.absolutePath
                if (isVideoFile(path)){
                    saveList.add(FileModel(file.name,file.absolutePath,file.length()))
                } else if (isImageFile(path)){
                    saveList.add(FileModel(file.name,file.absolutePath,file.length(),TypeFile.Image))
                }
            }
        }
    }

    /**
     * Descends visible directories from the root, skipping any named data or cache at any depth. A
     * hidden directory whose name contains .Statuses gets a full scan, while other hidden
     * directories and loose files at this level are ignored.
     */
    private fun getAllFilesRecursively(directory: File) {
        if (!directory.exists() || !directory.isDirectory) {
            return
        }

        val files = directory.listFiles()
        if (files.isNullOrEmpty()) {
            return
        }

        for (file in files) {
            if (file.isDirectory && file.isHidden && file.name.contains(".Statuses")) {
                getAllStatusFilesRecursively(file)
            } else if (file.isDirectory && !file.isHidden && file.name != "data" && file.name != "cache") {
                getAllFilesRecursively(file)
            }
        }
    }

    private fun getAllStatusFilesRecursively(directory: File) {
        if (!directory.exists() || !directory.isDirectory) {
            return
        }

        val files = directory.listFiles()
        if (files.isNullOrEmpty()) {
            return
        }

        for (file in files) {
            if (file.isFile) {
                categorizeFile(file)
            } else if (file.isDirectory) {
                getAllStatusFilesRecursively(file)
            }
        }
    }

    private fun categorizeFile(file: File) {
        val path = file.absolutePath
        if (isVideoFile(path)) {
            // Videos are added without a type argument and images with TypeFile.Image; other
            // extensions are dropped.
            statusList.add(FileModel(file.name,file.absolutePath,file.length()))
        } else if (isImageFile(path)) {
            statusList.add(FileModel(file.name,file.absolutePath,file.length(),TypeFile.Image))
        }
    }

    fun updateList(){
        // New ArrayLists keep the published values apart from the backing lists, so later clear or
        // add calls leave them unchanged.
        statusFile.value = ArrayList(statusList)
        saveFile.value = ArrayList(saveList)
    }

    fun clearList(){
        statusList.clear()
        saveList.clear()
    }

    fun save(fileModel: FileModel){
        // Duplicates are judged by FileModel equality.
        if (!saveList.contains(fileModel)) {
            saveList.add(fileModel)
            saveFile.value = saveList.toList()
        }
    }
}
