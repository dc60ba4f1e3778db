package app.base.ui2;

/**
 * 是否在前台中
 *
 */
public interface ForegroundCheck {
    /**
     * 是在前台中
     */
    boolean isForeground();

    /**
     * 是否处理可用状态
     *
     */
    boolean isActive();
}
