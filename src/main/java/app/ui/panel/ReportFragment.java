package app.ui.panel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.t.n.StringDecoder;

import java.util.HashMap;
import java.util.Objects;

import app.cache.live.ApiConstants;
import app.cache.live.SettingsManager;
import app.cache.live.TimeUtils;
import app.config.data.IndexedText;
import app.config.data.Item;
import app.decode.Base64Decryptor;
import app.dp.widget.AdCallbackHub;
import app.dp.widget.Presenter;
import app.dp.widget.PresenterFragment;
import app.dp.widget.ViewContract;
import app.files.TextBuilders;
import app.http.request2.AsyncRequest;
import app.live.data.LiveStatus;
import app.report.callback.EventReporter;
import app.report.callback.ResultCallback;
import app.report.callback.UrlHelper;
import ad.event.dispatch.EventDispatcher;
import ad.player.response.JsonStringResponseHandler;
import model.ListModel;
import app.util2.CryptoUtils;
import app.util2.DeviceInfo;
import app.util2.DisplayUtil;
import app.util2.Logger2;
import app.util2.NetworkUtils;
import app.util2.StringUtils;
import app.util2.ToastHelper;

/**
 * 举报页
 */
public class ReportFragment extends PresenterFragment implements ViewContract {

    public DPWidgetDrawParams drawParams;

    public RecyclerView reportList;
    public PanelView reportAdapter;
    public EditText descInput;
    public TextView desCount;
    public EditText linkInput;
    public RelativeLayout originalLinkLayout;
    public Button commitButton;

    public int sourceType;
    public String contentId;

    public IndexedText reportItem;
    public Item reportTarget;
    public ReportCallback listener;


    public PanelView.Callback2 adapterListener = new PanelView.Callback2() {

    };

    public interface ReportCallback {
        void onReportResult(boolean success);

        void onItemShown(AdCallbackHub dpWidget);

        void onItemHidden(AdCallbackHub dpWidget);
    }

    public static void notifyReportResult(ReportFragment frag, boolean success) {
        if (frag.drawParams != null && frag.drawParams.mListener != null) {
            long dt = 0;
            if (frag.reportTarget != null) {
                dt = frag.reportTarget.updatedAt;
            }
            HashMap<String, Object> data = new HashMap<>();
            data.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 46), dt);
            if (frag.drawParams != null && frag.drawParams.mListener != null) {
                frag.drawParams.mListener.onDPReportResult(success);
                frag.drawParams.mListener.onDPReportResult(success, data);
                String tag = StringDecoder.decode(new byte[]{}, 189);
                StringBuilder builder = new StringBuilder();
                TextBuilders.appendBoolBuilt(new byte[]{}, 118, builder, success);
                TextBuilders.logMapErrorBuilt(new byte[]{}, 148, builder, data, tag, null);
            }
            if (frag.listener != null) {
                frag.listener.onReportResult(success);
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        if (listener != null) {
            listener.onItemShown(this);
            LiveStatus live = new LiveStatus();
            live.visible = true;
            live.mode = sourceType;
            EventDispatcher.getInstance().dispatch(live);
        }
    }

