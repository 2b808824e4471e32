package app.ads;

/** Sets up an ErrorReporter on its environment's executor: connects the sender, then lets reports through. */
public final class ReporterInitTask implements Runnable {
    private final ErrorReporter reporter;
    private final int kind;

    public ReporterInitTask(ErrorReporter reporter, int kind) {
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (ErrorReporter.class) {
            if (ErrorReporter.sender == null) {
                ErrorReporter.sender = new LogSender();
            }
        }
        reporter.enabled = Boolean.TRUE;
        ErrorReporter.initLatch.open();
    }
}
