/*
 * Default transform settings: both pivots centred on their own axis, plus two scale factors.
 */
package app.layout.transform;

/**
 * Transform配置
 */
public class TransformConfig implements ItemConfig {

    public PivotSpec pivotX =
            new PivotSpec(0, -1);
    public PivotSpec pivotY =
            new PivotSpec(1, -1);

    public float scaleLarge = 0.8F;

    public float scaleSmall = 0.2F;


}
