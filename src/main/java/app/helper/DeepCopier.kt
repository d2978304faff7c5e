/*
 * Copies an object graph by writing it with Java serialization into an in-memory byte array, then
 * reading a new instance back from those bytes.
 */
package app.helper

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class DeepCopier<T> {

    /**
    深拷贝
    该类是一个模板类，使用的时候，需要直接传一个模板变量实例
     */
    fun deepCopy(obj: T): T{
        try {
            ByteArrayOutputStream().run {
                ObjectOutputStream(this).writeObject(obj)

                ByteArrayInputStream(this.toByteArray()).run {
                    // The cast is unchecked, and every object reachable from obj must be
                    // Serializable or writeObject throws.
                    return ObjectInputStream(this).readObject() as T
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure is printed and rethrown to the caller.
            throw e
        }
    }

}
