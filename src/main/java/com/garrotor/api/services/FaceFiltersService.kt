package com.garrotor.api.services

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.coolerfall.download.DownloadCallback
import com.coolerfall.download.DownloadManager
import com.coolerfall.download.DownloadRequest
import com.coolerfall.download.OkHttpDownloader
import com.coolerfall.download.Priority
import com.garrotor.data.Prefs
import com.garrotor.data.model.local.FaceFilterLocalModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import okhttp3.OkHttpClient
import org.koin.android.ext.android.inject

class FaceFiltersService : JobIntentService() {

    val prefs: Prefs by inject()

    private lateinit var filterDownloadPath: String
    private var amIVip = false
    private var faceFilterList: JsonArray? = null
    private var filterDownloadCounter = -1
    private var downloadsDone: CountDownLatch? = null

    companion object {
        /** Action of the broadcasts sent by this service.
         */
        const val BROADCAST_INTENT = "com.garrotor.api.services.FaceFiltersService"
        /**
         * A boolean extra, set to true once every filter has been handled.
         */
        const val FILTERS_DOWNLOAD_COMPLETE_INTENT_EXTRA = "FILTERS_DOWNLOAD_COMPLETE_INTENT_EXTRA"
        /**
         * An int extra holding the index in the filter list of the filter being unpacked.
         */
        const val FILTERS_DOWNLOAD_COUNTER_INTENT_EXTRA = "FILTERS_DOWNLOAD_COUNTER_INTENT_EXTRA"

        /**
         * Unique job ID for this service.
         */
        private const val JOB_ID = 2

        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, FaceFiltersService::class.java, JOB_ID, intent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // where to download the filter files.
        filterDownloadPath = filesDir.absolutePath
    }

    fun sendDownloadCompleteBroadcast() {
        val broadcastIntent = Intent(BROADCAST_INTENT)
            .putExtra(FILTERS_DOWNLOAD_COMPLETE_INTENT_EXTRA, true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent)
        downloadsDone?.countDown()
    }

