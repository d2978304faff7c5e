package app.reflect

/**
 * 命名
 */
public interface Named<T : Any?> : Declaration, Annotated {

    /**
     * 获得名称
     *
     * @return 名称
     */
    abstract fun getName(): String
}
