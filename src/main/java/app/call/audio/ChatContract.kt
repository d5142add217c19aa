/*
 * Declares three empty nested interfaces that type CallAudioController's view, presenter and
 * listener fields.
 */
package app.call.audio

interface ChatContract {
    interface ChatPresenter
    interface ChatView
    interface ChatEventListener
}
