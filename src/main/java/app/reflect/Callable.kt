/*
 * Describes something callable with positional arguments or a map of arguments, and exposes its
 * parameters, return type, type parameters, visibility and modifier flags.
 */
package app.reflect

import kotlin.reflect.KVisibility

/**
 * 可调用
 */
public interface Callable<out R> : Annotated {

    /**
     * 调用函数或方法
     */
    public fun call(vararg args: Any?): R

    public fun callBy(args: Map<Any?, Any?>): R

    public val parameters: List<Any?>

    public val returnType: Type

    public val typeParameters: List<Any?>

    public val visibility: KVisibility?

    /**
     * 是否抽象
     */
    public val isAbstract: Boolean

    /**
     * 是否`final`
     */
    public val isFinal: Boolean

    /**
     * 是否为开放
     */
    public val isOpen: Boolean

    /**
     * 是否暂停
     */
    public val isSuspend: Boolean
}
