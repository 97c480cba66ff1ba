/*
 * Packs many unrelated roles into one class, and the constructor that runs picks the role by
 * setting the integer kind. The roles are: Flutter message and method channels, camera host calls
 * that turn Dart-side numeric ids into objects, Android network-status reporting for Sentry, and
 * Java-to-Kotlin type conversion over descriptors. They also cover a binary-field squaring matrix
 * with its inverse, one-time-signature hash chains, and service-provider wiring. The four untyped
 * fields host, helper, holder and cache mean something different for each kind. Each method casts
 * them to the types its own constructor stored, so a method only works on an instance built by the
 * matching constructor. Several roles build short-lived kind-12 instances of this class to send
 * one message on a named channel.
 */
package app.bridge2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Trace
import uiconfig.UiWidget
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.tracing.TraceLabels
import annotations.AnnotationDesc
import annotations.AnnotationGroup
import annotations.AnnotationSet
import appsetup.SetupHost
import builtins.PrimitiveKind
import builtins.ReflectNames
import builtins.ReflectionTypeTable
import builtinutil.BuiltInsLookup
import callbacks.ResultCallback
import camerabridge.ForwardingReply
import camerabridge.InstanceRegistry
import camerabridge.PlaneFlutterApi
import cameracore.CameraDetails
import cameracore.CameraImage
import cameracore.CameraUseCase
import cameracore.LensSelector
import camerainternal.InternalCamera
import cameralifecycle.BoundCamera
import cameralifecycle.CameraProviderHost
import classmap.ClassMapper
import collectionutil.ArrayOps
import collectionutil.CollectionOps
import collectionutil.IndexedItem
import collectionutil.SizeOps
import com.mapbox.maps.IgnoredReplyCallback
import components.PrimaryComponent
import components.SecondaryComponent
import descriptors.ClassDesc
import descriptors.ClassLookupKey
import descriptors.DescriptorLambda
import descriptors.ModuleDesc
import descriptors.TypeParamDescriptor
import descriptorutil.DescriptorNames
import deserialization.DeserializedClassDesc
import deserialization.EnumEntryLambda
import engine.ApiHolder
import engine.EngineMessenger
import errors.ErrorKind
import errors.ErrorTypes
import errors.FailedType
import factories.ServiceFactory
import features.CallHandler
import features.CallService
import galois.BinaryExtensionField
import galois.FieldPolynomial
import handlers.HandlerAdapter
import hashing.KeyedHash
import inject.CachedProvider
import inject.ProviderHandle
import injection.Injector
import io.ScopeConfig
import io.flutter.embedding.engine.FlutterJNI
import io.flutter.view.AccessibilityBridge
import io.sentry.IConnectionStatusProvider
import io.sentry.IConnectionStatusProvider.ConnectionStatus
import io.sentry.IConnectionStatusProvider.IConnectionStatusObserver
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.BuildInfoProvider
import io.sentry.android.core.internal.util.ConnectivityNetworkCallback
import javatypes.ArrayTypeNode
import javatypes.ClassNode
import javatypes.ClassifierTypeNode
import javatypes.PrimitiveTypeNode
import javatypes.TypeNode
import javatypes.WildcardTypeNode
import lambdas.LazyTypeLambda
import lazyresolve.LazyAnnotations
import lazyresolve.ResolverComponents
import lazyresolve.TypeParamResolver
import lookup.LookupSource
import mappings.CollectionMappings
import memberlambdas.MemberLambda
import messagehandlers.ChannelMessageHandler
import messaging.ChannelCodec
import messaging.ChannelHandler
import messaging.ChannelMessenger
import messaging.ChannelReply
import messaging.MethodChannelLink
import messaging.MethodCodecs
import messaging.ReplyBridge
import messaging.StandardCodec
import methodhandlers.MethodCallAdapter
import methodhandlers.StateHolder
import names.ClassIdentifier
import names.QualifiedName
import names.SimpleName
import nametables.NameTable
import nullability.NullabilityAnnotations
import otskeys.WotsPublicKey
import primitives.PrimitiveKinds
import projections.ProjectionComputer
import proto.EnumEntryProto
import queues.QueueHandle
import reflecttypes.ReflectArrayType
import reflecttypes.ReflectClass
import reflecttypes.ReflectClassifierType
import reflecttypes.ReflectPrimitive
import reflecttypes.ReflectTypeParam
import reflecttypes.ReflectWildcard
import replies.ReplyWrapper
import resolving.ResolverContext
import routing.RouteTarget
import scopes.ScopeOfMembers
import sequences.FilteringIterator
import setupconfig.SetupConfig
import stateconfig.StateConfig
import storage.LazyValue
import storage.LockingStorage
import storage.MemoFunction
import storage.MemoFunctionImpl
import storage.StorageHandle
import support.PermissionChecks
import support.TextCase
import textutil.Concat
import threading.Threads
import typeattrs.RawFlexibleType
import typeattrs.TypeNames
import typeattrs.TypeUseAttributes
import typeattrs.toDefaultAttributes
import typefactory.TypeBuilders
import typehelpers.TypeHelpers
import typeops.TypeOps
import types.AttributeSet
import types.LazyType
import types.PlainType
import types.ProjectionImpl
import types.ResolvedType
import types.StarProjections
import types.TypeCtor
import types.UnwrappedForm
import types.UpperBoundEraser
import types.VarianceKind
import uiconfig.UiConfig
import wots.AddressBuilder
import wots.OtsAddress
import wots.WotsParams
import java.io.Serializable
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import wots.toBytesBigEndian

/**
 * Implements Sentry's connection status provider for the kind-18 role; the other roles ignore that
 * interface. Any of its four override methods needs an instance from the Context, ILogger,
 * BuildInfoProvider constructor.
 */
class PlatformBridge : IConnectionStatusProvider {

    /**
     * Role selector set once by each constructor. initialize and createCallHandler branch on it,
     * and every other method assumes the kind that stored the field types it casts to.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Role-dependent slot. Examples: the channel messenger for channel and camera kinds, the
     * resolver context for kind 21, the WotsParams for kind 23, the Context for kind 18, and the
     * field for kind 26.
     */
    @JvmField
    var host: Any? = null

    /**
     * Role-dependent slot. Examples: the channel name for kind 12, the InstanceRegistry for camera
     * kinds, the ILogger for kind 18, the KeyedHash for kind 23, and the type parameter resolver
     * for kind 21.
     */
    @JvmField
    var helper: Any? = null

    /**
     * Role-dependent slot. Examples: the codec for kind 12, the secret key seed for kind 23, the
     * task queue for kind 13, the squaring matrix rows for kind 26, and the service factory after
     * initialize.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Role-dependent slot. Examples: the observer-to-callback map for kind 18, the public seed for
     * kind 23, the inverse matrix for kind 26, the memoized class lookup for kind 19, and the
     * upper bound eraser for kind 21.
     */
    @JvmField
    var cache: Any? = null

    /**
     * Delegates to the four-argument constructor with kind 1. That constructor stores setup in
     * holder, application in helper, config in host, and the instance itself in cache.
     */
    constructor(setup: SetupHost?, application: Application?, config: SetupConfig?) : this(setup, application, config, 1)

    /**
     * Same four-argument layout with kind 6: widget goes to holder, owner to helper and config to
     * host.
     */
    constructor(widget: UiWidget?, owner: SavedStateHandle?, config: UiConfig?) : this(widget, owner, config, 6)

    /**
     * Same four-argument layout with kind 7: state goes to holder, owner to helper and config to
     * host.
     */
    constructor(state: StateHolder?, owner: SavedStateHandle?, config: StateConfig?) : this(state, owner, config, 7)

