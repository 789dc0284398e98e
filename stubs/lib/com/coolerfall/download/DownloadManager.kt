// Stand-in for the coolerfall Android download manager (com.coolerfall.download): downloads each
// request over OkHttp to its destination file on a small thread pool and reports back through
// its DownloadCallback on the main thread, retrying failed attempts as asked.
package com.coolerfall.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

enum class Priority { LOW, NORMAL, HIGH }

interface DownloadCallback {
    fun onStart(downloadId: Int, totalBytes: Long) {}
    fun onRetry(downloadId: Int) {}
    fun onProgress(downloadId: Int, bytesWritten: Long, totalBytes: Long) {}
    fun onSuccess(downloadId: Int, filePath: String) {}
    fun onFailure(downloadId: Int, statusCode: Int, errMsg: String) {}
}

class OkHttpDownloader private constructor(internal val client: OkHttpClient) {
    companion object {
        @JvmStatic
        fun create(client: OkHttpClient) = OkHttpDownloader(client)
    }
}

class DownloadRequest private constructor(b: Builder) {
    val url: String = requireNotNull(b.url) { "url" }
    val destinationFilePath: String = requireNotNull(b.destinationFilePath) { "destinationFilePath" }
    val retryTime = b.retryTime
    val retryIntervalMillis = b.retryIntervalMillis
    val priority = b.priority
    val downloadCallback: DownloadCallback = b.callback ?: object : DownloadCallback {}
    internal var downloadId = 0

    class Builder {
        internal var url: String? = null
        internal var destinationFilePath: String? = null
        internal var retryTime = 0
        internal var retryIntervalMillis = 0L
        internal var priority = Priority.NORMAL
        internal var callback: DownloadCallback? = null

        fun url(url: String) = apply { this.url = url }
        fun retryTime(times: Int) = apply { retryTime = times }
        fun retryInterval(interval: Long, unit: TimeUnit) = apply { retryIntervalMillis = unit.toMillis(interval) }
        fun priority(priority: Priority) = apply { this.priority = priority }
        fun destinationFilePath(path: String) = apply { destinationFilePath = path }
        fun downloadCallback(callback: DownloadCallback) = apply { this.callback = callback }
        fun build() = DownloadRequest(this)
    }
}

class DownloadManager private constructor(private val client: OkHttpClient, threads: Int) {
    private val ids = AtomicInteger()
    private val main = Handler(Looper.getMainLooper())
    private val executor: ExecutorService = ThreadPoolExecutor(
        threads, threads, 0L, TimeUnit.MILLISECONDS, PriorityBlockingQueue<Runnable>()
    )

    /** Stops the thread pool; requests already running finish. */
    fun release() = executor.shutdown()

    /** Queues the request and returns its download id. */
    fun add(request: DownloadRequest): Int {
        val id = ids.incrementAndGet()
        request.downloadId = id
        executor.execute(Task(request))
        return id
    }

    private inner class Task(val request: DownloadRequest) : Runnable, Comparable<Task> {
        override fun compareTo(other: Task) = other.request.priority.compareTo(request.priority)

        override fun run() {
            val cb = request.downloadCallback
            val id = request.downloadId
            var attempt = 0
            while (true) {
                try {
                    download(request)
                    main.post { cb.onSuccess(id, request.destinationFilePath) }
                    return
                } catch (e: HttpFailure) {
                    if (attempt >= request.retryTime) {
                        main.post { cb.onFailure(id, e.code, e.message.orEmpty()) }
                        return
                    }
                } catch (e: IOException) {
                    if (attempt >= request.retryTime) {
                        main.post { cb.onFailure(id, 0, e.message ?: e.toString()) }
                        return
                    }
                }
                attempt++
                main.post { cb.onRetry(id) }
                Thread.sleep(request.retryIntervalMillis)
            }
        }
    }

    private class HttpFailure(val code: Int, message: String) : IOException(message)

    private fun download(request: DownloadRequest) {
        val cb = request.downloadCallback
        val id = request.downloadId
        client.newCall(Request.Builder().url(request.url).build()).execute().use { response ->
            if (!response.isSuccessful) throw HttpFailure(response.code, response.message)
            val body = response.body ?: throw HttpFailure(response.code, "empty body")
            val total = body.contentLength()
            main.post { cb.onStart(id, total) }
            val target = File(request.destinationFilePath)
            target.parentFile?.mkdirs()
            val temp = File(target.path + ".part")
            body.byteStream().use { input ->
                temp.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var written = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        written += n
                        val now = written
                        main.post { cb.onProgress(id, now, total) }
                    }
                }
            }
            if (!temp.renameTo(target)) {
                temp.copyTo(target, overwrite = true)
                temp.delete()
            }
        }
    }

    class Builder {
        private var client: OkHttpClient? = null
        private var threads = 3

        fun context(context: Context) = this
        fun downloader(downloader: OkHttpDownloader) = apply { client = downloader.client }
        fun threadPoolSize(size: Int) = apply { threads = size.coerceAtLeast(1) }
        fun build() = DownloadManager(client ?: OkHttpClient(), threads)
    }
}
