/*
 * Covers PlatformBridge, one class whose many constructors each pick a separate behaviour and keep
 * their arguments in shared fields such as kind, holder, cache, host and helper. The behaviours
 * tested are squaring matrices over a binary extension field, WOTS hash chains, Java-to-Kotlin
 * type conversion, enum entry tables, network status, camera binding announced over message
 * channels, basic channels, engine system channels and component call handlers. JUnit creates a
 * new instance per test method, so every fixture field, the registry and messenger included,
 * starts fresh in each test.
 */
package app.bridge2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import camerabridge.InstanceRegistry
import cameracore.CameraDetails
import cameracore.CameraImage
import cameracore.CameraUseCase
import cameracore.ImagePlane
import cameracore.LensSelector
import camerainternal.InternalCamera
import cameralifecycle.CameraCoordinator
import cameralifecycle.CameraProviderHost
import cameralifecycle.CameraRepository
import cameralifecycle.CameraRuntime
import cameralifecycle.OperatingModeState
import components.PrimaryComponent
import components.SecondaryComponent
import deserialization.ClassProto
import deserialization.DeserializationContext
import deserialization.DeserializedClassDesc
import descriptors.BuiltIns
import descriptors.ModuleDesc
import engine.EngineMessenger
import galois.BinaryExtensionField
import galois.FieldPolynomial
import hashing.KeyedHash
import inject.ProviderHandle
import io.ScopeConfig
import io.flutter.embedding.engine.FlutterJNI
import io.flutter.view.AccessibilityBridge
import io.sentry.IConnectionStatusProvider.ConnectionStatus
import io.sentry.IConnectionStatusProvider.IConnectionStatusObserver
import io.sentry.NoOpLogger
import javatypes.TypeNode
import lazyresolve.ClassLookup
import lazyresolve.ClassResolution
import lazyresolve.JavaClassResolver
import lazyresolve.ReflectionTypes
import lazyresolve.ResolverComponents
import lazyresolve.TypeParamResolver
import messaging.BinaryHandler
import messaging.ChannelHandler
import messaging.MethodCall
import messaging.MethodCodecs
import messaging.StandardCodec
import names.ClassIdentifier
import names.QualifiedName
import names.SimpleName
import nametables.NameTable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import proto.EnumEntryProto
import queues.QueueHandle
import reflecttypes.ReflectArrayType
import reflecttypes.ReflectClassifierType
import reflecttypes.ReflectPrimitive
import reflecttypes.reflectTypeOf
import resolving.ResolverContext
import scopes.ScopeOfMembers
import storage.LazyValue
import storage.LockingStorage
import storage.MemoFunctionImpl
import typeattrs.RawFlexibleType
import typehelpers.TypeHelpers
import wots.AddressBuilder
import wots.OtsAddress
import wots.WotsParams
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.nio.ByteBuffer
import wots.toBytesBigEndian

@RunWith(RobolectricTestRunner::class)
class PlatformBridgeTest {
    /**
     * Declared only so sig can read real generic parameter types, such as List<String> or a type
     * variable, through reflection.
     */
    @Suppress("unused")
    class Signatures {
        fun superList(x: MutableList<in String>) {}
        fun list(x: List<String>) {}
        fun cls(x: Class<String>) {}
        fun <T> param(x: T) {}
    }

    /**
     * Hand-built ParameterizedType, letting a test supply argument lists no source type could,
     * such as two arguments for List.
     */
    private fun parameterized(raw: Class<*>, vararg args: Type) = object : ParameterizedType {
        override fun getRawType() = raw
        override fun getActualTypeArguments() = arrayOf(*args)
        override fun getOwnerType() = null
    }

    /**
     * An absent lower bound gives an empty array, matching how reflection reports an extends
     * wildcard.
     */
    private fun wildcard(upper: Type, lower: Type?) = object : WildcardType {
        override fun getUpperBounds() = arrayOf(upper)
        override fun getLowerBounds() = listOfNotNull(lower).toTypedArray()
    }

