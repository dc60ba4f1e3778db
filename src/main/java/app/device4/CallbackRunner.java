package app.device4;

public class CallbackRunner implements Runnable {
    public final ReportTask task;
    public CallbackRunner(ReportTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.extra.onSuccess();
    }
}
