package app.vendor.google.player

import android.content.Context
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.scheduler.Scheduler

/**
 * Schedules the download service through the platform job scheduler. Mode 0 schedules nothing;
 * 1 and 2 hand the requirements to the platform (DownloadUtil.createScheduler picks 2 when stop
 * reasons are in use).
 */
class DefaultScheduler(context: Context) : Scheduler {

    var mode: Int = 0

    private val platformScheduler by lazy { PlatformScheduler(context, JOB_ID) }

    override fun schedule(requirements: Requirements, servicePackage: String, serviceAction: String): Boolean =
        mode != 0 && platformScheduler.schedule(requirements, servicePackage, serviceAction)

    override fun cancel(): Boolean = mode == 0 || platformScheduler.cancel()

    override fun getSupportedRequirements(requirements: Requirements): Requirements =
        if (mode == 0) Requirements(0) else platformScheduler.getSupportedRequirements(requirements)

    private companion object {
        const val JOB_ID = 1
    }
}