    /**
     * Picks the method by name, which works because each name in Signatures is unique, and returns
     * its first parameter's generic type.
     */
    private fun sig(name: String) = Signatures::class.java.declaredMethods.first { it.name == name }.genericParameterTypes[0]

    private val field = BinaryExtensionField(4, 0b10011)
    /**
     * With a 32-byte SHA-256 digest, chain steps run 0 to 15, since 16 is rejected, and a public
     * key has 67 chains, both checked below.
     */
    private val params = WotsParams("SHA-256", 32, 16)
    private val storage = LockingStorage()
    private val builtIns = BuiltIns()
    private val module = ModuleDesc(builtIns)
    /**
     * Resolution context for the type tests, built from reflection types, Java class resolution,
     * the module and the shared storage; the inner PlatformBridge(storage, module) is the
     * class-resolving kind also tested on its own.
     */
    private val context = ResolverContext(
        ResolverComponents(
            ReflectionTypes(ClassLookup(1), LazyValue(storage) { ScopeOfMembers(emptyMap()) }, PlatformBridge(storage, module)),
            ClassResolution(JavaClassResolver(builtIns))
        ),
        module, storage
    )
    /**
     * Type-conversion bridge with an empty type parameter resolver, so a Java type variable finds
     * no match and becomes an error type.
     */
    private val types = PlatformBridge(context, TypeParamResolver(emptyMap()))
    /**
     * Default attributes for conversion tests; tests needing other behaviour, such as annotation
     * arguments, build their own with different values.
     */
    private val common = TypeHelpers.attributesOf(2, false, false, null, 0)
    private val messenger = EngineMessenger()
    private val received = ArrayList<Any?>()

    /**
     * Records each decoded message and replies null so the sender's reply path completes.
     */
    private fun listen(channel: String) = messenger.setHandler(channel, BinaryHandler { m, r -> received += StandardCodec().decodeMessage(m); r.reply(null) })

    /**
     * answer starts as none so a missing reply differs from a null one; reading it right after
     * send relies on the messenger answering synchronously.
     */
    private fun call(channel: String, method: String): Any? {
        var answer: Any? = "none"
        messenger.send(channel, MethodCodecs.standard.encodeMethodCall(MethodCall(method, null))) { answer = StandardCodec().decodeMessage(it) }
        return answer
    }

    /**
     * Address fixed at layer 1, tree 2 and OTS index 3, varying only the chain index.
     */
    private fun address(chain: Int) = OtsAddress(AddressBuilder().withLayer(1).withTree(2L).also { it.otsIndex = 3; it.chainIndex = chain })

    @Test
    fun squaringMatrixRowsAreEvenPowersAndCacheIsTheirInverse() {
        // Worked case: modulo 1 + x + x^3 the rows are x^0 = [1], x^2 = [0, 0, 1] and x^4 = x +
        // x^2 = [0, 1, 1]; the loop multiplies cache by those rows using the field's multiply with
        // XOR as addition and expects the identity matrix.
        val bridge = PlatformBridge(field, FieldPolynomial(field, intArrayOf(1, 1, 0, 1)))
        val rows = bridge.holder as Array<FieldPolynomial>
        val inverse = bridge.cache as Array<FieldPolynomial>
        assertEquals(listOf("[1]", "[0, 0, 1]", "[0, 1, 1]"), rows.map { it.toString() })
        for (i in 0..2) for (j in 0..2) {
            val sum = (0..2).fold(0) { acc, k -> acc xor field.multiply(inverse[i].coefficientAt(k), rows[k].coefficientAt(j)) }
            assertEquals(if (i == j) 1 else 0, sum)
        }
    }

