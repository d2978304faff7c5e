package network

/**
 * Values of the terminal and reqSource request headers.
 */
class TerminalProvider {
    companion object {
        fun terminal(): String = "android"

        fun reqSource(): String = "APP"
    }
}