    // Builds the squaring matrix modulo the given polynomial and its inverse.
    constructor(field: BinaryExtensionField, polynomial: FieldPolynomial) {
        kind = 26
        host = field
        helper = polynomial
        // The degree m of the modulus sets the matrix size. Row i will hold x^(2i) reduced modulo
        // the polynomial.
        val degree = polynomial.degree()
        holder = arrayOfNulls<FieldPolynomial>(degree)
        var row = 0
        var half: Int
        while (true) {
            // half is m/2 rounded down. For m = 5 it is 2, so rows 0 and 1 get x^0 and x^2
            // directly, and rows 2 to 4 take the reduction loop below.
            half = degree shr 1
            if (row >= half) {
                break
            }
            // For row < m/2 the square x^(2·row) has degree below m, so it is already reduced. It
            // is stored as a monomial with a single coefficient 1 at index 2·row.
            val shift = row shl 1
            val monomial = IntArray(shift + 1)
            monomial[shift] = 1
            (holder as Array<FieldPolynomial?>)[row] = FieldPolynomial(host as BinaryExtensionField, monomial)
            row++
        }
        // Rows from m/2 up to m−1 need x^(2·half) reduced modulo the polynomial by long division.
        // For m = 5 these are x^4, x^6 and x^8. For x^4 the division loop never runs, because the
        // divisor degree 5 exceeds 4.
        while (half < degree) {
            val shift = half shl 1
            val monomial = IntArray(shift + 1)
            monomial[shift] = 1
            val gf = host as BinaryExtensionField
            val square = FieldPolynomial(gf, monomial)
            val squares = holder as Array<FieldPolynomial?>
            val modulus = helper as FieldPolynomial
            val dividend = square.coefficients
            val divisor = modulus.coefficients
            val divisorDegree = FieldPolynomial.degreeOf(divisor)
            // A modulus with no nonzero coefficient has degree −1 and cannot divide.
            if (divisorDegree == -1) {
                throw ArithmeticException("Division by zero")
            }
            val length = dividend.size
            var remainder = IntArray(length)
            val headIndex = FieldPolynomial.degreeOf(divisor)
            // The inverse of the divisor's leading coefficient is computed once. Each step then
            // scales the divisor so its top term matches the remainder's top term.
            val headInverse = gf.inverse(if (headIndex == -1) 0 else divisor[headIndex])
            System.arraycopy(dividend, 0, remainder, 0, length)
            // Repeats while the remainder's degree is at least the divisor's. Each pass cancels
            // the remainder's current top term, so its degree strictly drops and the loop ends.
            while (divisorDegree <= FieldPolynomial.degreeOf(remainder)) {
                val remainderHead = FieldPolynomial.degreeOf(remainder)
                val factor = gf.multiply(if (remainderHead == -1) 0 else remainder[remainderHead], headInverse)
                // offset is how far the divisor must be shifted up to line up with the remainder's
                // leading term. For example, dividing degree 8 by degree 5 gives offset 3.
                val offset = FieldPolynomial.degreeOf(remainder) - divisorDegree
                var topIndex = FieldPolynomial.degreeOf(divisor)
                val shifted: IntArray
                if (topIndex == -1) {
                    shifted = IntArray(1)
                } else {
                    // shifted holds the divisor moved up by offset places. topIndex is then bumped
                    // to the coefficient count, which is the copy length arraycopy needs.
                    shifted = IntArray(topIndex + offset + 1)
                    topIndex++
                    System.arraycopy(divisor, 0, shifted, offset, topIndex)
                }
                // Adding factor times the shifted divisor cancels the remainder's leading
                // coefficient. The remaining lower terms carry on into the next pass.
                remainder = square.addArrays(square.multiplyArray(shifted, factor), remainder)
            }
            squares[half] = FieldPolynomial(gf, remainder)
            half++
        }
        // rows is a working copy of the squaring matrix. Elimination rewrites rows in place, so
        // holder keeps the original squaring rows untouched.
        val size = (helper as FieldPolynomial).degree()
        val rows = arrayOfNulls<FieldPolynomial>(size)
        var index = size - 1
        for (i in index downTo 0) {
            rows[i] = FieldPolynomial((holder as Array<FieldPolynomial?>)[i])
        }
        // cache starts as one polynomial per index, built with the single-index constructor. Each
        // row operation below is applied to it as well, so after elimination it holds the inverse.
        cache = arrayOfNulls<FieldPolynomial>(size)
        while (index >= 0) {
            (cache as Array<FieldPolynomial?>)[index] = FieldPolynomial(host as BinaryExtensionField, index)
            index--
        }
        // Gauss-Jordan elimination, mirroring every row operation on the identity.
        for (column in 0 until size) {
            // A zero pivot is replaced by swapping in the first later row that has a nonzero entry
            // in this column. The matching cache rows are swapped too, so both matrices stay in
            // step.
            if (rows[column]!!.coefficientAt(column) == 0) {
                var swapped = false
                var candidate = column + 1
                while (candidate < size) {
                    if (rows[candidate]!!.coefficientAt(column) != 0) {
                        val row1 = rows[column]
                        rows[column] = rows[candidate]
                        rows[candidate] = row1
                        val inverseRows = cache as Array<FieldPolynomial?>
                        val row2 = inverseRows[column]
                        inverseRows[column] = inverseRows[candidate]
                        inverseRows[candidate] = row2
                        // Setting candidate to size ends the search after the first usable row.
                        // The candidate++ that follows does not bring it back under size.
                        candidate = size
                        swapped = true
                    }
                    candidate++
                }
                // No later row has a nonzero entry in this column, so the matrix is singular and
                // no inverse exists.
                if (!swapped) {
                    throw ArithmeticException("Squaring matrix is not invertible.")
                }
            }
            // Scaling the pivot row by the pivot's inverse turns the pivot into 1, and the cache
            // row gets the same scale.
            val pivot = rows[column]!!.coefficientAt(column)
            val pivotInverse = (host as BinaryExtensionField).inverse(pivot)
            rows[column]!!.scaleInPlace(pivotInverse)
            (cache as Array<FieldPolynomial?>)[column]!!.scaleInPlace(pivotInverse)
            // Every other row with a nonzero entry in this column has that multiple of the pivot
            // row added to it. This clears the column except on the diagonal, and the same step is
            // applied to the inverse rows.
            for (other in 0 until size) {
                if (other != column) {
                    val coefficient = rows[other]!!.coefficientAt(column)
                    if (coefficient != 0) {
                        val rowPart = rows[column]!!.scaled(coefficient)
                        val inversePart = (cache as Array<FieldPolynomial?>)[column]!!.scaled(coefficient)
                        rows[other]!!.addInPlace(rowPart)
                        (cache as Array<FieldPolynomial?>)[other]!!.addInPlace(inversePart)
                    }
                }
            }
        }
    }

    /**
     * Stores only the value in host with the given kind, and clears the other slots.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        helper = null
        holder = null
        cache = null
        host = value
    }

    /**
     * Note the order: first goes to holder, second to helper, third to host, and cache points back
     * at this instance.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        holder = first
        host = third
        helper = second
        cache = this
    }

    /**
     * Stores each slot as given. The channel constructor with kind 12 uses this, so that
     * sendMessage and setMessageHandler find the messenger, channel name, codec and optional task
     * queue.
     */
    constructor(host: Any?, helper: Any?, holder: Any?, cache: Any?, kind: Int) {
        this.kind = kind
        this.host = host
        this.helper = helper
        this.holder = holder
        this.cache = cache
    }

    /**
     * Kind 19: the storage handle and module are kept in host and helper. Two memoized functions
     * are built over lambdas that call back into this instance. resolveClass invokes the one kept
     * in cache.
     */
    constructor(storageManager: StorageHandle, module: ModuleDesc) {
        kind = 19
        host = storageManager
        helper = module
        val classFactory = DescriptorLambda(this, 1)
        holder = (storageManager as LockingStorage).memoize(classFactory)
        val storage = host as StorageHandle
        val packageFactory = DescriptorLambda(this, 0)
        cache = (storage as LockingStorage).memoize(packageFactory)
    }

    constructor(component: RootComponent?, mode: Int) : this(component)

    constructor(component: PrimaryComponent?) : this(component, 2)

    constructor(component: PrimaryComponent?, owner: SavedStateHandle?, config: ScopeConfig?) : this(component, owner, config, 0)

    constructor(component: PrimaryComponent?, extra: Any?) : this(component, 3)

    constructor(component: SecondaryComponent?, mode: Int) : this(component)

    /**
     * Kind 21: toKotlinType and the array and type conversions read the resolver context from host
     * and the type parameter resolver from helper. The projection computer goes in holder, and an
     * eraser built on it goes in cache for raw type arguments.
     */
    constructor(context: ResolverContext, typeParameterResolver: TypeParamResolver) {
        kind = 21
        host = context
        helper = typeParameterResolver
        val computer = ProjectionComputer()
        holder = computer
        cache = UpperBoundEraser(computer)
    }

