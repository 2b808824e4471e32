package tasks;

// Called with the exception when an operation fails.
public interface FailureListener {
    void onFailure(Exception ex);
}
