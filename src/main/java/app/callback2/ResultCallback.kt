/*
 * Reports the outcome of an operation as either a success code, or a failure code with an optional
 * message.
 */
package app.callback2

interface ResultCallback  {
    fun success(code: Int)
    fun failure(code: Int, msg: String?)
}
