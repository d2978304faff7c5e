package app.reflect

/**
 * 属性
 */
public interface Property<out V : Any?> : Callable<V> {

    /**
     * 是否常量
     */
    public val isConst: Boolean

    /**
     * 是否延迟初始化
     */
    public val isLateinit: Boolean

    /**
     * 访问器
     */
    public interface Accessor<out V : Any?> : Function<V>
}
