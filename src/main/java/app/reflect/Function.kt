package app.reflect

/**
 * 功能
 */
public interface Function<out R> : Callable<R>, kotlin.Function<R> {

    /**
     * 是否外部
     */
    public val isExternal: Boolean

    /**
     * 是否中缀
     */
    public val isInfix: Boolean

    /**
     * 是否内联
     */
    public val isInline: Boolean

    /**
     * 是否操作
     */
    public val isOperator: Boolean

    /**
     * 是否暂停
     */
    public abstract override val isSuspend: Boolean
}
