package app.device4;

public class DelayedCallback implements Runnable {
    public final int status;
    public final ReportTask owner;

    @Override
    public void run() {
        if (owner.extra != null) {
            owner.extra.onFailure(status);
        }
    }

    public DelayedCallback(ReportTask owner, int status) {
        this.owner = owner;
        this.status = status;
    }
}
