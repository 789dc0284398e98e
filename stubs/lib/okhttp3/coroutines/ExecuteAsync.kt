// Stand-in for okhttp-coroutines, served only as 5.x for OkHttp 5 while the app keeps OkHttp 4.12 (pom.xml): the
// suspending Call.executeAsync that the AWS SDK's OkHttp engine calls for LiveStreamScreenshotManager's S3 uploads.
package okhttp3.coroutines

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Enqueues the call and resumes with its response or its failure; cancelling the coroutine cancels the call. */
suspend fun Call.executeAsync(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
        override fun onResponse(call: Call, response: Response) = continuation.resume(response)
    })
}
