package app.reflect

/**
 * 可变属性
 */
public interface MutableProperty<V : Any?> : Property<V>, () -> V {

    /**
     * 获得委托（取决于构建的实现，可能会或可能返回空值）
     *
     * @return 委托（取决于构建的实现，可能会或可能返回空值）
     */
    abstract fun getDelegate(): Any?

    /**
     * 获取访问器
     *
     * @return 访问器
     */
    abstract fun getGetter(): Setter<V>

    /**
     * 可变属性的访问器
     */
    public interface Setter<V : Any?> : Property.Accessor<V>, () -> V
}
