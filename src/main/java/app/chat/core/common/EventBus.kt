package app.chat.core.common

import java.util.concurrent.CopyOnWriteArrayList

/**
 * In-process publish/subscribe: post hands the event to every listener registered at that moment,
 * on the posting thread.
 */
class EventBus private constructor() {
    fun interface Listener {
        fun onEvent(event: Any)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    fun register(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }

    fun post(event: Any) {
        for (listener in listeners) {
            listener.onEvent(event)
        }
    }

    companion object {
        @JvmStatic
        val instance: EventBus = EventBus()
    }
}
