/*
 * Collects MemoryTrimmable objects registered through the MemoryTrimmableRegistry contract in a
 * public list that other code can walk to trim them; nulls are ignored.
 */
package app.memory.registry

import com.facebook.common.memory.MemoryTrimmable
import com.facebook.common.memory.MemoryTrimmableRegistry
import java.util.LinkedList

class TrimmableRegistry : MemoryTrimmableRegistry {
    val trimmables = LinkedList<MemoryTrimmable>()

    override fun registerMemoryTrimmable(trimmable: MemoryTrimmable?) {
        if(trimmable != null) {
            trimmables.add(trimmable)
        }
    }

    override fun unregisterMemoryTrimmable(trimmable: MemoryTrimmable?) {
        if(trimmable != null) {
            // remove drops only the first equal entry, so an object registered twice stays listed
            // once.
            trimmables.remove(trimmable)
        }
    }
}
