// Stand-in for the reflection library's type: a class, nullable or not.
package ss;

import kotlin.reflect.KClass;

public class KTypeImpl {
    public final KClass<?> classifier;
    public final boolean nullable;

    public KTypeImpl(KClass<?> classifier, boolean nullable) {
        this.classifier = classifier;
        this.nullable = nullable;
    }

    @Override
    public String toString() {
        return classifier.getQualifiedName() + (nullable ? "?" : "");
    }
}
