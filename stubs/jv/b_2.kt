// Stand-in for the obfuscated serializer type: kotlinx-serialization's KSerializer.
package jv

interface b_2 : kotlinx.serialization.KSerializer<Any?>
