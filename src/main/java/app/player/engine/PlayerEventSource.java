package app.player.engine;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.sdk.dp.core.vod.DPVodManager;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.TTVideoEngine;
import com.text.codec.StringDecoder;

import java.util.Map;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.util2.CryptoUtils;
import app.util2.Logger2;

public class PlayerEventSource extends PlayerBase {
    public float sarRatio = -1.0F;
    public PlaybackParams playbackParams;
    public boolean released = false;
    public TaskQueue taskQueue;
    public TTVideoEngine engine;
    public boolean suspended = false;
    public Runnable playTask = new Runnable() {
        @Override
        public void run() {
            messageHandler.sendEmptyMessageDelayed(1001, 60L);
            TTVideoEngine track = engine;
            if (track != null) {
                try {
                    track.play();
                } catch (Throwable ignored) {
                }
            }
        }
    };
    public final AbstractVideoListener engineListener = new AbstractVideoListener() {

        @Override
        public void onBufferingUpdate(TTVideoEngine videoEngine, int percent) {
            if (suspended) {
                return;
            }
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 0), StringDecoder.decode(new byte[]{}, 79) + percent, null);
        }

        @Override
        public void onCompletion(TTVideoEngine videoEngine) {
            if (suspended) {
                return;
            }
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 219), StringDecoder.decode(new byte[]{}, 94), null);
            if (playerCallback != null) {
                playerCallback.onCompletion();
            }
        }

        @Override
        public void onError(com.ss.ttvideoengine.utils.Error error) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 184), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 91) + error.toString(), null);
            suspended = false;
            if (playerCallback != null) {
                playerCallback.onError(error.code, error.toString(), null);
            }
        }

        @Override
        public void onLoadStateChanged(TTVideoEngine videoEngine, int load) {
            if (suspended) {
                return;
            }
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 213), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 219) + load, null);
            int what = -30;
            if (load == 1) {
                what = -31;
            }
            if (load == 2) {
                what = -32;
            }
            if (load == 3) {
                what = -33;
            }
            if (playerCallback != null) {
                playerCallback.onInfo(what, 0);
            }
        }

        @Override
        public void onPlaybackStateChanged(TTVideoEngine videoEngine, int state) {
            if (suspended) {
                return;
            }
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 247), StringDecoder.decode(new byte[]{}, 19) + state, null);
            int what = -40;
            // message 1001 drives the periodic progress updates
            if (state == 0) {
                messageHandler.removeMessages(1001);
            } else if (state == 1) {
                what = -41;
                messageHandler.sendEmptyMessageDelayed(1001, 60L);
            } else if (state == 2) {
                what = -42;
                messageHandler.removeMessages(1001);
            } else if (state == 3) {
                suspended = true;
                messageHandler.removeMessages(1001);
                what = -43;
            }
            if (playerCallback != null) {
                playerCallback.onInfo(what, 0);
            }
        }

        @Override
        public void onPrepare(TTVideoEngine videoEngine) {
            if (suspended) {
                return;
            }
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 236), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 15), null);
        }

        @Override
        public void onPrepared(TTVideoEngine videoEngine) {
            if (suspended) {
                return;
            }
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 18), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 207), null);
            if (playerCallback != null) {
                playerCallback.onPrepared();
                playerCallback.onVideoSizeChanged(videoEngine.getVideoWidth(), videoEngine.getVideoHeight());
            }
        }

        @Override
        public void onRenderStart(TTVideoEngine videoEngine) {
            if (suspended) {
                suspended = false;
                messageHandler.sendEmptyMessageDelayed(1001, 60L);
                return;
            }

            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 99), StringDecoder.decode(new byte[]{}, 138), null);
            messageHandler.sendEmptyMessageDelayed(1001, 60L);
            if (playerCallback != null) {
                playerCallback.onRenderStart();
            }
        }

        @Override
        public void onSARChanged(int num, int den) {
            String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 171);
            StringBuilder builder = new StringBuilder();
            TextBuilders.appendIntPlain(new byte[]{}, 14, builder, num);
            Logger2.logWarn(tag, builder.append(StringDecoder.decode(new byte[]{}, 68)).append(den).toString(), null);
            try {
                sarRatio = (float) num / (float) den;
            } catch (Throwable e) {
                sarRatio = -1.0F;
            }
        }

        @Override
        public void onStreamChanged(TTVideoEngine videoEngine, int type) {
            if (suspended) {
                return;
            }
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 154), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 70) + type, null);
        }

        @Override
        public void onVideoSizeChanged(TTVideoEngine videoEngine, int width, int height) {
            if (suspended) {
                return;
            }
            String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 85);
            StringBuilder builder = new StringBuilder();
            TextBuilders.appendIntPlain(new byte[]{}, 254, builder, width);
            Logger2.logWarn(tag, builder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 197)).append(height).toString(), null);
            int h = height;
            // correct the height by the sample aspect ratio
            if (sarRatio > 0.0F) {
                h = Math.round((float) height / sarRatio);
                String correctedTag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 72);
                StringBuilder correctedBuilder = new StringBuilder();
                TextBuilders.appendIntPlain(new byte[]{}, 173, correctedBuilder, width);
                Logger2.logWarn(correctedTag, correctedBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 2)).append(h).toString(), null);
            }
            if (playerCallback != null) {
                playerCallback.onVideoSizeChanged(width, h);
            }
        }

        @Override
        public void onVideoStatusException(int status) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 129), StringDecoder.decode(new byte[]{}, 58) + status, null);
            suspended = false;
            if (playerCallback != null) {
                playerCallback.onError(status, StringDecoder.decode(new byte[]{}, 39), null);
            }
        }
    };

    public PlayerEventSource(Context context) {
        if (context != null) {
            context.getApplicationContext();
        }
        taskQueue = new TaskQueue();
        engine = DPVodManager.newPlayer();
        playbackParams = new PlaybackParams();
        playbackParams.setSpeed(1.0F);
        engine.setPlaybackParams(playbackParams);
        engine.setListener(engineListener);
    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what == 1001) {
            if (playerCallback != null) {
                TTVideoEngine track = engine;
                playerCallback.onProgress(track != null ? track.getCurrentPlaybackTime() : 0L);
            }
            messageHandler.sendEmptyMessageDelayed(1001, 60L);
        }
    }

    @Override
    public void release() {
        released = false;
        if (taskQueue != null) {
            taskQueue.clearPendingTasks();
        }
        messageHandler.removeCallbacksAndMessages(null);
        if (engine != null) {
            try {
                engine.release();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void setDataSource(String urlStr, Map<String, String> configuration) {
        suspended = false;
        if (engine == null) {
            return;
        }

        String path = configuration.get(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 228));
        if (TextUtils.isEmpty(path)) {
            path = CryptoUtils.digestToHex(urlStr);
        }

        engine.setDirectUrlUseDataLoader(urlStr, path);
    }

    @Override
    public int getState() {
        TTVideoEngine track = engine;
        if (track != null) {
            int cur = track.getPlaybackState();
            if (cur == 1) {
                return 1;
            }
            if (cur == 2) {
                return 2;
            }
            if (cur == 3) {
                return 3;
            }
        }
        return 0;
    }
}