    @Test
    fun singularSquaringMatrixThrows() {
        // Modulo x^2 the rows are x^0 = [1] and x^2 = 0, a zero row, so the matrix has no inverse
        // and construction throws.
        val e = assertThrows(ArithmeticException::class.java) { PlatformBridge(field, FieldPolynomial(field, intArrayOf(0, 0, 1))) }
        assertEquals("Squaring matrix is not invertible.", e.message)
    }

    @Test
    fun wotsRejectsNullParamsAndWrongSeeds() {
        // A null params is rejected with the message params == null; the holder is a 32-byte
        // digest-sized array, and a 31-byte public seed is refused.
        assertEquals("params == null", assertThrows(NullPointerException::class.java) { PlatformBridge(null as WotsParams?) }.message)
        val bridge = PlatformBridge(params)
        assertEquals(32, (bridge.holder as ByteArray).size)
        val e = assertThrows(IllegalArgumentException::class.java) { bridge.setSeeds(ByteArray(32), ByteArray(31)) }
        assertEquals("size of publicSeed needs to be equal to size of digest", e.message)
    }

    @Test
    fun computeChainHashesKeyedStepsAndChecksItsInput() {
        val bridge = PlatformBridge(params)
        val publicSeed = ByteArray(32) { 7 }
        bridge.setSeeds(ByteArray(32), publicSeed)
        val start = ByteArray(32) { it.toByte() }
        // Zero steps returns the very input array. One step XORs the start with a mask from the
        // public seed and the address with key-and-mask 1, then hashes it under a key from the
        // address as given; 16 steps or a 31-byte start are rejected.
        assertSame(start, bridge.computeChain(start, 0, address(4)))
        val hash = KeyedHash(32, "SHA-256")
        val key = hash.prf(publicSeed, address(4).toByteArray())
        val mask = hash.prf(publicSeed, OtsAddress(AddressBuilder().withLayer(1).withTree(2L).also { it.otsIndex = 3; it.chainIndex = 4 }.withKeyAndMask(1)).toByteArray())
        val expected = hash.coreHash(key, 0, ByteArray(32) { (start[it].toInt() xor mask[it].toInt()).toByte() })
        assertArrayEquals(expected, bridge.computeChain(start, 1, address(4)))
        assertThrows(IllegalArgumentException::class.java) { bridge.computeChain(start, 16, address(4)) }
        assertThrows(IllegalArgumentException::class.java) { bridge.computeChain(ByteArray(31), 1, address(4)) }
    }

    @Test
    fun publicKeysAreChainEndsOfSecretSeededStarts() {
        val bridge = PlatformBridge(params)
        val secret = ByteArray(32) { 1 }
        bridge.setSeeds(secret, ByteArray(32) { 2 })
        // Worked case: chain 5 starts from the secret-seeded PRF of 5 as a 32-byte big-endian
        // value and, after 15 steps at chain index 5, must equal chain end 5 of the 67.
        val key = bridge.generatePublicKeys(address(0))
        assertEquals(67, key.chainEnds.size)
        val start = KeyedHash(32, "SHA-256").prf(secret, toBytesBigEndian(32, 5))
        assertArrayEquals(bridge.computeChain(start, 15, address(5)), key.chainEnds[5])
    }

    @Test
    fun chainValueIgnoresChainHashAndMaskFields() {
        val bridge = PlatformBridge(params)
        val seed = ByteArray(32) { 9 }
        val plain = OtsAddress(AddressBuilder().withLayer(1).withTree(2L).also { it.otsIndex = 3 })
        val busy = OtsAddress(AddressBuilder().withLayer(1).withTree(2L).also { it.otsIndex = 3; it.chainIndex = 8; it.hashIndex = 2 }.withKeyAndMask(1))
        // The result equals the PRF of an address with only layer, tree and OTS index set, so
        // chain index 8, hash index 2 and key-and-mask 1 have no effect on it.
        assertArrayEquals(KeyedHash(32, "SHA-256").prf(seed, plain.toByteArray()), bridge.deriveChainValue(seed, busy))
    }

