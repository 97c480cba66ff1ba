// Stand-in for the metadata proto of one enum entry.
package proto

class EnumEntryProto(val nameIndex: Int)
