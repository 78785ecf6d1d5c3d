// Stand-in for androidx.work's WorkManager (not served here): periodic work runs right away
// and then at its interval on a daemon thread; KEEP leaves a scheduled name alone.
package androidx.work;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkManager {

    private static WorkManager instance;
    private final Context context;
    private final Set<String> scheduled = new HashSet<>();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "WorkManager");
        t.setDaemon(true);
        return t;
    });

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            // A new application context stops the old instance's work; the library keeps one
            // instance per process.
            if (instance != null) instance.executor.shutdownNow();
            instance = new WorkManager(app);
        }
        return instance;
    }

    public synchronized void enqueueUniquePeriodicWork(String name, ExistingPeriodicWorkPolicy policy, final PeriodicWorkRequest request) {
        if (!scheduled.add(name)) return;
        executor.scheduleAtFixedRate(() -> {
            try {
                ((Worker) request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters())).doWork();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 0, request.intervalMillis, TimeUnit.MILLISECONDS);
    }
}
