/*
 * Synchronizes Robolectric tests with the app's background work. A static initializer routes every
 * later Schedulers.io() call to a pool that counts tasks in flight. settle and until then step the
 * paused main looper one frame at a time while polling that count or a caller's condition. db runs
 * Room calls on a separate thread and blocks for the result. freshDatabase clears the static
 * database instance before asking for one. Schedulers.io() calls made before this class loads get
 * the uncounted scheduler.
 */
package com.evnenix.resumebuilder;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evnenix.databasemodel.AppDatabase;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Test helper: lets the app's RxJava io-thread work and its main-thread hops run as on a device. */
public final class Idle {

    /** The app's io-thread tasks started and not yet finished. */
    private static final AtomicInteger running = new AtomicInteger();

    static {
        // Schedulers.io() runs on counted daemon threads; a disposed task still runs (and does nothing), so the count
        // always returns to zero. Hops back to the main thread wait in the main looper, which the waits below run.
        Executor io = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task);
            // Daemon threads let the test JVM exit even if an io task never returns.
            thread.setDaemon(true);
            return thread;
        });
        Scheduler counted = Schedulers.from(task -> {
            // Counted before the handoff, so a poll that falls between submit and start already
            // sees the task as running.
            running.incrementAndGet();
            io.execute(() -> {
                try {
                    task.run();
                } finally {
                    // In finally so a task that throws still brings the count back to zero;
                    // otherwise settle would wait out its 10 s and fail.
                    running.decrementAndGet();
                }
            });
        });
        // The handler ignores the default scheduler it is given and returns the counted one.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> counted);
    }

    private Idle() {
    }

    /** Runs the main looper until the app's io-thread work and its hops back to the main thread have finished; fails after 10 s. */
    public static void settle() {
        until(() -> {
            // Checked before idling, so the looper isn't drained while io work may still post a
            // hop back to it.
            if (running.get() != 0) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Rechecked after idling because a main-thread callback may have started new io work;
            // false sends until round again.
            return running.get() == 0;
        });
    }

    /** Runs the main looper, frame by frame, until the condition holds, waiting for background work; fails after 10 s. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Advances the paused looper clock by one 16 ms frame, running posts that fall due,
            // before each check of the condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                // Real sleep gives the io threads wall-clock time to progress between frames.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs database work off the main thread (Room refuses the main thread) and returns its result. */
    public static <T> T db(Callable<T> work) {
        try {
            // get() blocks the test thread until the work ends; an exception from the work arrives
            // wrapped and is rethrown as an AssertionError.
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The app's database, opened afresh for this test's application. */
    public static AppDatabase freshDatabase() {
        // Resets the static instance field before calling getInstance, so whatever an earlier test
        // left in it is dropped.
        AppDatabase.instance = null;
        return AppDatabase.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
    }
}
