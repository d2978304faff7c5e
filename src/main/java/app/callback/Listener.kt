/*
 * Callback pair, invoked when something is shown and again when it is dismissed.
 */
package app.callback

interface Listener {
    fun onShow()
    fun onDismiss()
}
