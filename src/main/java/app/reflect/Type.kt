package app.reflect

/**
 * 类型
 */
public interface Type : Annotated