    /**
     * Kind 23: helper gets a keyed hash sized to the parameters' digest. holder and cache get
     * digest-sized buffers for the secret key seed and public seed, which setSeeds replaces.
     */
    constructor(params: WotsParams?) {
        kind = 23
        if (params == null) {
            throw NullPointerException("params == null")
        }
        host = params
        val treeDigest = params.treeDigestId
        val digestSize = params.digestSize
        helper = KeyedHash(digestSize, treeDigest)
        holder = ByteArray(digestSize)
        cache = ByteArray(digestSize)
    }

    /**
     * Delegates with a null value. The next constructor then supplies FALSE for enabled.
     */
    constructor(flag: Boolean?) : this(flag, null as Double?)

    constructor(flag: Boolean?, value: Double?) : this(flag, value, java.lang.Boolean.FALSE, null)

    constructor(flag: Boolean?, value: Double?, enabled: Boolean?, extra: Double?) {
        kind = 17
        host = flag
        helper = value
        // holder is true only when both flag and enabled are true. Through the two shorter
        // constructors enabled is FALSE, so holder is false there. A null flag or enabled throws
        // at the !! operator.
        holder = flag!! && enabled!!
        cache = extra
    }

    /**
     * Kind 14 camera host role. Camera methods resolve ids through the registry kept in helper,
     * and the messenger in host announces new instances to Dart.
     */
    constructor(messenger: ChannelMessenger?, registry: InstanceRegistry?, activity: Activity?) {
        kind = 14
        host = messenger
        helper = registry
        holder = activity
    }

    /**
     * Kind 13 role for image planes. holder gets a task queue, and cache holds an ApiHolder built
     * over the same messenger and registry, which getPlanes uses to send plane data.
     */
    constructor(messenger: ChannelMessenger?, registry: InstanceRegistry?) {
        kind = 13
        holder = QueueHandle()
        host = messenger
        helper = registry
        cache = ApiHolder(messenger, registry, 26)
    }

    constructor(context: Context, logger: ILogger?, buildInfoProvider: BuildInfoProvider?) {
        kind = 18
        val applicationContext = context.applicationContext
        // Keeps the application context when there is one, so the instance does not hold on to a
        // shorter-lived context such as an Activity.
        host = applicationContext ?: context
        helper = logger
        holder = buildInfoProvider
        // Maps each added observer to its network callback, so removeConnectionStatusObserver can
        // find the callback to unregister.
        cache = HashMap<Any?, Any?>()
    }

    /**
     * Kind 12 basic message channel: the messenger goes to host, the channel name to helper, the
     * codec to holder, and there is no task queue.
     */
    constructor(messenger: ChannelMessenger?, channelName: String?, codec: ChannelCodec?) : this(messenger, channelName, codec, null, 12)

    constructor(messenger: EngineMessenger?) {
        kind = 9
        // The handler refers back to this instance. It is attached to the deferred-component
        // method channel right after the channel is created.
        val handler = MethodCallAdapter(this, 1)
        cache = handler
        val channel = MethodChannelLink(messenger, "flutter/deferredcomponent", MethodCodecs.standard, null)
        host = channel
        channel.setCallHandler(handler)
        Injector.instance()
        helper = null
        // holder starts as an empty map, which the method call handler fills with per-call state.
        holder = HashMap<Any?, Any?>()
    }

    constructor(messenger: EngineMessenger?, packageManager: PackageManager?) {
        kind = 10
        // Kind 10: a method channel on flutter/processtext. The PackageManager is kept in helper
        // for the handler to use.
        val handler = MethodCallAdapter(this, 7)
        cache = handler
        helper = packageManager
        val channel = MethodChannelLink(messenger, "flutter/processtext", MethodCodecs.standard, null)
        host = channel
        channel.setCallHandler(handler)
    }

    constructor(messenger: EngineMessenger?, flutterJni: FlutterJNI?) {
        kind = 8
        val handler = ChannelMessageHandler(this, 26)
        cache = handler
        // Kind 8 builds a nested kind-12 channel for accessibility messages with the standard
        // codec. The FlutterJNI kept in helper serves the dispatchSemanticsAction methods.
        val channel = PlatformBridge(messenger, "flutter/accessibility", StandardCodec.INSTANCE)
        host = channel
        channel.setMessageHandler(handler)
        helper = flutterJni
    }

    /**
     * Kind 4: the mode argument is ignored. The component goes to holder, owner to helper, config
     * to host, and cache points at this instance.
     */
    constructor(component: PrimaryComponent?, owner: SavedStateHandle?, config: ScopeConfig?, mode: Int) {
        kind = 4
        cache = this
        holder = component
        host = config
        helper = owner
    }

    constructor(component: PrimaryComponent?, kind: Int) {
        this.kind = kind
        // Every kind except 3 runs initialize. In that case host must be the component type
        // initialize expects for that kind. Kind 3 keeps only the component and leaves cache null,
        // so createCallHandler cannot be used on it.
        if (kind != 3) {
            helper = this
            host = component
            initialize()
        } else {
            host = component
        }
    }

    /**
     * Kind 5: initialize takes its else branch and reads the component's providers.
     */
    constructor(component: SecondaryComponent?) {
        kind = 5
        helper = this
        host = component
        initialize()
    }

    /**
     * Kind 0: initialize reads the providers from this root component.
     */
    constructor(component: RootComponent?) {
        kind = 0
        helper = this
        host = component
        initialize()
    }

    constructor(descriptor: DeserializedClassDesc) {
        kind = 22
        this.cache = descriptor
        val entries: Iterable<*> = descriptor.classProto.enumEntryList
        val owner = this.cache as DeserializedClassDesc
        // The map capacity comes from the entry count, with 10 when the count is unknown, and
        // never goes below 16.
        val expected = TypeOps.mapCapacity(SizeOps.sizeOrDefault(entries, 10))
        val capacity = if (expected < 16) 16 else expected
        // A LinkedHashMap keeps the entries in proto order. Keys are names resolved through the
        // class's name table, so a repeated name keeps only its last entry.
        val entriesByName: MutableMap<Any?, Any?> = LinkedHashMap(capacity)
        for (entry in entries) {
            val entryProto = entry as EnumEntryProto
            entriesByName[TypeOps.nameAt(owner.context.nameResolver as NameTable, entryProto.nameIndex)] = entry
        }
        host = entriesByName
        val storage = (this.cache as DeserializedClassDesc).context.storageManager()
        val entryFactory = EnumEntryLambda(0, this, this.cache as DeserializedClassDesc)
        // helper memoizes a nullable lookup built from this instance and the class descriptor.
        // holder lazily computes a value from a member lambda over this instance. Both run under
        // the descriptor's locking storage.
        helper = (storage as LockingStorage).memoizeNullable(entryFactory)
        val lazyStorage = (this.cache as DeserializedClassDesc).context.storageManager()
        val memberLambda = MemberLambda(this, 19)
        holder = LazyValue(lazyStorage as LockingStorage, memberLambda)
    }

    /**
     * Kind 11 route record: name in host, values in helper, label in cache, target in holder.
     */
    constructor(name: String?, values: Array<String>?, label: String?, target: RouteTarget?) {
        kind = 11
        host = name
        helper = values
        cache = label
        holder = target
    }

