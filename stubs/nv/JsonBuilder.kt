// Stand-in for the JSON library's builder of settings.
package nv

class JsonBuilder {
    @JvmField var a = false
    @JvmField var c = false
    @JvmField var h = false
    @JvmField var j = "type"
}