    @Test
    fun convertTypeMapsPrimitivesVoidNullAndRejectsOtherNodes() {
        // Primitives map to their Kotlin types, void to Unit and a null node to Any?; any other
        // node kind throws UnsupportedOperationException.
        assertEquals("Int", types.convertType(ReflectPrimitive(Int::class.javaPrimitiveType!!), common).toString())
        assertEquals("Unit", types.convertType(ReflectPrimitive(Void.TYPE), common).toString())
        assertEquals("Any?", types.convertType(null, common).toString())
        assertThrows(UnsupportedOperationException::class.java) { types.convertType(object : TypeNode {}, common) }
    }

    @Test
    fun convertTypeMakesClassesFlexibleAndRawTypesRawFlexible() {
        // Java class types become flexible ranges from a mutable non-null lower bound to a
        // read-only nullable upper bound, with String arguments flexible too; a raw List becomes a
        // RawFlexibleType printed with raw.
        assertEquals("(MutableList<(String..String?)>..List<(String..String?)>?)", types.convertType(reflectTypeOf(sig("list")), common).toString())
        val raw = types.convertType(reflectTypeOf(java.util.List::class.java), common)
        assertTrue(raw is RawFlexibleType)
        assertEquals("raw (MutableList<Any?>..List<*>?)", raw.toString())
    }

    @Test
    fun superWildcardOnAReadOnlyCollectionGivesTheMutableOne() {
        // A super wildcard on List keeps MutableList with an in argument for both bounds, rather
        // than the read-only List upper bound seen in the plain list case.
        assertEquals(
            "(MutableList<in (String..String?)>..MutableList<in (String..String?)>?)",
            types.convertType(reflectTypeOf(sig("superList")), common).toString()
        )
    }

    @Test
    fun wildcardsKeepABoundOnlyWhereTheParameterVarianceAgrees() {
        // Comparable's parameter takes in-arguments, so ? extends Number disagrees and collapses
        // to a star, while ? super Number keeps Number as the argument.
        val attrs = TypeHelpers.attributesOf(1, false, false, null, 0)
        val extends = parameterized(Comparable::class.java, wildcard(Number::class.java, null))
        assertEquals("Comparable<*>", types.convertType(reflectTypeOf(extends), attrs).toString())
        val superType = parameterized(Comparable::class.java, wildcard(Any::class.java, Number::class.java))
        assertEquals("Comparable<(Number..Number?)>", types.convertType(reflectTypeOf(superType), attrs).toString())
    }

    @Test
    fun argumentCountMismatchGivesErrorArguments() {
        val attrs = TypeHelpers.attributesOf(1, false, false, null, 0)
        // Two arguments for List's single parameter E give an error-type argument naming E instead
        // of a partial match.
        assertEquals(
            "MutableList<[Error type: Missed type argument for type parameter E]>",
            types.convertType(reflectTypeOf(parameterized(java.util.List::class.java, String::class.java, String::class.java)), attrs).toString()
        )
    }

    @Test
    fun unresolvedTypeParameterAndMissingClassifierFail() {
        // An unresolvable type variable becomes an error type, while a classifier wrapping an
        // unknown Type implementation throws with that type's toString in the message.
        assertEquals("[Error type: Unresolved java class T]", types.convertType(reflectTypeOf(sig("param")), common).toString())
        val e = assertThrows(UnsupportedOperationException::class.java) {
            types.toKotlinType(ReflectClassifierType(object : java.lang.reflect.Type { override fun toString() = "Odd" }), common, null)
        }
        assertEquals("Type not found: Odd", e.message)
    }

    @Test
    fun classInAnnotationParameterBecomesAPlaceholderKClass() {
        // With the annotation flag set, Class<String> converts to KClass with a flexible String
        // argument.
        val annotation = TypeHelpers.attributesOf(2, true, false, null, 0)
        assertEquals("KClass<(String..String?)>", types.convertType(reflectTypeOf(sig("cls")), annotation).toString())
    }

