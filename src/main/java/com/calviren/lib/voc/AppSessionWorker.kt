/*
 * WorkManager coroutine worker whose doWork returns the result of invoking the injected VocWorker.
 * Construction asks the application, as a WorkerInjector, to inject it and throws
 * IllegalStateException if it is not one.
 */
package com.calviren.lib.voc

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import javax.inject.Inject

class AppSessionWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    @Inject
    lateinit var workUseCase: VocWorker

    init {
        (applicationContext as? WorkerInjector)?.inject(this)
            ?: throw IllegalStateException("Application needs to implement WorkerInjector interface")
    }

    override suspend fun doWork(): Result {
        return workUseCase()
    }
}
