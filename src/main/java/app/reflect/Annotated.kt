package app.reflect

import java.lang.annotation.Annotation

/**
 * 注解
 */
public interface Annotated {

    /**
     * 获得注解`java.lang.annotation.Annotation`列表或空的列表
     *
     * @return 注解`java.lang.annotation.Annotation`列表或空的列表
     */
    public val annotations: List<Annotation>
}
