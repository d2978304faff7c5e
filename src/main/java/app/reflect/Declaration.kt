package app.reflect

/**
 * 声明
 */
public interface Declaration
