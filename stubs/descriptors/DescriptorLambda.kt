// Stand-in for the not-found-classes memo lambdas: kind 0 makes a placeholder class, kind 1 its package.
package descriptors

import app.bridge2.PlatformBridge
import storage.MemoFunctionImpl

class DescriptorLambda(private val owner: PlatformBridge, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? {
        if (kind == 1) return PackageDesc(key as names.QualifiedName)
        val request = key as ClassLookupKey
        val count = (request.typeArguments?.firstOrNull() as Number?)?.toInt() ?: 0
        // Always the package here; kotlin-reflect puts a nested class under its outer class.
        val packageDesc = (owner.holder as MemoFunctionImpl).invoke(request.classId.packageName)
        return ClassDesc(request.classId.asFqName(), List(count) { "T$it" }, null, (owner.helper as ModuleDesc).builtIns(), packageDesc)
    }
}

data class PackageDesc(val fqName: names.QualifiedName)