    /**
     * Kind 14 role: each id goes through the registry, and an unknown id makes requireNonNull
     * throw NullPointerException. Every list element must be a Number, and its long value is the
     * lookup key.
     */
    fun unbindUseCases(cameraProviderId: Long?, useCaseIds: List<*>) {
        val cameraProvider = Objects.requireNonNull((helper as InstanceRegistry).instanceFor(cameraProviderId)) as CameraProviderHost
        val size = useCaseIds.size
        val useCases = arrayOfNulls<CameraUseCase>(size)
        for (i in 0 until useCaseIds.size) {
            useCases[i] = Objects.requireNonNull(
                (helper as InstanceRegistry).instanceFor((useCaseIds[i] as Number).toLong())
            ) as CameraUseCase
        }

        // The trace section opens only after all ids are resolved. The finally block closes it
        // even when the main-thread check or the mode check throws.
        Trace.beginSection(TraceLabels.truncatedTraceSectionLabel("CX:unbind"))
        try {
            Threads.checkMainThread()

            val runtime = cameraProvider.cameraRuntime

            // Concurrent camera mode.
            if ((if (runtime != null) runtime.cameraCoordinator().operatingModeState.mode else 0) == 2) {
                throw UnsupportedOperationException("Unbind usecase is not supported in concurrent camera mode, call unbindAll() first.")
            }

            cameraProvider.lifecycleCameraRepository.unbind(listOf(*Arrays.copyOf(useCases, size)))
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Marks the provider as unbound (state 0) before asking its lifecycle repository to unbind
     * everything, inside its own trace section.
     */
    fun unbindAllUseCases(cameraProviderId: Long?) {
        val cameraProvider = Objects.requireNonNull((helper as InstanceRegistry).instanceFor(cameraProviderId)) as CameraProviderHost
        Trace.beginSection(TraceLabels.truncatedTraceSectionLabel("CX:unbindAll"))
        try {
            Threads.checkMainThread()
            CameraProviderHost.setBindingState(cameraProvider, 0)
            cameraProvider.lifecycleCameraRepository.unbindAll()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Kind 18 role. The checks run in order: a null manager, a missing ACCESS_NETWORK_STATE
     * permission, no active network, or no capabilities each give null after an INFO log.
     */
    override fun getConnectionType(): String? {
        val context = host as Context
        val logger = helper as ILogger
        val cm = getConnectivityManager(context, logger) ?: return null

        if (!PermissionChecks.hasNetworkStatePermission(context)) {
            logger.log(SentryLevel.INFO, "No permission (ACCESS_NETWORK_STATE) to check network status.")
            return null
        }
        try {
            val network = cm.activeNetwork
            if (network == null) {
                logger.log(SentryLevel.INFO, "Network is null and cannot check network status")
                return null
            }
            val networkCapabilities = cm.getNetworkCapabilities(network)
            if (networkCapabilities == null) {
                logger.log(
                    SentryLevel.INFO,
                    "NetworkCapabilities is null and cannot check network type"
                )
                return null
            }
            val isEthernet = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            val isWiFi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            val isCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            // The checks are ordered, so a network that has both Wi-Fi and cellular transports
            // reports "wifi". Ethernet wins over both.
            return when {
                isEthernet -> "ethernet"
                isWiFi -> "wifi"
                isCellular -> "cellular"
                else -> null
            }
        } catch (throwable: Throwable) {
            logger.log(SentryLevel.ERROR, "Failed to retrieve network info", throwable)
        }
        return null
    }

    /**
     * Returns UNKNOWN without a manager, NO_PERMISSION without the permission, DISCONNECTED when
     * there is no active network, and UNKNOWN when the query throws.
     */
    override fun getConnectionStatus(): ConnectionStatus {
        val cm = getConnectivityManager(host as Context, helper as ILogger) ?: return ConnectionStatus.UNKNOWN
        if (!PermissionChecks.hasNetworkStatePermission(host as Context)) {
            (helper as ILogger).log(SentryLevel.INFO, "No permission (ACCESS_NETWORK_STATE) to check network status.")
            return ConnectionStatus.NO_PERMISSION
        }
        try {
            val networkInfo = cm.activeNetworkInfo
            if (networkInfo == null) {
                (helper as ILogger).log(SentryLevel.INFO, "NetworkInfo is null, there's no active network.")
                return ConnectionStatus.DISCONNECTED
            }
            return if (networkInfo.isConnected) ConnectionStatus.CONNECTED else ConnectionStatus.DISCONNECTED
        } catch (throwable: Throwable) {
            (helper as ILogger).log(SentryLevel.WARNING, "Could not retrieve Connection Status", throwable)
            return ConnectionStatus.UNKNOWN
        }
    }

    /**
     * The callback is put in the map before registration and stays there even when registration
     * returns false. Adding the same observer twice replaces the stored callback, so a later
     * remove unregisters only the newest one.
     */
    override fun addConnectionStatusObserver(observer: IConnectionStatusObserver): Boolean {
        val networkCallback = ConnectivityNetworkCallback(this, observer)
        (cache as MutableMap<Any?, Any?>)[observer] = networkCallback
        return registerDefaultCallback(
            host as Context,
            helper as ILogger,
            holder as BuildInfoProvider?,
            networkCallback
        )
    }

    override fun removeConnectionStatusObserver(observer: IConnectionStatusObserver) {
        // The map entry is removed first, so an unknown observer returns at once. A known one is
        // dropped from the map even if the manager turns out to be null.
        val networkCallback = (cache as MutableMap<Any?, Any?>).remove(observer) as ConnectivityManager.NetworkCallback?
            ?: return
        val context = host as Context
        val logger = helper as ILogger
        val cm = getConnectivityManager(context, logger) ?: return
        try {
            cm.unregisterNetworkCallback(networkCallback)
        } catch (throwable: Throwable) {
            logger.log(SentryLevel.WARNING, "unregisterNetworkCallback failed", throwable)
        }
    }

    /**
     * Needs a LifecycleOwner in cache, which is checked before any id lookup. Every id must
     * resolve in the registry, otherwise requireNonNull throws.
     */
    fun bindToLifecycle(cameraProviderId: Long?, cameraSelectorId: Long?, useCaseIds: List<*>): Long? {
        if ((cache as LifecycleOwner?) == null) {
            throw IllegalStateException(
                "LifecycleOwner must be set to get ProcessCameraProvider instance."
            )
        }
        val cameraProvider = Objects.requireNonNull((helper as InstanceRegistry).instanceFor(cameraProviderId)) as CameraProviderHost
        val cameraSelector = Objects.requireNonNull((helper as InstanceRegistry).instanceFor(cameraSelectorId)) as LensSelector
        val size = useCaseIds.size
        val useCases = arrayOfNulls<CameraUseCase>(size)
        for (i in 0 until useCaseIds.size) {
            useCases[i] = Objects.requireNonNull(
                (helper as InstanceRegistry).instanceFor((useCaseIds[i] as Number).toLong())
            ) as CameraUseCase
        }
        val lifecycleOwner = cache as LifecycleOwner
        Trace.beginSection(TraceLabels.truncatedTraceSectionLabel("CX:bindToLifecycle"))
        val camera = try {
            val runtime = cameraProvider.cameraRuntime

            // Concurrent camera mode.
            if ((if (runtime != null) runtime.cameraCoordinator().operatingModeState.mode else 0) == 2) {
                throw UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first")
            }

            // Marks the provider as bound (state 1) before binding. The bind result becomes
            // camera, and the trace section is closed whatever happens.
            CameraProviderHost.setBindingState(cameraProvider, 1)
            cameraProvider.bindUseCases(lifecycleOwner, cameraSelector, *Arrays.copyOf(useCases, size))
        } finally {
            Trace.endSection()
        }

        val messenger = host as ChannelMessenger
        val registry = helper as InstanceRegistry
        // A camera not yet in the registry gets a new id, and that id is sent to Dart on the
        // camera create channel so the Dart side can mirror it. An already known camera reuses its
        // id.
        if (!registry.contains(camera)) {
            val reply = ResultCallback(10)
            val newId = registry.addHostInstance(camera)
            PlatformBridge(messenger, "dev.flutter.pigeon.CameraFlutterApi.create", StandardCodec())
                .sendMessage(ArrayList(Collections.singletonList(newId)), ReplyWrapper(reply, 16))
        }

        // Reads the camera's id back from the registry. After the registration above this is
        // expected to be non-null, and requireNonNull enforces that.
        val identifier = (helper as InstanceRegistry).identifierFor(camera)
        Objects.requireNonNull(identifier)
        return identifier
    }

    /**
     * Kind 23 role: applies the chain function steps times to startHash. The recursion goes steps
     * levels deep and starts from startHash at steps 0.
     */
    fun computeChain(startHash: ByteArray, steps: Int, address: OtsAddress): ByteArray {
        val digestSize = (host as WotsParams).digestSize

        if (startHash.size != digestSize) {
            throw IllegalArgumentException(Concat.join("startHash needs to be ", digestSize, "bytes"))
        }
        address.toByteArray()
        val position = steps
        // steps may be at most w − 1. For w = 16, steps runs from 0 to 15, and 16 throws.
        if (position > (host as WotsParams).winternitz - 1) {
            throw IllegalArgumentException("max chain length must not be greater than w")
        }
        if (steps == 0) {
            return startHash
        } else {
            // The value one step earlier in the chain. The current step then uses hash index steps
            // − 1, so step k hashes the output of step k − 1.
            val tmp = computeChain(startHash, steps - 1, address)
            // The key address copies layer, tree, OTS index and chain index, sets the hash index
            // to this step's position, and uses key-and-mask 0. The mask address below is the same
            // except key-and-mask is 1.
            val keyBuilder = (AddressBuilder().withLayer(address.layer) as AddressBuilder).withTree(address.treeAddress) as AddressBuilder
            keyBuilder.otsIndex = address.otsIndex
            keyBuilder.chainIndex = address.chainIndex
            keyBuilder.hashIndex = position - 1
            val keyAddress = OtsAddress(keyBuilder.withKeyAndMask(0) as AddressBuilder)
            // Both the key and the bitmask come from the keyed PRF under the public seed held in
            // cache, applied to the serialized address.
            val key = (helper as KeyedHash).prf(cache as ByteArray, keyAddress.toByteArray())
            val maskBuilder = (AddressBuilder().withLayer(keyAddress.layer) as AddressBuilder).withTree(keyAddress.treeAddress) as AddressBuilder
            maskBuilder.otsIndex = keyAddress.otsIndex
            maskBuilder.chainIndex = keyAddress.chainIndex
            maskBuilder.hashIndex = keyAddress.hashIndex
            val maskAddress = OtsAddress(maskBuilder.withKeyAndMask(1) as AddressBuilder)
            val bitmask = (helper as KeyedHash).prf(cache as ByteArray, maskAddress.toByteArray())
            // The previous chain value is XORed byte by byte with the bitmask before hashing. Both
            // arrays are digestSize long, because startHash is checked and each earlier step
            // returns a hash of that size.
            val xorTmpAndBitmask = ByteArray(digestSize)
            for (idx in 0 until digestSize) {
                xorTmpAndBitmask[idx] = (tmp[idx].toInt() xor bitmask[idx].toInt()).toByte()
            }
            val hash = helper as KeyedHash
            val keyLength = key.size
            val hashSize = hash.digestSize
            // The core hash needs a key and an input of exactly the hash's digest size, and throws
            // otherwise.
            if (keyLength != hashSize) {
                throw IllegalArgumentException("wrong key length")
            }
            if (digestSize != hashSize) {
                throw IllegalArgumentException("wrong in length")
            }
            return hash.coreHash(key, 0, xorTmpAndBitmask)
        }
    }

    /**
     * Builds a simple Kotlin type for a Java class or type-variable reference. attrs.flexibility
     * is 3 for the lower bound and 2 for the upper bound. When type is given, it is the lower
     * bound already built, and both its attributes and, where allowed, the type itself are reused.
     */
    fun toKotlinType(javaType: ClassifierTypeNode, attrs: TypeUseAttributes, type: PlainType?): PlainType? {
        var attributes: AttributeSet? = type?.typeAttributes()
        if (attributes == null) {
            val context = host as ResolverContext
            attributes = toDefaultAttributes(LazyAnnotations(context, javaType, false))
        }
        val classifierType = javaType as ReflectClassifierType
        val classifier = classifierType.classifier
        // throwTypeNotFound always throws, so the code below only runs with a non-null classifier.
        if (classifier == null) {
            throwTypeNotFound(javaType)
        }
        val isClass = classifier is ClassNode
        val outVariance = VarianceKind.OUT_VARIANCE
        val usage = attrs.usage
        val flexibility = attrs.flexibility
        val forAnnotation = attrs.forAnnotationParameter
        val constructor: TypeCtor?
        if (isClass) {
            val javaClass = classifier as ClassNode
            val fqName = (javaClass as ReflectClass).qualifiedName()
            var descriptor: ClassDesc?
            if (forAnnotation && fqName == TypeNames.javaLangClass) {
                // java.lang.Class in annotation parameters maps to KClass.
                val reflectionTypes = ((host as ResolverContext).components as ResolverComponents).reflectionTypes
                // The first reflection property's name, capitalized, gives the class name looked
                // up among the reflection types' members. If no class is found, notFoundClasses
                // builds one from the reflection package and the lookup's type parameter count.
                val property = ReflectionTypeTable.PROPERTIES[0]
                val lookup = reflectionTypes.classLookup
                val className = TextCase.capitalize(property.name)
                val typeParameterCount = lookup.typeParameterCount
                val shortName = SimpleName.of(className)
                val classifierDescriptor = (reflectionTypes.scopeLazy.value as ScopeOfMembers)
                    .contributedClassifier(shortName, LookupSource.FROM_REFLECTION)
                descriptor = if (classifierDescriptor is ClassDesc) classifierDescriptor else null
                if (descriptor == null) {
                    val reflectPackage = ReflectNames.reflectPackage
                    val classId = ClassIdentifier(reflectPackage, shortName)
                    val typeArguments = listOf(typeParameterCount)
                    descriptor = reflectionTypes.notFoundClasses.resolveClass(classId, typeArguments)
                }
            } else {
                // Other Java classes first map to their Kotlin built-in counterparts, if they have
                // one, using the module's built-ins.
                descriptor = ClassMapper.mapJavaToKotlin(ClassMapper.INSTANCE, fqName, (host as ResolverContext).module().builtIns())
                if (descriptor != null) {
                    val unsafeName = DescriptorNames.unsafeFqName(descriptor)
                    val readOnlyToMutable = CollectionMappings.readOnlyToMutable as HashMap<Any?, Any?>
                    // Only read-only collection classes reach this step. For a lower bound
                    // (flexibility 3) or usage 1 they always become mutable; otherwise they become
                    // mutable only in the super-wildcard case below.
                    if (readOnlyToMutable.containsKey(unsafeName)) {
                        if (flexibility != 3 && usage != 1) {
                            val firstArgument = CollectionOps.firstOrNullOf(classifierType.typeArguments()) as TypeNode?
                            val wildcard = if (firstArgument is WildcardTypeNode) firstArgument else null
                            // A wildcard counts as a super wildcard when it has a bound and its
                            // only upper bound is Object, which is how a super-bounded wildcard
                            // looks through reflection.
                            val isSuperWildcard = if (wildcard != null) {
                                val reflectWildcard = wildcard as ReflectWildcard
                                if (reflectWildcard.bound() != null) {
                                    val upperBounds = reflectWildcard.wildcard.upperBounds
                                    ArrayOps.singleOrNullOf(upperBounds) == Any::class.java
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                            // The class named by the map entry for this descriptor is looked up in
                            // the built-ins. The conversion applies only when its first type
                            // parameter has a variance that is not OUT.
                            val isContravariantParameter = if (isSuperWildcard) {
                                val readOnlyName = readOnlyToMutable[DescriptorNames.unsafeFqName(descriptor)] as QualifiedName?
                                    ?: throw IllegalArgumentException("Given class $descriptor is not a read-only collection")
                                val parameters = BuiltInsLookup.builtInsOf(descriptor).classByName(readOnlyName).typeConstructor().parameters
                                val firstParameter = CollectionOps.firstOrNullOf(parameters) as TypeParamDescriptor?
                                if (firstParameter != null) {
                                    val variance = firstParameter.variance()
                                    variance != null && variance != outVariance
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                            if (isContravariantParameter) {
                                descriptor = ClassMapper.convertToMutable(descriptor)
                            }
                        } else {
                            descriptor = ClassMapper.convertToMutable(descriptor)
                        }
                    }
                }
            }
            // Classes with no built-in mapping are resolved through the resolver's own class
            // lookup. If that also fails, the type is reported as not found.
            if (descriptor == null) {
                val resolver = ((host as ResolverContext).components as ResolverComponents).classResolution.resolver
                descriptor = resolver.findClass(javaClass)
            }
            if (descriptor == null) {
                throwTypeNotFound(javaType)
            }
            constructor = descriptor.typeConstructor()
            if (constructor == null) {
                throwTypeNotFound(javaType)
            }
        } else {
            if (classifier !is ReflectTypeParam) {
                throw IllegalStateException("Unknown classifier kind: $classifier")
            }
            // A type variable resolves through the type parameter resolver. When it is unknown the
            // constructor stays null, and the method returns null.
            val parameter = (helper as TypeParamResolver).resolveTypeParameter(classifier)
            constructor = parameter?.typeConstructor()
        }
        if (constructor == null) {
            return null
        }
        // A lower bound (flexibility 3) is never nullable. Otherwise the type is nullable unless
        // it appears in an annotation parameter or has usage 1.
        val isNullable = if (flexibility == 3) false else !forAnnotation && usage != 1
        // This is the upper-bound shortcut from convertType. When the lower bound already has this
        // constructor and the reference is not raw, the nullable form of the lower bound is reused
        // instead of rebuilding the arguments.
        if (type != null && type.typeCtor() == constructor && !classifierType.isRaw() && isNullable) {
            return type.makeNullable(true)
        }
        // Raw when marked so, or when arguments are missing for a generic class.
        val isRawLike = if (!classifierType.isRaw()) {
            classifierType.typeArguments().isEmpty() && constructor.parameters.isNotEmpty()
        } else {
            true
        }
        val parameters = constructor.parameters
        val arguments: List<*>
        if (isRawLike) {
            val projections = ArrayList<ProjectionImpl>(SizeOps.sizeOrDefault(parameters, 10))
            arguments = projections
            for (parameter in parameters as List<TypeParamDescriptor>) {
                val projection: ProjectionImpl
                // A parameter already being visited gets a star projection, which stops recursion
                // through bounds that refer back to themselves. Other parameters get a lazily
                // computed projection from the eraser in cache.
                if (TypeOps.isVisited(parameter, null, attrs.visitedTypeParameters)) {
                    projection = StarProjections.of(parameter, attrs)
                } else {
                    val storageManager = (host as ResolverContext).storageManager()
                    val computation = LazyTypeLambda(this, parameter, attrs, constructor, classifierType, 2)
                    val lazyType = LazyType(storageManager, computation)
                    val rawAttributes = TypeUseAttributes.copyWith(attrs, 0, classifierType.isRaw(), null, null, 59)
                    val eraser = cache as UpperBoundEraser
                    projection = ProjectionComputer.compute(parameter, rawAttributes, eraser, lazyType)
                }
                projections.add(projection)
            }
        } else if (parameters.size != classifierType.typeArguments().size) {
            val errorArguments = ArrayList<ProjectionImpl>(SizeOps.sizeOrDefault(parameters, 10))
            val iterator = parameters.iterator()
            while (iterator.hasNext()) {
                val parameter = iterator.next() as TypeParamDescriptor
                val errorArgs = arrayOfNulls<String>(1)
                val errorKind = ErrorKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER
                errorArgs[0] = parameter.getName().asString()
                val errorType = ErrorTypes.create(errorKind, *errorArgs)
                errorArguments.add(ProjectionImpl(errorType))
            }
            arguments = CollectionOps.toListOf(errorArguments)
        } else {
            val indexedArguments = CollectionOps.withIndexOf(classifierType.typeArguments())
            val projections = ArrayList<ProjectionImpl>(SizeOps.sizeOrDefault(indexedArguments, 10))
            for (item in indexedArguments as Iterable<IndexedItem>) {
                val index = item.index
                val argument = item.value as TypeNode?
                parameters.size
                val parameter = parameters[index] as TypeParamDescriptor
                val argumentAttributes = TypeHelpers.attributesOf(2, false, false, null, 7)
                val isWildcard = argument is WildcardTypeNode
                val invariant = VarianceKind.INVARIANT
                val projection: ProjectionImpl
                if (isWildcard) {
                    val wildcard = argument as WildcardTypeNode
                    val reflectWildcard = wildcard as ReflectWildcard
                    val bound = reflectWildcard.bound()
                    val upperBounds = reflectWildcard.wildcard.upperBounds
                    // A single upper bound of Object means a super wildcard, which gives IN. Any
                    // other bound gives OUT.
                    val boundVariance = if (ArrayOps.singleOrNullOf(upperBounds) != Any::class.java) {
                        outVariance
                    } else {
                        VarianceKind.IN_VARIANCE
                    }
                    // The bound is kept only when the parameter is invariant or already has the
                    // wildcard's variance. An unbounded wildcard, or a conflicting variance, falls
                    // back to a star projection.
                    if (bound != null && (parameter.variance() == invariant || boundVariance == parameter.variance())) {
                        val context = host as ResolverContext
                        if ((wildcard as ReflectWildcard).bound() == null) {
                            throw IllegalArgumentException("Nullability annotations on unbounded wildcards aren't supported")
                        }
                        // Find the first nullability annotation on the wildcard.
                        val iterator = LazyAnnotations(context, wildcard, false).iterator()
                        var found: Any? = null
                        // Steps through the wildcard's annotations and stops at the first whose
                        // name is in the nullability annotation list. It leaves found null when
                        // there is none.
                        do {
                            val filtering = iterator as FilteringIterator
                            if (!filtering.hasNext()) {
                                found = null
                                break
                            }
                            found = filtering.next()
                            val annotation = found as AnnotationDesc
                            val nullableNames = NullabilityAnnotations.names
                            var matched = false
                            for (name in nullableNames) {
                                if (annotation.annotationName() == name) {
                                    matched = true
                                    break
                                }
                            }
                        } while (!matched)
                        val nullabilityAnnotation = found as AnnotationDesc?
                        var boundType = convertType(bound, TypeHelpers.attributesOf(2, false, false, null, 7))
                        // The nullability annotation found on the wildcard is added to the
                        // converted bound's own annotations, so it is not lost when the wildcard
                        // is replaced by its bound.
                        if (nullabilityAnnotation != null) {
                            val annotationList = CollectionOps.plusOf(boundType.annotations, nullabilityAnnotation)
                            boundType = TypeOps.replaceAnnotations(
                                boundType,
                                if (annotationList.isEmpty()) TypeBuilders.EMPTY_ANNOTATIONS else AnnotationGroup(0, annotationList)
                            )
                        }
                        projection = TypeOps.projectionOf(boundType, boundVariance, parameter)
                    } else {
                        projection = StarProjections.of(parameter, argumentAttributes)
                    }
                } else {
                    // A plain argument is converted with default attributes and becomes an
                    // invariant projection.
                    val argumentType = convertType(argument, argumentAttributes)
                    projection = ProjectionImpl(argumentType, invariant)
                }
                projections.add(projection)
            }
            arguments = CollectionOps.toListOf(projections)
        }
        // Arguments, nullability and the attributes chosen at the top give the final simple type.
        return TypeBuilders.simple(attributes, constructor, arguments, isNullable, null)
    }

    /**
     * Kind 8 role: forwards the node id and action to the FlutterJNI in helper.
     */
    fun dispatchSemanticsAction2(id: Int, action: AccessibilityBridge.Action?) {
        (helper as FlutterJNI).dispatchSemanticsAction(id, action)
    }

    /**
     * Same as the two-argument form, but passes the action's arguments too.
     */
    fun dispatchSemanticsActionWithArgs(id: Int, action: AccessibilityBridge.Action?, args: Serializable?) {
        (helper as FlutterJNI).dispatchSemanticsAction(id, action, args)
    }

    /**
     * Kind 14 role. The trace section covers only the walk over the runtime's cameras. A missing
     * runtime fails at the !! operator, and the section is still closed.
     */
    fun getAvailableCameraInfos(cameraProviderId: Long?): ArrayList<Any?> {
        val cameraProvider = Objects.requireNonNull((helper as InstanceRegistry).instanceFor(cameraProviderId)) as CameraProviderHost
        Trace.beginSection(TraceLabels.truncatedTraceSectionLabel("CX:getAvailableCameraInfos"))
        val cameraInfos: ArrayList<CameraDetails>
        try {
            cameraInfos = ArrayList()
            val runtime = cameraProvider.cameraRuntime
            val iterator = runtime!!.cameraRepository.cameras().iterator()
            while (iterator.hasNext()) {
                val cameraInfo = (iterator.next() as InternalCamera).cameraInfo()
                cameraInfos.add(cameraInfo)
            }
        } finally {
            Trace.endSection()
        }
        val result = ArrayList<Any?>()
        val messenger = host as ChannelMessenger
        val registry = helper as InstanceRegistry
        for (cameraInfo in cameraInfos) {
            // Each camera info not yet in the registry gets a new id, announced on the camera-info
            // create channel. The result lists ids in the repository's iteration order.
            if (!(helper as InstanceRegistry).contains(cameraInfo)) {
                val reply = ResultCallback(11)
                if (!registry.contains(cameraInfo)) {
                    val newId = registry.addHostInstance(cameraInfo)
                    PlatformBridge(messenger, "dev.flutter.pigeon.CameraInfoFlutterApi.create", StandardCodec())
                        .sendMessage(ArrayList(Collections.singletonList(newId)), ReplyWrapper(reply, 17))
                }
            }
            result.add((helper as InstanceRegistry).identifierFor(cameraInfo))
        }
        return result
    }

    /**
     * Kind 19 role: wraps the class id and type arguments in a lookup key and passes it to the
     * memoized function held in cache.
     */
    fun resolveClass(classId: ClassIdentifier, typeArguments: List<*>?): ClassDesc {
        val classes = cache as MemoFunction
        val request = ClassLookupKey(classId, typeArguments)
        return (classes as MemoFunctionImpl).invoke(request) as ClassDesc
    }

    /**
     * Every branch asks the caching provider that initialize put in cache for a service and wraps
     * it in a handler. This needs an instance that ran initialize.
     */
    fun createCallHandler(): CallHandler {
        when (kind) {
            0 -> return CallHandler((cache as ProviderHandle).get() as CallService)
            2 -> return CallHandler((cache as ProviderHandle).get() as CallService)
            else -> return CallHandler((cache as ProviderHandle).get() as CallService)
        }
    }

    /**
     * Kind 13 role: resolves the image proxy by id. A plane seen for the first time is sent to
     * Dart with its id, pixel bytes, row stride and pixel stride.
     */
    fun getPlanes(imageProxyId: Long?): ArrayList<Any?> {
        val imageProxy = Objects.requireNonNull((helper as InstanceRegistry).instanceFor(imageProxyId)) as CameraImage
        val imagePlanes = imageProxy.planes()
        val planes = ArrayList<Any?>()
        for (plane in imagePlanes) {
            val buffer = plane.buffer()
            val remaining = buffer.remaining()
            val bytes = ByteArray(remaining)
            // get copies all remaining bytes and moves the buffer's position forward by that many,
            // which leaves the buffer fully read.
            buffer.get(bytes, 0, remaining)
            val rowStride: Long = plane.rowStride().toLong()
            val pixelStride: Long = plane.pixelStride().toLong()

            val apiHolder = cache as ApiHolder
            val reply = IgnoredReplyCallback(29)
            // Already known planes are not sent again. Only their existing id is added to the
            // result, so their bytes reach Dart only at creation.
            if (!(apiHolder.instanceRegistry as InstanceRegistry).contains(plane)) {
                val planeApi = apiHolder.planeApi as PlaneFlutterApi
                val newId = (apiHolder.instanceRegistry as InstanceRegistry).addHostInstance(plane)
                val codec = StandardCodec()
                val args = ArrayList(Arrays.asList<Any?>(newId, bytes, rowStride, pixelStride))
                PlatformBridge(planeApi.messenger, "dev.flutter.pigeon.PlaneProxyFlutterApi.create", codec)
                    .sendMessage(args, ForwardingReply(reply, 5))
            }
            planes.add((helper as InstanceRegistry).identifierFor(plane))
        }
        return planes
    }

    /**
     * Kind 23 role: fills one public key value per chain. Each chain's address sets its chain
     * index and keeps the other fields of the address passed in.
     */
    fun generatePublicKeys(address: OtsAddress): WotsPublicKey {
        var currentAddress = address
        val publicKey = arrayOfNulls<ByteArray>((host as WotsParams).chainCount)
        var chain = 0
        while (true) {
            val params = host as WotsParams
            if (chain >= params.chainCount) {
                return WotsPublicKey(params, publicKey)
            }
            val builder = (AddressBuilder().withLayer(currentAddress.layer) as AddressBuilder).withTree(currentAddress.treeAddress) as AddressBuilder
            builder.otsIndex = currentAddress.otsIndex
            builder.chainIndex = chain
            builder.hashIndex = currentAddress.hashIndex
            val chainBuilder = builder.withKeyAndMask(currentAddress.keyAndMask) as AddressBuilder
            val chainAddress = OtsAddress(chainBuilder)
            if (chain < 0 || chain >= (host as WotsParams).chainCount) {
                break
            }
            // Each chain starts from the PRF of the secret key seed in holder over the chain index
            // as 32 big-endian bytes. It then takes w − 1 chain steps, so for w = 16 each value is
            // 15 hash steps from its start.
            publicKey[chain] = computeChain(
                (helper as KeyedHash).prf(holder as ByteArray, toBytesBigEndian(32, chain)),
                (host as WotsParams).winternitz - 1,
                chainAddress
            )
            chain++
            currentAddress = chainAddress
        }
        throw IllegalArgumentException("index out of bounds")
    }

    /**
     * The PRF input address keeps only layer, tree and OTS index. Chain, hash and key-and-mask
     * stay at the builder's defaults.
     */
    fun deriveChainValue(seed: ByteArray, address: OtsAddress): ByteArray {
        val builder = (AddressBuilder().withLayer(address.layer) as AddressBuilder).withTree(address.treeAddress) as AddressBuilder
        builder.otsIndex = address.otsIndex
        val privateAddress = OtsAddress(builder)
        return (helper as KeyedHash).prf(seed, privateAddress.toByteArray())
    }

    /**
     * Both seeds must be exactly digestSize bytes. A length mismatch throws before either field
     * changes, so the old seeds stay in place.
     */
    fun setSeeds(secretKeySeed: ByteArray, publicSeed: ByteArray) {
        val length = secretKeySeed.size
        val digestSize = (host as WotsParams).digestSize
        if (length != digestSize) {
            throw IllegalArgumentException("size of secretKeySeed needs to be equal to size of digest")
        }
        if (publicSeed.size != digestSize) {
            throw IllegalArgumentException("size of publicSeed needs to be equal to size of digest")
        }
        holder = secretKeySeed
        cache = publicSeed
    }

    /**
     * Builds the service factory from the component's six providers and keeps it in holder. cache
     * gets a caching provider over it, which createCallHandler reads. host must already hold the
     * component type for this kind.
     */
    fun initialize() {
        when (kind) {
            0 -> {
                // Kind 0 expects a RootComponent in host.
                val component = host as RootComponent
                val factory = ServiceFactory.create(
                    component.sourceProvider,
                    component.storeProvider,
                    component.serviceProvider,
                    component.configProvider,
                    component.schedulerProvider,
                    component.trackerProvider
                )
                holder = factory
                cache = CachedProvider.of(factory)
                return
            }
            2 -> {
                // Kind 2 expects a PrimaryComponent in host.
                val component = host as PrimaryComponent
                val factory = ServiceFactory.create(
                    component.sourceProvider,
                    component.storeProvider,
                    component.serviceProvider,
                    component.configProvider,
                    component.schedulerProvider,
                    component.trackerProvider
                )
                holder = factory
                cache = CachedProvider.of(factory)
                return
            }
            else -> {
                // All remaining kinds cast host to SecondaryComponent.
                val component = host as SecondaryComponent
                val factory = ServiceFactory.create(
                    component.sourceProvider,
                    component.storeProvider,
                    component.serviceProvider,
                    component.configProvider,
                    component.schedulerProvider,
                    component.trackerProvider
                )
                holder = factory
                cache = CachedProvider.of(factory)
                return
            }
        }
    }

    /**
     * Kind 14 role: both ids must resolve. The answer is true as soon as any lifecycle camera
     * reports the use case bound, and false when none does.
     */
    fun isUseCaseBound(cameraProviderId: Long?, useCaseId: Long?): Boolean? {
        val cameraProvider = Objects.requireNonNull((helper as InstanceRegistry).instanceFor(cameraProviderId)) as CameraProviderHost
        val useCase = Objects.requireNonNull((helper as InstanceRegistry).instanceFor(useCaseId)) as CameraUseCase
        val iterator = cameraProvider.lifecycleCameraRepository.lifecycleCameras().iterator()
        while (iterator.hasNext()) {
            val lifecycleCamera = iterator.next()
            if ((lifecycleCamera as BoundCamera).isBound(useCase)) return true
        }
        return false
    }

    /**
     * Kind 12 role: the codec in holder encodes the message, which is sent on the channel named in
     * helper. With a null reply the message is sent with no reply handler, otherwise the reply is
     * wrapped so its answer can be decoded through this instance.
     */
    fun sendMessage(message: Any?, reply: ChannelReply?) {
        (host as ChannelMessenger).send(
            helper as String,
            (holder as ChannelCodec).encodeMessage(message),
            if (reply == null) null else ReplyBridge(this, reply)
        )
    }

    /**
     * A null handler is passed on as null, which unregisters the channel's handler. When cache
     * holds a task queue, the handler is registered to run on that queue.
     */
    fun setMessageHandler(handler: ChannelHandler?) {
        val taskQueue = cache
        val queue = taskQueue as QueueHandle?
        if (queue != null) {
            (host as ChannelMessenger).setHandlerWithQueue(
                helper as String,
                if (handler != null) HandlerAdapter(this, handler) else null,
                taskQueue as QueueHandle?
            )
        } else {
            (host as ChannelMessenger).setHandler(
                helper as String,
                if (handler != null) HandlerAdapter(this, handler) else null
            )
        }
    }

    /**
     * Kind 21 role. A primitive component, for example int[], maps to the matching primitive array
     * type. Any other component is converted to a Kotlin type and wrapped in a generic array type.
     */
    fun convertArrayType(arrayType: ArrayTypeNode, attrs: TypeUseAttributes, isVararg: Boolean): UnwrappedForm {
        val componentType = (arrayType as ReflectArrayType).componentType
        val primitive = if (componentType is PrimitiveTypeNode) componentType else null
        val primitiveKind: PrimitiveKind?
        if (primitive != null) {
            val reflectPrimitive = primitive as ReflectPrimitive
            val voidClass = Void.TYPE
            val javaClass = reflectPrimitive.reflectClass
            // A void component gives no primitive kind and takes the generic array path.
            primitiveKind = if (javaClass != voidClass) {
                PrimitiveKinds.byName(javaClass.name).primitive()
            } else {
                null
            }
        } else {
            primitiveKind = null
        }
        val annotations = LazyAnnotations(host as ResolverContext, arrayType, true)
        val forAnnotation = attrs.forAnnotationParameter
        if (primitiveKind != null) {
            val primitiveArrayType = (host as ResolverContext).module().builtIns().primitiveArrayType(primitiveKind)
            val annotated = TypeOps.replaceAnnotations(
                primitiveArrayType,
                AnnotationGroup(arrayOf<AnnotationSet>(primitiveArrayType.annotations, annotations))
            )
            val simpleType = annotated as PlainType
            // Outside annotation parameters the primitive array is flexible between its non-null
            // and nullable forms.
            return if (!forAnnotation) TypeBuilders.flexible(simpleType, simpleType.makeNullable(true)) else simpleType
        }
        val componentKotlinType = convertType(componentType, TypeHelpers.attributesOf(2, forAnnotation, false, null, 6))
        val outVariance = VarianceKind.OUT_VARIANCE
        val invariant = VarianceKind.INVARIANT
        if (forAnnotation) {
            // In an annotation parameter a vararg array uses out variance and a plain array is
            // invariant.
            val variance = if (!isVararg) invariant else outVariance
            return (host as ResolverContext).module().builtIns().arrayType(variance, componentKotlinType, annotations)
        }
        // For example, String[] becomes flexible between an invariant Array of String and a
        // nullable Array of out String.
        return TypeBuilders.flexible(
            (host as ResolverContext).module().builtIns().arrayType(invariant, componentKotlinType, annotations),
            (host as ResolverContext).module().builtIns().arrayType(outVariance, componentKotlinType, annotations).makeNullable(true)
        )
    }

    /**
     * Kind 21 role and the entry point that the other type conversions recurse into. It dispatches
     * on the Java type's kind: primitive, classifier, array, wildcard, or null.
     */
    fun convertType(type: TypeNode?, attrs: TypeUseAttributes): ResolvedType {
        val isPrimitive = type is PrimitiveTypeNode
        var primitiveKind: PrimitiveKind? = null
        val result: ResolvedType
        if (isPrimitive) {
            val reflectPrimitive = type as ReflectPrimitive
            val voidClass = Void.TYPE
            val javaClass = reflectPrimitive.reflectClass
            // void has no primitive kind and maps to the Unit type. Every other primitive maps to
            // its built-in primitive type.
            if (javaClass != voidClass) {
                primitiveKind = PrimitiveKinds.byName(javaClass.name).primitive()
            }
            result = if (primitiveKind != null) {
                (host as ResolverContext).module().builtIns().primitiveType(primitiveKind)
            } else {
                (host as ResolverContext).module().builtIns().unitType()
            }
        } else if (type is ClassifierTypeNode) {
            val isFlexibleUsage = !attrs.forAnnotationParameter && attrs.usage != 1
            val classifierType = type as ReflectClassifierType
            val isRaw = classifierType.isRaw()
            // A non-raw reference in an annotation parameter, or with usage 1, gets one simple
            // type. Everything else gets a lower and an upper bound.
            if (!isRaw && !isFlexibleUsage) {
                val simpleType = toKotlinType(classifierType, attrs, null)
                result = simpleType ?: unresolvedClassError(classifierType)
            } else {
                // The lower bound is built with flexibility 3, then the upper with flexibility 2
                // and the lower bound passed in so it can be reused. If either one fails, the
                // result is an unresolved-class error type.
                val lowerBound = toKotlinType(classifierType, attrs.withFlexibility(3), null)
                if (lowerBound == null) {
                    result = unresolvedClassError(classifierType)
                } else {
                    val upperBound = toKotlinType(classifierType, attrs.withFlexibility(2), lowerBound)
                    result = if (upperBound == null) {
                        unresolvedClassError(classifierType)
                    } else if (isRaw) {
                        // Raw references keep a dedicated raw flexible type. Others get an
                        // ordinary flexible type.
                        RawFlexibleType(lowerBound, upperBound)
                    } else {
                        TypeBuilders.flexible(lowerBound, upperBound)
                    }
                }
            }
        } else if (type is ArrayTypeNode) {
            result = convertArrayType(type, attrs, false)
        } else if (type is WildcardTypeNode) {
            // A bounded wildcard converts as its bound. An unbounded one becomes the built-ins'
            // default bound type.
            val bound = (type as ReflectWildcard).bound()
            result = if (bound != null) {
                convertType(bound, attrs)
            } else {
                (host as ResolverContext).module().builtIns().defaultBoundType()
            }
        } else {
            // A null type becomes the default bound type. A type of any other kind is rejected.
            if (type != null) {
                throw UnsupportedOperationException("Unsupported type: $type")
            }
            result = (host as ResolverContext).module().builtIns().defaultBoundType()
        }
        return result
    }

    companion object {

        @JvmStatic
        fun throwTypeNotFound(type: ClassifierTypeNode?): Nothing {
            val classifierType = type as ReflectClassifierType
            throw UnsupportedOperationException(
                "Type not found: " + classifierType.reflectType
            )
        }

        @JvmStatic
        fun getConnectivityManager(context: Context, logger: ILogger): ConnectivityManager? {
            // "connectivity" is the system service name for ConnectivityManager. A null manager is
            // logged at INFO and returned as is.
            val manager = context.getSystemService("connectivity") as ConnectivityManager?
            if (manager == null) {
                logger.log(SentryLevel.INFO, "ConnectivityManager is null and cannot check network status")
            }
            return manager
        }

        @JvmStatic
        fun registerDefaultCallback(
            context: Context,
            logger: ILogger,
            buildInfoProvider: BuildInfoProvider?,
            callback: ConnectivityManager.NetworkCallback
        ): Boolean {
            // Default network callbacks need API level 24 (Android N). Below that the method
            // returns false without touching the manager.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                logger.log(SentryLevel.DEBUG, "NetworkCallbacks need Android N+.")
                return false
            }
            val cm: ConnectivityManager = getConnectivityManager(context, logger) ?: return false
            if (!PermissionChecks.hasNetworkStatePermission(context)) {
                logger.log(SentryLevel.INFO, "No permission (ACCESS_NETWORK_STATE) to check network status.")
                return false
            }
            // A failed registration is logged at WARNING and reported as false, not thrown.
            return try {
                cm.registerDefaultNetworkCallback(callback)
                true
            } catch (e: Throwable) {
                logger.log(SentryLevel.WARNING, "registerDefaultNetworkCallback failed", e)
                false
            }
        }

        @JvmStatic
        fun unresolvedClassError(type: ClassifierTypeNode?): FailedType {
            // Gives an error type labelled with the reflected Java type's text. convertType uses
            // it in place of a type it cannot resolve.
            return ErrorTypes.create(ErrorKind.UNRESOLVED_JAVA_CLASS, (type as ReflectClassifierType).reflectType.toString())
        }
    }
}