    fun sendBroadcastAfterUnpacking() {
        val broadcastIntent = Intent(BROADCAST_INTENT)
            .putExtra(FILTERS_DOWNLOAD_COUNTER_INTENT_EXTRA, filterDownloadCounter)
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent)
    }

    /**
     * get list of filters.
     * check if user is vip.
     * delete all filters since a non vip user can't use the vip ones anyway.
     * check if some of list items changed - just delete those changed.
     * new filter? check if user is vip - else skip.
     * download new/changed filters.
     * */
    override fun onHandleWork(intent: Intent) {
        if (prefs.isBanubaEnabled) {
            try {
                // get filter list
                val faceFilterJsonObject =
                    prefs.appRemoteConfig.asJsonObject.get("faceFilter").asJsonObject

                faceFilterList = faceFilterJsonObject.get("filterList").asJsonArray

                // check if user is vip or not.
                val vipUserList: MutableList<String> = Gson().fromJson(
                    faceFilterJsonObject.get("vipUserIDs").asJsonArray,
                    object : TypeToken<ArrayList<String?>?>() {}.type
                )
                // The user id is compared as a string against the "vipUserIDs" entries from the
                // remote config.
                amIVip = vipUserList.any { it == prefs.userInfo.user.id.toString() }

                // The order matters: stored state is reset first, then filtered, then used to
                // decide what to download.
                filterDownloadCounter = -1
                downloadsDone = CountDownLatch(1)
                deleteAllFaceFilters()      // just delete all filters.
                checkAvailableDownloads()   // remove changed filters. if user have access to a the vip locked filters, user will get those, if not, it they will be deleted.
                checkPendingDownloads()     // download changed/new filters
                downloadsDone?.await()
            } catch (e: Exception) {
                // Missing or mistyped config keys throw here, and they are only logged. No
                // completion broadcast is sent in that case.
                e.printStackTrace()
            }
        }
    }

    /**
     * for each stored filter delete the zip of the last filter in the list
     * clear information from FaceFilterLocalModel
     */
    private fun deleteAllFaceFilters() {
        faceFilterList?.let { filterList ->
            prefs.availableFilters.downloadedFilters.forEach {
                var name = ""
                for (model in filterList) {
                    val item = model.asJsonObject

                    name = item["name"].asString
                }
                File("$filterDownloadPath/$name.zip").delete()
            }
            // After this the stored list is empty, so checkPendingDownloads treats every listed
            // filter as new.
            prefs.availableFilters = FaceFilterLocalModel(mutableListOf())
        }
    }


    /**
     * check locally stored filters and remove changed/unavailable filters.
     * */
    private fun checkAvailableDownloads() {
        faceFilterList?.let { filterList ->
            val availableFilters = mutableListOf<Pair<String, String>>()
            prefs.availableFilters.downloadedFilters.forEach { downloaded ->
                for (model in filterList) {
                    val item = model.asJsonObject

                    val name = item["name"].asString
                    val link = item["link"].asString
                    val onlyVip = item.get("onlyVip").asBoolean

                    // A stored filter is kept only if both its name and its link still match an
                    // entry in the remote list.
                    if (name == downloaded.first && link == downloaded.second) {
                        // A non-VIP user loses a stored filter that the remote list now marks as
                        // VIP only.
                        if (!amIVip && onlyVip) {
                            // this downloaded item has changed to only vip content, since this user isnt vip, its removed.
                            File("$filterDownloadPath/$name.zip").delete()
                        } else {
                            availableFilters.add(Pair(name, link))
                        }

                        break
                    }
                }
            }
            prefs.availableFilters = FaceFilterLocalModel(availableFilters)
        }
    }


    /**
     * check if new filter is available/downloadable
     *
     * check is its exists?
     *  if filter already downloaded and its name and link matches downloaded filter, continue.
     * */
    private fun checkPendingDownloads() {
        // Checked again because this method is re-entered from download callbacks. If the flag
        // turns off partway through, the chain stops without a completion broadcast.
        if (prefs.isBanubaEnabled) {
            // The counter starts at -1, so the first call handles index 0. Each call handles one
            // entry, and the next call comes either directly (skipped entry) or from a download
            // callback, so filters are processed one at a time.
            filterDownloadCounter += 1

            faceFilterList?.let {
                // The counter reaching the list size means every entry has been visited; an empty
                // list reaches this on the first call (0 == 0) and only sends the completion
                // broadcast.
                if (filterDownloadCounter != it.size()) {
                    val faceFilterJsonObject =
                        it.get(filterDownloadCounter).asJsonObject

                    val filterName = faceFilterJsonObject.get("name").asString
                    val filterLink = faceFilterJsonObject.get("link").asString
                    val onlyVip = faceFilterJsonObject.get("onlyVip").asBoolean

                    val result =
                        prefs.availableFilters.downloadedFilters.firstOrNull { item ->
                            item.first == filterName && item.second == filterLink
                        }

                    result?.let {// its downloaded already and matches with list, continue with next filter download request.
                        checkPendingDownloads()
                    } ?: run {// new filter, check if its downloadable or not.

                        if (onlyVip) {// only vip can download
                            if (amIVip) {// yes it is.
                                downloadFilter(filterLink, filterName)
                            } else {// nope, not vip, continue with next filter download request.
                                checkPendingDownloads()
                            }
                        } else {// everyone can download
                            downloadFilter(filterLink, filterName)
                        }
                    }

                } else {//done with pending downloads
                    sendDownloadCompleteBroadcast()
                }
            } ?: run {//nothing to process here
                sendDownloadCompleteBroadcast()
            }
        } else {
            downloadsDone?.countDown()
        }
    }


    private fun downloadFilter(filterLink: String, filterName: String) {
        val downloadManager = DownloadManager.Builder().context(this)
            .downloader(
                OkHttpDownloader.create(
                    OkHttpClient()
                )
            )
            .threadPoolSize(3)
            .build()
        // This manager is given only one request. The retry settings allow up to 3 retries, 2
        // seconds apart.
        downloadManager.add(
            DownloadRequest.Builder().url(filterLink)
                .retryTime(3)
                .retryInterval(2, TimeUnit.SECONDS)
                .priority(Priority.HIGH)
                .destinationFilePath("$filterDownloadPath/$filterName.zip")
                .downloadCallback(object : DownloadCallback {
                    override fun onStart(downloadId: Int, totalBytes: Long) {

                    }

                    override fun onRetry(downloadId: Int) {

                    }

                    override fun onProgress(
                        downloadId: Int,
                        bytesWritten: Long,
                        totalBytes: Long
                    ) {

                    }

                    override fun onSuccess(downloadId: Int, filePath: String) {
                        downloadManager.release()
                        // The zip is deleted and the filter recorded only after a successful
                        // unpack. On an IOException the filter stays out of the stored list and is
                        // treated as new next time.
                        if (unpackZip("$filterDownloadPath/", "$filterName.zip")) {
                            // remove the zip file
                            File("$filterDownloadPath/$filterName.zip").delete()

                            // add file name and link to the list of local filters.
                            val downlodedFilters = prefs.availableFilters
                            // Stored as a (name, link) pair, which is the key the other checks
                            // compare against.
                            downlodedFilters.downloadedFilters.add(filterName to filterLink)
                            prefs.availableFilters = downlodedFilters
                        }
                        // Called on success and on failure alike, so one failed filter does not
                        // stop the rest.
                        checkPendingDownloads() // download remaining filters
                    }

                    override fun onFailure(downloadId: Int, statusCode: Int, errMsg: String) {
                        downloadManager.release()
                        checkPendingDownloads()
                    }
                })
                .build()
        )
    }

    private fun unpackZip(path: String, zipname: String): Boolean {
        try {
            val file = File(path, zipname)
            FileInputStream(file).use { fis ->
                ZipInputStream(BufferedInputStream(fis)).use { zipIs ->
                    val buffer = ByteArray(1024)
                    var zEntry: ZipEntry?
                    while (zipIs.nextEntry.also { zEntry = it } != null) {
                        // Not null here, because the loop condition has just checked it.
                        val fileName = zEntry!!.name
                        val targetFile = File(path, fileName)
                        // An entry such as "../x" resolves outside the folder and fails the
                        // prefix test, and a sibling folder such as "files2" cannot match "files/".
                        if (!isSafePath(targetFile, path)) {
                            // SecurityException is not an IOException, so it has its own catch
                            // below, where unpackZip returns false.
                            throw SecurityException("Directory traversal attempt detected")
                        }
                        if (zEntry!!.isDirectory) {
                            targetFile.mkdirs()
                        } else {
                            FileOutputStream(targetFile).use { fout ->
                                var len: Int
                                while (zipIs.read(buffer).also { len = it } != -1) {
                                    fout.write(buffer, 0, len)
                                }
                            }
                            // Sent once per extracted file, not once per filter, and it carries
                            // the index of the filter being unpacked.
                            sendBroadcastAfterUnpacking()
                        }
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } catch (e: SecurityException) {
            e.printStackTrace()
            return false
        }
        return true
    }

    @Throws(IOException::class)
    private fun isSafePath(file: File, expectedDirectory: String): Boolean {
        val canonicalPath = file.canonicalPath
        // Compares canonical paths, so ".." segments and symlinks are resolved before the prefix
        // check.
        return canonicalPath.startsWith(File(expectedDirectory).canonicalPath + File.separator)
    }
}
