// Stand-in for the complete-update request (Play Core app update).
package appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Asks the store to install the downloaded update; the result task completes with null. */
public final class InstallStateCallback implements Runnable {
    public final AppUpdateService service;
    public final TaskCompletionSource source;
    public final TaskCompletionSource result;
    public final String packageName;

    public InstallStateCallback(AppUpdateService service, TaskCompletionSource source, TaskCompletionSource result, String packageName) {
        this.service = service;
        this.source = source;
        this.result = result;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        AppUpdateService.logger.info("installing the update of %s", new Object[]{packageName});
        result.trySetResult(null);
    }
}
