/*
 * kotlinx.serialization serializer that encodes a BodyEntries as the bare list of its entries,
 * each handled by BulletsSerializer, so no wrapper object appears in the output.
 */
package unnamed

import android.os.Parcelable
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The body's serializer, which BodyCompanion hands out: its entries, each a bullet list, as a JSON list. */
@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object Body : KSerializer<Any?> {
    private val entries = ListSerializer(BulletsSerializer.INSTANCE)

    /**
     * Gives the list's descriptor a new serial name, so the body encodes exactly like the list.
     */
    override val descriptor = SerialDescriptor("FinancialConnectionsGenericInfoScreen.Body", entries.descriptor)

    /**
     * Casts the value, so anything other than a BodyEntries throws ClassCastException.
     */
    override fun serialize(encoder: Encoder, value: Any?) = entries.serialize(encoder, (value as BodyEntries).entries)

    override fun deserialize(decoder: Decoder): Any? = BodyEntries(entries.deserialize(decoder) as List<Parcelable?>)
}
