package tasks;

import androidx.annotation.NonNull;

// Called once when a PendingTask completes, whether it succeeded or failed.
public interface CompleteListener<T> {
    void onComplete(@NonNull PendingTask<T> task);
}
