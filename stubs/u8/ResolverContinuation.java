// Stand-in for the sign-in service's continuation after a resolve: hands the task on.
package u8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.MultiFactorResolverImpl;

public class ResolverContinuation implements Continuation {
    public final MultiFactorResolverImpl resolver;
    public final int kind;

    public ResolverContinuation(MultiFactorResolverImpl resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public Task<?> then(Task<?> task) {
        return task;
    }
}
