package app.dislike;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

// 不感兴趣弹窗：锚定在点击的视图旁，点选后回调并关闭
public class DislikeDialog extends PopupWindow {

    public interface Callback {
        void onDislike();
    }

    public DislikeDialog(Activity activity, final Callback callback) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView option = new TextView(activity);
        option.setId(R.id.ttdp_dislike_content_view);
        option.setText(R.string.ttdp_dislike_index_dislike_text);
        option.setBackgroundColor(activity.getResources().getColor(R.color.ttdp_dislike_dialog_bg));
        option.setGravity(Gravity.CENTER);
        option.setMinWidth(200);
        option.setMinHeight(96);
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onDislike();
                }
            }
        });
        setContentView(option);
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
