package app.dp.widget;

/**
 * 供Presenter持有的View接口
 */
public interface ViewContract {}
