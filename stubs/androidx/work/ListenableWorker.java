// Stand-in for androidx.work's ListenableWorker (not served here).
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {

    private final Context appContext;

    public ListenableWorker(Context context, WorkerParameters workerParams) {
        // Drops workerParams; the library keeps them for getInputData.
        appContext = context.getApplicationContext();
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public static final class Result {

        private Result() {
        }

        public static Result success() {
            return new Result();
        }
    }
}
