package notifications

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.notifications.WorkScheduler
import com.calviren.lib.voc.AppSessionWorker
import java.util.concurrent.TimeUnit

/** Queues the survey session worker (AppSessionWorker) once, after the given delay; a new schedule replaces the queued one. */
class WorkSchedulerImpl(private val context: Context) : WorkScheduler {

    override fun schedule(delay: Long, unit: TimeUnit) {
        val request = OneTimeWorkRequestBuilder<AppSessionWorker>().setInitialDelay(delay, unit).build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    override fun cancel() {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    private companion object {
        const val WORK_NAME = "voc_session_work"
    }
}
