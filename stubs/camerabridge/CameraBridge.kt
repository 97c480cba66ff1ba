// Stand-in for the camera plug-in's instance registry and Flutter API glue.
package camerabridge

import messaging.ChannelMessenger
import messaging.ChannelReply
import java.util.IdentityHashMap

/** Host objects by id and ids by object identity; new host ids count up from 0. */
class InstanceRegistry {
    private val byId = HashMap<Long, Any>()
    private val ids = IdentityHashMap<Any, Long>()
    private var nextId = 0L

    fun instanceFor(id: Long?): Any? = byId[id]
    fun contains(instance: Any?) = ids.containsKey(instance)
    fun identifierFor(instance: Any?): Long? = ids[instance]

    fun addHostInstance(instance: Any): Long {
        val id = nextId++
        byId[id] = instance
        ids[instance] = id
        return id
    }
}

class PlaneFlutterApi(val messenger: ChannelMessenger?)

/** Hands a Flutter API reply on to its callback. */
class ForwardingReply(private val callback: (Any?) -> Unit, private val kind: Int) : ChannelReply {
    override fun reply(reply: Any?) = callback(reply)
}
