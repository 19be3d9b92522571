/*
 * Runs EventWorker directly with hand-built WorkerParameters after storing events in
 * DatabaseEventStorage. Each test counts the events in the batch requests the backend received,
 * skipping requests logged before the test started. It then checks that storage is empty.
 */
package com.ixlera.sdk.event.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.WorkerParameters
import com.google.gson.JsonParser
import com.ixlera.sdk.DatabaseEventStorage
import com.ixlera.sdk.SdkTestBackend
import com.ixlera.sdk.core.Ixlera
import com.ixlera.sdk.event.TrackerParams
import com.ixlera.sdk.event.model.CustomEvent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventWorkerTest {

    private val storage = DatabaseEventStorage.getInstance()

    @Before
    fun setUp() {
        SdkTestBackend.configure()
        // minBatchSize 3 is larger than maxBatchSize 2, so a full batch of three events has to
        // leave as two requests, one of 2 and one of 1.
        Ixlera.settings.tracker.minBatchSize = 3
        Ixlera.settings.tracker.maxBatchSize = 2
        storage.removeEvents()
    }

    private fun track(count: Int) = repeat(count) { index ->
        storage.addUniqueEvent(CustomEvent("test.event", "event $index", TrackerParams.Builder().add("index", index).build()))
    }

    private fun runWorker(action: String) {
        val executor = Executors.newSingleThreadExecutor()
        // The progress and foreground updaters throw, so the test fails if the worker tries to use
        // either.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putString("EVENT_WORKER_ACTION", action).build(), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, executor, WorkManagerTaskExecutor(executor),
            WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        // doWork is called directly, so it runs on the test thread and has returned before any
        // assertion.
        EventWorker(RuntimeEnvironment.getApplication() as Context, parameters).doWork()
    }

    /**
     * Each batch body is a JSON array, so its size is the number of events in that request.
     */
    private fun sentBatchSizes(): List<Int> = SdkTestBackend.server.requests
        .filter { it.path == "/v4/events/batch" }
        .map { JsonParser.parseString(it.body).asJsonArray.size() }

    /**
     * Queued events wait until minBatchSize of them are stored; then all are sent, at most
     * maxBatchSize in one request, and removed from the queue.
     */
    @Test
    fun eventsAreSentOnceTheBatchIsFullInRequestsOfAtMostMaxBatchSize() {
        val sentBefore = sentBatchSizes().size
        track(2)
        runWorker("add_event")
        // Two stored events are fewer than minBatchSize 3, so no new batch request appears.
        assertEquals(sentBefore, sentBatchSizes().size)

        track(1)
        runWorker("add_event")

        // The third event brings the count to 3, and with maxBatchSize 2 the events go out as 2
        // then 1.
        assertEquals(listOf(2, 1), sentBatchSizes().drop(sentBefore))
        assertEquals(0L, storage.eventCount)
    }

    /**
     * A flush sends the queue even when it holds fewer than minBatchSize events.
     */
    @Test
    fun flushSendsASmallerQueue() {
        val sentBefore = sentBatchSizes().size
        track(1)

        // The flush action sends the single stored event even though it is below minBatchSize.
        runWorker("flush")

        assertEquals(listOf(1), sentBatchSizes().drop(sentBefore))
        assertEquals(0L, storage.eventCount)
    }
}
