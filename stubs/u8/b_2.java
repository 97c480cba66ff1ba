// Stand-in for the sign-in service's continuation after a resolve: hands the task on.
package u8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class b_2 implements Continuation {
    public final cf.i_2 resolver;
    public final int kind;

    public b_2(cf.i_2 resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public Task<?> then(Task<?> task) {
        return task;
    }
}