    @Test
    fun convertArrayTypeHandlesPrimitiveObjectAndAnnotationArrays() {
        // Primitive arrays map to flexible IntArray and object arrays to Array<…>..Array<out …>?;
        // annotation attributes give a non-flexible Array whose out projection follows the last
        // argument.
        assertEquals("(IntArray..IntArray?)", types.convertType(reflectTypeOf(IntArray::class.java), common).toString())
        val strings = reflectTypeOf(Array<String>::class.java) as ReflectArrayType
        assertEquals("(Array<(String..String?)>..Array<out (String..String?)>?)", types.convertArrayType(strings, common, false).toString())
        val annotation = TypeHelpers.attributesOf(2, true, false, null, 0)
        assertEquals("Array<String>", types.convertArrayType(strings, annotation, false).toString())
        assertEquals("Array<out String>", types.convertArrayType(strings, annotation, true).toString())
    }

    @Test
    fun resolveClassMemoisesPlaceholderClasses() {
        // Asking twice for the same id and parameter count returns the same object, which carries
        // two type parameters and the fully qualified name a.b.C.
        val notFound = PlatformBridge(storage, module)
        val id = ClassIdentifier(QualifiedName("a.b"), SimpleName.of("C"))
        val first = notFound.resolveClass(id, listOf(2))
        assertSame(first, notFound.resolveClass(id, listOf(2)))
        assertEquals(2, first.typeConstructor().parameters.size)
        assertEquals(QualifiedName("a.b.C"), first.fqName)
    }

    @Test
    fun enumEntriesAreIndexedByNameInOrderWithLaterDuplicatesWinning() {
        val a = EnumEntryProto(0)
        val b = EnumEntryProto(1)
        val a2 = EnumEntryProto(0)
        // Worked case: name indices 0, 1, 0 give A, B, A; the host map keeps first-insertion order
        // A then B but maps A to the later a2. The memo function finds B's entry, and the lazy
        // holder is the name set.
        val bridge = PlatformBridge(DeserializedClassDesc(ClassProto(listOf(a, b, a2)), DeserializationContext(NameTable(listOf("A", "B")), storage)))
        val entries = bridge.host as Map<*, *>
        assertEquals(listOf(SimpleName.of("A"), SimpleName.of("B")), entries.keys.toList())
        assertSame(a2, entries[SimpleName.of("A")])
        assertSame(b, (bridge.helper as MemoFunctionImpl).invoke(SimpleName.of("B")))
        assertEquals(setOf(SimpleName.of("A"), SimpleName.of("B")), (bridge.holder as LazyValue).value)
    }

