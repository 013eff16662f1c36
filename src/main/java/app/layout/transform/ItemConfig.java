package app.layout.transform;

/**
 * 变换配置的标记接口
 */
public interface ItemConfig {
}
