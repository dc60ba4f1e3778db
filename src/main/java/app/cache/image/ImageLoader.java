package app.cache.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import ads.core.function.Consumer2;
import ads.core.function.TaggedValue;

/**
 * 图片加载接口
 * @description 统一定义图片加载行为，支持预加载、占位图等功能
 */
public interface ImageLoader {

    // =========== 基础加载方法 ===========

    /**
     * 预加载图片
     * @param context 上下文
     * @param url 图片URL
     * @param width 预加载宽度
     * @param height 预加载高度
     * @param callback 加载结果回调
     * @return 是否成功发起预加载
     */
    boolean preloadBitmap(Context context, Object url, int width, int height, Consumer2<TaggedValue<Bitmap>> callback);

    /**
     * 预加载图片
     * @param context 上下文
     * @param url 图片URL
     * @param width 预加载宽度
     * @param height 预加载高度
     * @param callback 加载结果回调
     * @return 是否成功发起预加载
     */
    boolean preloadBitmapSized(Context context, Object url, int width, int height, Consumer2<TaggedValue<Bitmap>> callback);

    /**
     * 加载位图
     * @param context 上下文
     * @param source 图片源（URL/文件/资源）
     * @param width 目标宽度
     * @param height 目标高度
     * @param id 请求标识
     * @param callback 加载结果回调
     * @return 是否成功发起加载
     */
    boolean loadBitmap(Context context, Object source, int width, int height, int id, Consumer2<TaggedValue<Bitmap>> callback);

    // =========== 带占位图加载 ===========

    /**
     * 加载图片到ImageView（带占位图）
     * @param imageView 目标ImageView
     * @param url 图片URL
     * @param placeholder 占位图资源ID
     * @param fallbackImage 加载失败时的占位图资源ID
     * @param width 显示宽度
     * @param height 显示高度
     * @return 是否成功发起加载
     */
    boolean loadIntoView(ImageView imageView, Object url, int placeholder, int fallbackImage, int width, int height);

    /**
     * 加载图片到ImageView（带占位图，裁剪模式）
     * @param imageView 目标ImageView
     * @param url 图片URL
     * @param placeholder 占位图资源ID
     * @param fallbackImage 加载失败时的占位图资源ID
     * @param width 显示宽度
     * @param height 显示高度
     * @param cropParam 裁剪参数
     * @return 是否成功发起加载
     */
    boolean loadIntoViewWithPlaceholder(ImageView imageView, Object url, int placeholder, int fallbackImage, int width, int height, int cropParam);

    // =========== 裁剪加载方法 ===========

    /**
     * 加载裁剪位图到ImageView
     * @param imageView 目标ImageView
     * @param url 图片URL
     * @param placeholder 占位图资源ID
     * @param fallbackImage 加载失败时的占位图资源ID
     * @param width 显示宽度
     * @param height 显示高度
     * @return 是否成功发起加载
     */
    boolean loadIntoViewCropped(ImageView imageView, Object url, int placeholder, int fallbackImage, int width, int height);
}
