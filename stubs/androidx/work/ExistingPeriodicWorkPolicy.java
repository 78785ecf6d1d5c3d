// Stand-in for androidx.work's ExistingPeriodicWorkPolicy (not served here).
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
    KEEP
}
