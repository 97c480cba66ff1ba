// Stand-in for the sign-in plug-in's task listener: hands the task's outcome to its result.
package auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TaskCompleteListener implements OnCompleteListener {
    private final ReplyAdapter result;
    public final int kind;

    public TaskCompleteListener(ReplyAdapter result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) result.success(task.getResult());
        else result.error(mapping.ExceptionMapper.toError(task.getException()));
    }
}