    @Override
    public void bindViews(View view) {
        view.setPadding(0, DisplayUtil.dpToPx(drawParams.mReportTopPadding), 0, 0);

        reportList = (RecyclerView) findViewById(R.id.ttdp_report_list);
        reportAdapter = new PanelView(getContext(), adapterListener);
        reportList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        reportList.setAdapter(reportAdapter);

        linkInput = (EditText) findViewById(R.id.ttdp_report_original_link);
        linkInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !"".equals(s.toString())) {
                    commitButton.setEnabled(true);
                } else {
                    commitButton.setEnabled(false);
                }
            }
        });
        descInput = (EditText) findViewById(R.id.ttdp_report_complain_des);
        desCount = (TextView) findViewById(R.id.ttdp_report_des_count);
        originalLinkLayout = (RelativeLayout) findViewById(R.id.ttdp_report_original_link_layout);

        descInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                desCount.setText(String.valueOf(s.toString().length()));
            }
        });
        commitButton = (Button) findViewById(R.id.ttdp_btn_report_commit);
        commitButton.setEnabled(false);
        commitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(getContext())) {
                    ToastHelper.showToast(getActivity(), getActivity().getResources().getString(R.string.ttdp_report_fail_tip), DPToastType.NONE);
                    return;
                }

                if (reportItem == null) {
                    return;
                }
                String originalLink = linkInput.getText().toString();

                if (reportItem.index == 321) {
                    if (StringUtils.isEmpty(originalLink)) {
                        ToastHelper.showToast(getActivity(), getActivity().getResources().getString(R.string.ttdp_report_original_link_tip), DPToastType.NONE);
                        return;
                    }

                    boolean isLinkValid = originalLink != null && originalLink.trim().length() != 0 && StringUtils.linkPattern.matcher(originalLink).matches();
                    if (!isLinkValid) {
                        ToastHelper.showToast(getActivity(), getActivity().getResources().getString(R.string.ttdp_report_original_correct_link_tip), DPToastType.NONE);
                        return;
                    }
                }

                if (reportTarget == null) {
                    notifyReportResult(ReportFragment.this, true);
                } else {
                    String report = descInput.getText().toString();
                    EventReporter reporter = EventReporter.getInstance();
                    String reportContentId = contentId;
                    int reportType = reportItem.index;
                    long targetId = reportTarget.updatedAt;
                    ResultCallback callback = new ResultCallback() {

                        @Override
                        public void onSuccess(Object data) {
                            ListModel result = (ListModel) data;
                            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 23), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 191), null);
                            notifyReportResult(ReportFragment.this, true);
                        }

                        @Override
                        public void onError(int code, String msg, @Nullable Object data) {
                            ListModel result = (ListModel) data;
                            notifyReportResult(ReportFragment.this, false);
                            String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 33);
                            StringBuilder builder = new StringBuilder();
                            TextBuilders.appendIntBuiltTwo(new byte[]{}, 140, builder, code);
                            TextBuilders.logErrorWithString(new byte[]{}, 142, builder, msg, tag, null);
                        }
                    };
                    Objects.requireNonNull(reporter);
                    AsyncRequest request = new AsyncRequest();
                    StringBuilder urlBuilder = new StringBuilder().append(UrlHelper.getBaseUrl());
                    request.url = TextBuilders.appendDecodedAndBuild(new byte[]{}, 164, urlBuilder);
                    request.addHeader(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 13), StringDecoder.decode(new byte[]{}, 238));
                    request.addHeader(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 135), CryptoUtils.randomId());
                    HashMap<String, String> params = new HashMap<>();
                    String nonce = CryptoUtils.uuidSuffix();
                    String timestamp = TextBuilders.divideToString(TimeUtils.instance, 1000L);
                    String sign = CryptoUtils.combinedHash(nonce, ApiConstants.salt, timestamp);
                    String token = SettingsManager.getInstance().getToken();
                    params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 234), StringDecoder.decode(new byte[]{}, 238));
                    params.put(StringDecoder.decode(new byte[]{}, 117), String.valueOf(reportType));
                    params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 250), String.valueOf(targetId));
                    params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 191), StringDecoder.decode(new byte[]{}, 16));
                    params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 232), "");
                    params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 120), report);
                    params.put(StringDecoder.decode(new byte[]{}, 22), originalLink);
                    params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 184), "");
                    params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 144), "");
                    params.put(StringDecoder.decode(new byte[]{}, 207), ApiConstants.partnerId);
                    params.put(StringDecoder.decode(new byte[]{}, 227), "");
                    params.put(StringDecoder.decode(new byte[]{}, 102), token);
                    params.put(StringDecoder.decode(new byte[]{}, 227), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 61));
                    params.put(StringDecoder.decode(new byte[]{}, 219), DeviceInfo.getDid());
                    params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 15), "");
                    params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 148), AppLog.getIid());
                    params.put(StringDecoder.decode(new byte[]{}, 100), timestamp);
                    params.put(StringDecoder.decode(new byte[]{}, 19), sign);
                    params.put(StringDecoder.decode(new byte[]{}, 216), nonce);
                    request.params = params;
                    request.enqueue(new JsonStringResponseHandler(callback));
                }
            }
        });
    }

    @Override
    public Object provideContent() {
        return R.layout.ttdp_frag_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (listener != null) {
            listener.onItemHidden(this);
            LiveStatus live = new LiveStatus();
            live.visible = false;
            live.mode = sourceType;
            EventDispatcher.getInstance().dispatch(live);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Presenter createPresenter() {
        return new ReportPresenter();
    }
}