    @Test
    fun networkStatusAndTypeFollowTheActiveNetwork() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Status follows the permission first and then the active network: NO_PERMISSION when
        // denied, CONNECTED when granted, DISCONNECTED once the active network info is null. With
        // Wi-Fi and Ethernet both present the type reads ethernet.
        val bridge = PlatformBridge(app, NoOpLogger.getInstance(), null)
        shadowOf(app).denyPermissions("android.permission.ACCESS_NETWORK_STATE")
        assertEquals(ConnectionStatus.NO_PERMISSION, bridge.connectionStatus)
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE")
        assertEquals(ConnectionStatus.CONNECTED, bridge.connectionStatus)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        assertEquals("ethernet", bridge.connectionType)
        shadowOf(cm).setActiveNetworkInfo(null)
        assertEquals(ConnectionStatus.DISCONNECTED, bridge.connectionStatus)
    }

    @Test
    fun observersRegisterAndUnregisterNetworkCallbacks() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val bridge = PlatformBridge(app, NoOpLogger.getInstance(), null)
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE")
        val observer = IConnectionStatusObserver { }
        // Adding an observer registers one network callback; removing it twice leaves none, and
        // the second removal must not throw.
        assertTrue(bridge.addConnectionStatusObserver(observer))
        assertEquals(1, shadowOf(cm).networkCallbacks.size)
        bridge.removeConnectionStatusObserver(observer)
        bridge.removeConnectionStatusObserver(observer)
        assertEquals(0, shadowOf(cm).networkCallbacks.size)
    }

    private val registry = InstanceRegistry()
    /**
     * Reading this owner's lifecycle throws, so the binding calls below succeed only if they never
     * read it.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
    }
    private val mode = OperatingModeState(0)
    private val cameras = listOf(InternalCamera(CameraDetails("0")), InternalCamera(CameraDetails("1")))
    /**
     * Provider over the mode state and two cameras with ids 0 and 1; each fixture gets an
     * identifier in the shared registry so bridge calls refer to it by id.
     */
    private val provider = CameraProviderHost(CameraRuntime(CameraCoordinator(mode), CameraRepository(cameras)))
    private val providerId = registry.addHostInstance(provider)
    private val selectorId = registry.addHostInstance(LensSelector(1))
    private val previewId = registry.addHostInstance(CameraUseCase("preview"))
    private val analysis = CameraUseCase("analysis")
    private val analysisId = registry.addHostInstance(analysis)

    @Test
    fun bindToLifecycleNeedsAnOwnerAndAnnouncesANewCameraOnce() {
        val bridge = PlatformBridge(messenger, registry, null)
        // Binding with no owner in cache throws IllegalStateException. With an owner, a second
        // bind with the same provider and selector returns the same camera id, the create channel
        // hears of that camera once, and binding state becomes 1; an unknown use case id throws
        // NullPointerException.
        assertThrows(IllegalStateException::class.java) { bridge.bindToLifecycle(providerId, selectorId, listOf(previewId)) }
        bridge.cache = owner
        listen("dev.flutter.pigeon.CameraFlutterApi.create")
        val cameraId = bridge.bindToLifecycle(providerId, selectorId, listOf(previewId))
        assertEquals(cameraId, bridge.bindToLifecycle(providerId, selectorId, listOf(analysisId.toInt())))
        assertEquals(listOf(listOf(cameraId)), received)
        assertEquals(1, provider.bindingState)
        assertTrue(bridge.isUseCaseBound(providerId, analysisId)!!)
        assertThrows(NullPointerException::class.java) { bridge.isUseCaseBound(providerId, 99L) }
    }

    @Test
    fun unbindingRemovesUseCasesExceptInConcurrentMode() {
        val bridge = PlatformBridge(messenger, registry, null)
        bridge.cache = owner
        bridge.bindToLifecycle(providerId, selectorId, listOf(previewId, analysisId))
        // Unbinding preview leaves analysis bound; unbinding all clears both and returns binding
        // state to 0. With mode set to 2, unbinding single use cases throws
        // UnsupportedOperationException.
        bridge.unbindUseCases(providerId, listOf(previewId))
        assertFalse(bridge.isUseCaseBound(providerId, previewId)!!)
        assertTrue(bridge.isUseCaseBound(providerId, analysisId)!!)
        bridge.unbindAllUseCases(providerId)
        assertFalse(bridge.isUseCaseBound(providerId, analysisId)!!)
        assertEquals(0, provider.bindingState)
        mode.mode = 2
        assertThrows(UnsupportedOperationException::class.java) { bridge.unbindUseCases(providerId, listOf(analysisId)) }
    }

    @Test
    fun availableCameraInfosKeepRepositoryOrderAndAnnounceNewOnes() {
        val bridge = PlatformBridge(messenger, registry, null)
        listen("dev.flutter.pigeon.CameraInfoFlutterApi.create")
        // Ids follow the repository's camera order and repeat on a second call, while each info is
        // announced to the create channel once; a provider built with null throws
        // NullPointerException.
        val ids = bridge.getAvailableCameraInfos(providerId)
        assertEquals(listOf(registry.identifierFor(cameras[0].cameraInfo()), registry.identifierFor(cameras[1].cameraInfo())), ids)
        assertEquals(ids, bridge.getAvailableCameraInfos(providerId))
        assertEquals(ids.map { listOf(it) }, received)
        val bare = registry.addHostInstance(CameraProviderHost(null))
        assertThrows(NullPointerException::class.java) { bridge.getAvailableCameraInfos(bare) }
    }

    @Test
    fun getPlanesSendsEachNewPlaneOnceAndConsumesItsBuffer() {
        val bridge = PlatformBridge(messenger, registry)
        val buffer = ByteBuffer.wrap(byteArrayOf(1, 2, 3))
        val image = CameraImage(listOf(ImagePlane(buffer, 3, 1)))
        val imageId = registry.addHostInstance(image)
        listen("dev.flutter.pigeon.PlaneProxyFlutterApi.create")
        // The plane message carries its id, the plane's bytes, then 3 and 1 from the ImagePlane as
        // Longs; reading the bytes empties the buffer, and the repeat call sends nothing new.
        val ids = bridge.getPlanes(imageId)
        assertEquals(ids, bridge.getPlanes(imageId))
        assertEquals(1, received.size)
        val sent = received[0] as List<*>
        assertEquals(listOf(ids[0], 3L, 1L), listOf(sent[0], sent[2], sent[3]))
        assertArrayEquals(byteArrayOf(1, 2, 3), sent[1] as ByteArray)
        assertEquals(0, buffer.remaining())
    }

    @Test
    fun basicChannelSendsThroughItsCodecAndHandlersCanBeCleared() {
        val server = PlatformBridge(messenger, "chan", StandardCodec())
        server.setMessageHandler(ChannelHandler { message, reply -> reply.reply("got $message") })
        val replies = ArrayList<Any?>()
        val client = PlatformBridge(messenger, "chan", StandardCodec())
        // The first message is encoded, answered by the server's handler as got [1] and decoded;
        // after the handler is cleared the second reply is null, and a null callback is accepted.
        client.sendMessage(listOf(1L), { replies += it })
        server.setMessageHandler(null)
        client.sendMessage("again", { replies += it })
        client.sendMessage("no reply", null)
        assertEquals(listOf("got [1]", null), replies)
    }

    @Test
    fun basicChannelWithATaskQueueSetsItsHandlerOnThatQueue() {
        val queues = ArrayList<QueueHandle?>()
        val recording = object : EngineMessenger() {
            override fun setHandlerWithQueue(channel: String, handler: BinaryHandler?, queue: QueueHandle?) { queues += queue }
        }
        val queue = QueueHandle()
        // Supplying a task queue routes handler setup through setHandlerWithQueue with that exact
        // queue.
        PlatformBridge(recording, "chan", StandardCodec(), queue, 12).setMessageHandler(ChannelHandler { _, _ -> })
        assertEquals(listOf(queue), queues)
    }

    @Test
    fun accessibilityChannelIsInstalledAndSemanticsActionsReachTheEngine() {
        val actions = ArrayList<Any?>()
        val jni = object : FlutterJNI() {
            override fun dispatchSemanticsAction(id: Int, action: AccessibilityBridge.Action?) { actions.add(listOf(id, action)) }
            override fun dispatchSemanticsAction(id: Int, action: AccessibilityBridge.Action?, args: Any?) { actions.add(listOf(id, action, args)) }
        }
        // Construction registers a handler on flutter/accessibility, and both dispatch methods
        // forward id, action and optional args to the matching FlutterJNI overload.
        val bridge = PlatformBridge(messenger, jni)
        assertNotNull(messenger.handlerFor("flutter/accessibility"))
        bridge.dispatchSemanticsAction2(3, AccessibilityBridge.Action.TAP)
        bridge.dispatchSemanticsActionWithArgs(4, AccessibilityBridge.Action.LONG_PRESS, "x")
        assertEquals(listOf(listOf(3, AccessibilityBridge.Action.TAP), listOf(4, AccessibilityBridge.Action.LONG_PRESS, "x")), actions)
    }

    @Test
    fun deferredComponentChannelAnswersWithoutAManager() {
        val bridge = PlatformBridge(messenger)
        // Without a deferred component manager, installDeferredComponent is answered with an error
        // whose code is UNAVAILABLE.
        assertTrue(bridge.holder is HashMap<*, *>)
        assertEquals("UNAVAILABLE", (call("flutter/deferredcomponent", "installDeferredComponent") as List<*>)[0])
    }

    @Test
    fun processTextChannelListsTextActionsFromThePackageManager() {
        PlatformBridge(messenger, RuntimeEnvironment.getApplication().packageManager)
        // With Robolectric's package manager queryTextActions finds nothing and replies with an
        // empty map; an unknown method gets a null reply, not the none sentinel.
        assertEquals(listOf(emptyMap<Any, Any>()), call("flutter/processtext", "ProcessText.queryTextActions"))
        assertEquals(null, call("flutter/processtext", "ProcessText.unknown"))
    }

    /**
     * Six providers each yield dep plus its index, so a service's dependency list shows which
     * provider fed each slot.
     */
    private val providers = List(6) { i -> ProviderHandle { "dep$i" } }

    @Test
    fun componentsBuildCallHandlersFromTheirSixProviders() {
        val expected = List(6) { "dep$it" }
        val p = providers
        // Each component kind builds a handler whose service lists the six dependencies in
        // provider order; the secondary bridge reports kind 5 though built with 1, and two
        // handlers it creates share one service.
        assertEquals(expected, PlatformBridge(RootComponent(p[0], p[1], p[2], p[3], p[4], p[5])).createCallHandler().service.dependencies)
        assertEquals(expected, PlatformBridge(PrimaryComponent(p[0], p[1], p[2], p[3], p[4], p[5])).createCallHandler().service.dependencies)
        val secondary = PlatformBridge(SecondaryComponent(p[0], p[1], p[2], p[3], p[4], p[5]), 1)
        assertEquals(5, secondary.kind)
        assertSame(secondary.createCallHandler().service, secondary.createCallHandler().service)
    }

    @Test
    fun kindThreeSkipsInitializeAndKindFourOnlyStores() {
        val component = PrimaryComponent(providers[0], providers[1], providers[2], providers[3], providers[4], providers[5])
        // With an extra string, createCallHandler throws NullPointerException; the
        // handle-and-config constructor has kind 4, keeps itself in cache and the config in host.
        assertThrows(NullPointerException::class.java) { PlatformBridge(component, "extra").createCallHandler() }
        val config = ScopeConfig()
        val stored = PlatformBridge(component, SavedStateHandle(), config)
        assertEquals(4, stored.kind)
        assertSame(stored, stored.cache)
        assertSame(config, stored.host)
    }

    @Test
    fun storageKindsKeepTheirArgumentsInTheirOwnFields() {
        val values = arrayOf("a")
        // Worked cases: the four-argument string form has kind 11 with name, values and label in
        // host, helper and cache; the int form stores 3, 2, 1 in host, helper and holder; one
        // Boolean true stores false, the four-argument Boolean form stores true, and a null
        // Boolean throws.
        val route = PlatformBridge("name", values, "label", null)
        assertEquals(listOf<Any?>(11, "name", values, "label"), listOf(route.kind, route.host, route.helper, route.cache))
        val generic = PlatformBridge(1, 2, 3, 6)
        assertEquals(listOf<Any?>(3, 2, 1), listOf(generic.host, generic.helper, generic.holder))
        assertEquals(false, PlatformBridge(true).holder)
        assertEquals(true, PlatformBridge(true, 1.0, true, 2.0).holder)
        assertThrows(NullPointerException::class.java) { PlatformBridge(null as Boolean?) }
    }
}
