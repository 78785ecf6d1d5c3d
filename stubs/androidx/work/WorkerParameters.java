// Stand-in for androidx.work's WorkerParameters (not served here): nothing is passed yet.
package androidx.work;

public final class WorkerParameters {
}
