// Stand-in for androidx.core's JobIntentService (not served here): queued work runs on one
// background thread per service class, in a service instance made for as long as work is queued.
package androidx.core.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class JobIntentService extends Service {

    private static final Map<Class<?>, ExecutorService> workers = new HashMap<>();
    private static final Map<Class<?>, ArrayDeque<Intent>> queues = new HashMap<>();

    protected abstract void onHandleWork(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * jobId is ignored here; the library schedules with it and throws IllegalArgumentException
     * when one class is enqueued with two different ids.
     */
    public static void enqueueWork(Context context, final Class<?> cls, int jobId, Intent work) {
        final Context app = context.getApplicationContext();
        synchronized (queues) {
            ArrayDeque<Intent> queue = queues.get(cls);
            if (queue == null) {
                queues.put(cls, queue = new ArrayDeque<>());
                ExecutorService worker = workers.get(cls);
                if (worker == null) {
                    workers.put(cls, worker = Executors.newSingleThreadExecutor(r -> {
                        Thread t = new Thread(r, cls.getSimpleName());
                        t.setDaemon(true);
                        return t;
                    }));
                }
                worker.execute(() -> drain(cls, app));
            }
            queue.add(work);
        }
    }

    private static void drain(Class<?> cls, Context app) {
        JobIntentService service;
        try {
            // Needs a no-argument constructor; the library's service is created by the system, not
            // by reflection.
            service = (JobIntentService) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        service.attachBaseContext(app);
        service.onCreate();
        while (true) {
            Intent work;
            synchronized (queues) {
                work = queues.get(cls).poll();
                if (work == null) {
                    queues.remove(cls);
                    break;
                }
            }
            service.onHandleWork(work);
        }
        service.onDestroy();
    }
}
