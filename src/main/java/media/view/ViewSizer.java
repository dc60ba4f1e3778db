package media.view;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.t.n.StringDecoder;

import app.cache.live.AppContextHolder;
import app.ads.player.control.DrawFragment;
import app.config.remote.ConfigManager;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.util2.DeviceInfo;
import app.util2.DisplayUtil;
import app.util2.Logger2;

/**
 * View 自适应逻辑（供 VideoTextureView 复用）。
 * 根据当前尺寸计算测量布局参数。
 */
public class ViewSizer {

    public int width;
    public int height;

    /**
     * 判断是否匹配特定设备或 1920x1080 屏幕（特殊布局处理）
     */
    public static boolean isFullHd() {
        int sw = DrawFragment.sScreenWidth;
        int sh = DrawFragment.sScreenHeight;
        boolean ready = DeviceInfo.didFetched;
        return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133).equals(DeviceInfo.getBrand()) || (sh == 1920 && sw == 1080);
    }

    /**
     * 根据当前尺寸调整 layoutParams（重力居中，适配全面屏）
     *
     * @param params 原始布局参数
     * @return 调整后的参数
     */
    public ViewGroup.LayoutParams adjustLayoutParams(ViewGroup.LayoutParams params) {
        if (params == null) return params;
        if (params instanceof FrameLayout.LayoutParams) {
            DisplayUtil.fetchAndStoreDisplayMetrics(AppContextHolder.context);
            int shortSide = DisplayUtil.shortSide;
            DisplayUtil.fetchAndStoreDisplayMetrics(AppContextHolder.context);
            int longSide = DisplayUtil.longSide;
            float aspectRatio = longSide / Float.valueOf(shortSide);
            FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams) params;
            fp.gravity = Gravity.CENTER;
            if (aspectRatio >= 2 && width < height) {
                fp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            }
            if (isFullHd() && width > 0 && height > 0) {
                if ((height * shortSide / width) < longSide) {
                    fp.gravity = Gravity.CENTER;
                } else {
                    fp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                }
            }
        }
        return params;
    }

    /**
     * 测量逻辑：根据显示模式、屏幕宽高比和视频尺寸计算 View 尺寸
     *
     * @param widthMeasureSpec  宽测量约束
     * @param heightMeasureSpec 高测量约束
     * @return int[2] {宽, 高}
     */
    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = View.getDefaultSize(width, widthMeasureSpec);
        int measuredHeight = View.getDefaultSize(height, heightMeasureSpec);
        DisplayUtil.fetchAndStoreDisplayMetrics(AppContextHolder.context);
        int shortSide = DisplayUtil.shortSide;
        DisplayUtil.fetchAndStoreDisplayMetrics(AppContextHolder.context);
        int longSide = DisplayUtil.longSide;
        float aspectRatio = longSide / Float.valueOf(shortSide);

        if (width > 0 && height > 0) {
            if (width >= height) {
                Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 14), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 22) + width + StringDecoder.decode(new byte[]{}, 237) + height, null);
                if (aspectRatio < 1) {
                    measuredWidth = Float.valueOf(Float.valueOf(measuredHeight).floatValue() / height * width).intValue();
                } else {
                    measuredHeight = Float.valueOf(Float.valueOf(measuredWidth).floatValue() / width * height).intValue();
                }
            } else {
                if (aspectRatio < 2 || !(ConfigManager.getInstance().settings.displayMode == 1)) {
                    String tag = StringDecoder.decode(new byte[]{}, 167);
                    StringBuilder builder = new StringBuilder();
                    TextBuilders.appendDecodedInt(new byte[]{}, 188, builder, shortSide);
                    Logger2.logWarn(tag, builder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 35)).append(longSide).toString(), null);
                    if (aspectRatio < 1) {
                        measuredWidth = Float.valueOf(Float.valueOf(measuredHeight).floatValue() / height * width).intValue();
                    } else {
                        measuredWidth--;
                        int tmpH = height * measuredWidth / width - 1;
                        if (tmpH < measuredHeight && !isFullHd()) {
                            measuredWidth = measuredWidth * measuredHeight / tmpH;
                        } else {
                            measuredHeight = tmpH;
                        }
                    }
                } else if (aspectRatio >= 2) {
                    int statusBarHeight = DisplayUtil.getStatusBarHeight(AppContextHolder.context);
                    String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 175);
                    StringBuilder builder = new StringBuilder();
                    TextBuilders.appendIntPlain(new byte[]{}, 94, builder, shortSide);
                    TextBuilders.appendIntPlain(new byte[]{}, 66, builder, longSide);
                    Logger2.logWarn(tag, builder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 141)).append(statusBarHeight).toString(), null);
                    measuredWidth--;
                    measuredHeight -= statusBarHeight;
                    int tmpH = height * measuredWidth / width - 1;
                    if (tmpH < measuredHeight) {
                        measuredWidth = measuredWidth * measuredHeight / tmpH;
                    } else {
                        measuredHeight = tmpH;
                    }
                }
            }
        }
        return new int[]{measuredWidth, measuredHeight};
    }
}
