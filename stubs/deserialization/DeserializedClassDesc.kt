// Stand-in for a class descriptor read from metadata, with its proto and context.
package deserialization

import nametables.NameTable
import proto.EnumEntryProto
import storage.StorageHandle

class DeserializedClassDesc(val classProto: ClassProto, val context: DeserializationContext)

class ClassProto(val enumEntryList: List<EnumEntryProto>)

class DeserializationContext(val nameResolver: NameTable, private val storage: StorageHandle) {
    fun storageManager() = storage
}
