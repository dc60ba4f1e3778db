package app.dp.reflect;

import android.annotation.TargetApi;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Message;
import android.view.Surface;

import app.base.util.text.codec.TextDecoder;

import com.t.n.StringDecoder;

import java.util.Map;

/**
 * @description: 渲染
 */
@TargetApi(18)
public class ConfigDefaults extends AppHolder {

    public ConfigDefaults(boolean mShouldClamp, int mShaderRes) {

        super(mShouldClamp, mShaderRes);
        TextDecoder.decode(new byte[]{}, 20);
        TextDecoder.decode(new byte[]{}, 217);
        StringDecoder.decode(new byte[]{}, 69);
        StringDecoder.decode(new byte[]{}, 178);
    }

    public ReflectBridge bridge;
    public int mode;
    public boolean pendingReset;

    {
        pendingReset = false;
        bridge = null;
        mode = 3;
    }

    /**
     * 3 step:  glUseProgram(program);  glGetAttribLocation(program, name);  glGetUniformLocation(program, name);
     */

    @Override
    public void onInit() {

        if (shaderProgram == -1) {
            return;
        }

        imageId = ShaderUtil.linkProgram(ShaderUtil.compileShader(GLES20.GL_VERTEX_SHADER, TextDecoder.decode(new byte[]{}, 97)), ShaderUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, StringDecoder.decode(new byte[]{}, 119)), null);
        GLES20.glUseProgram(imageId);

        frameCount = GLES20.glGetAttribLocation(imageId, StringDecoder.decode(new byte[]{}, 37));
        if (frameCount == -1) {
            recordError(0, StringDecoder.decode(new byte[]{}, 171));
        } else {
            creationTime = GLES20.glGetAttribLocation(imageId, TextDecoder.decode(new byte[]{}, 30));
            if (creationTime == -1) {
                recordError(0, StringDecoder.decode(new byte[]{}, 33));
            } else {
                surfaceCount = GLES20.glGetUniformLocation(imageId, StringDecoder.decode(new byte[]{}, 44));
                if (surfaceCount == -1) {
                    recordError(0, StringDecoder.decode(new byte[]{}, 85));
                }
            }
        }

        if (volatileExternalSucc) {
            textureId = ShaderUtil.linkProgram(ShaderUtil.compileShader(GLES20.GL_VERTEX_SHADER, StringDecoder.decode(new byte[]{}, 40)), ShaderUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, StringDecoder.decode(new byte[]{}, 191)), null);
            GLES20.glUseProgram(textureId);

            drawCount = GLES20.glGetAttribLocation(textureId, TextDecoder.decode(new byte[]{}, 242));
            if (drawCount == -1) {
                recordError(0, StringDecoder.decode(new byte[]{}, 96));
            } else {
                bufferCount = GLES20.glGetAttribLocation(textureId, StringDecoder.decode(new byte[]{}, 69));
                if (bufferCount == -1) {
                    recordError(0, TextDecoder.decode(new byte[]{}, 183));
                }
            }
        }
    }

    @Override
    public synchronized void stopThread() {

        super.stopThread();
    }

    @Override
    public boolean onPrepareRequest(Resource eglSurfaceTexture) {

        if (eglSurfaceTexture == null) {
            GlLog.log2(TAG, TextDecoder.decode(new byte[]{}, 249));
            return false;
        }
        try {
            eglSurfaceTexture.lock.lock();
            if (!eglSurfaceTexture.released) {
                /*
                 *  updateTexImage(...):
                 *  release最后一个frame 和 acquire最新的frame
                 */
                eglSurfaceTexture.updateTexImage();
            } else {
                GlLog.log2(TAG, StringDecoder.decode(new byte[]{}, 0));
                return false;
            }
        } finally {
            eglSurfaceTexture.lock.unlock();
        }

        if (eglSurfaceTexture.isInvalidError) {
            GlLog.log2(TAG, StringDecoder.decode(new byte[]{}, 137) + eglSurfaceTexture + StringDecoder.decode(new byte[]{}, 225));
            return false;
        }

        boolean isEglPrepared = eglSurfaceTexture.surfaceBound && (eglSurfaceTexture.eglSurface != EGL14.EGL_NO_SURFACE) ? true : false;
        if (!isEglPrepared) {
            if (eglSurfaceTexture.surface == null) {
                GlLog.log2(TAG, TextDecoder.decode(new byte[]{}, 180) + eglSurfaceTexture + StringDecoder.decode(new byte[]{}, 138));
                return false;
            } else if (!handler.hasMessages(4)) {
                GlLog.log2(TAG, StringDecoder.decode(new byte[]{}, 124) + eglSurfaceTexture + TextDecoder.decode(new byte[]{}, 204));
                if (!eglSurfaceTexture.recreateSurface(false, EGL14.EGL_NO_SURFACE)) {
                    GlLog.log2(TAG, TextDecoder.decode(new byte[]{}, 238) + eglSurfaceTexture + TextDecoder.decode(new byte[]{}, 241));
                    return false;
                }
            }
        }

        final GlTexture tex = eglSurfaceTexture.texture;
        final int resId = tex.getId();

        boolean isExternalTex = false;
        int imageTexId = resId;

        // 模式 0/1 且支持外部纹理时，尝试通过桥接获取纹理
        if (mode == 0 || 1 == mode) {
            if (volatileExternalSucc && eglSurfaceTexture.descMood == 1) {
                imageTexId = resolveTexture(resId, eglSurfaceTexture, true);
                if (imageTexId != -1) {
                    isExternalTex = true;
                    GlLog.log2(TAG, StringDecoder.decode(new byte[]{}, 232));
                } else {
                    GlLog.log2(TAG, TextDecoder.decode(new byte[]{}, 99));
                    imageTexId = resId;
                }
            }
        }

        boolean isDrawClear = false;
        for (Map.Entry<Surface, EGLSurface> entry : eglSurfaceTexture.surfaceMap.entrySet()) {
            EGLSurface nativeEglSurface = entry.getValue();
            eglSurfaceTexture.makeCurrent(nativeEglSurface);
            drawFrame(imageTexId, eglSurfaceTexture, isExternalTex, eglSurfaceTexture.queryHeight(nativeEglSurface), eglSurfaceTexture.queryWidth(nativeEglSurface));
            eglSurfaceTexture.swapBuffers(nativeEglSurface);
            isDrawClear = true;
        }

        if (!eglSurfaceTexture.matchesNonce(lastFrameTime)) {
            isEglPrepared = eglSurfaceTexture.surfaceBound && (eglSurfaceTexture.eglSurface != EGL14.EGL_NO_SURFACE) ? true : false;
            if (!isEglPrepared) {
                GlLog.log2(TAG, StringDecoder.decode(new byte[]{}, 222) + eglSurfaceTexture + TextDecoder.decode(new byte[]{}, 129) + lastFrameTime + StringDecoder.decode(new byte[]{}, 118) + eglSurfaceTexture.creationNonce);
                tex.delete();
                return false;
            } else {
                GlLog.log2(TAG, TextDecoder.decode(new byte[]{}, 33) + eglSurfaceTexture);
                eglSurfaceTexture.bindOwnSurface();

                lastFrameTime = eglSurfaceTexture.creationNonce;
                GlLog.log2(TAG, StringDecoder.decode(new byte[]{}, 3) + lastFrameTime);
            }
        } else if (isDrawClear) {
            eglSurfaceTexture.bindOwnSurface();
        }

        final int drawHeight = eglSurfaceTexture.queryHeight(eglSurfaceTexture.eglSurface);
        if (eglSurfaceTexture.cachedHeight != drawHeight) {
            eglSurfaceTexture.cachedHeight = drawHeight;
        }
        final int drawHeight2 = eglSurfaceTexture.cachedHeight;

        final int drawWidth = eglSurfaceTexture.queryWidth(eglSurfaceTexture.eglSurface);
        if (eglSurfaceTexture.cachedWidth != drawWidth) {
            eglSurfaceTexture.cachedWidth = drawWidth;
        }
        final int drawWidth2 = eglSurfaceTexture.cachedWidth;

        drawFrame(imageTexId, eglSurfaceTexture, isExternalTex, drawHeight2, drawWidth2);

        tex.delete();
        return (GLES20.glGetError() == GLES20.GL_NO_ERROR) ? true : false;
    }

    // 释放桥接
    @Override
    public void onPrepare() {

        if (bridge != null) {
            GlLog.log2(TAG, StringDecoder.decode(new byte[]{}, 203));
            bridge.release();
            bridge = null;
        }
    }

    // 解析纹理并调用 ReflectBridge 的绘制方法
    public final int resolveTexture(final int resId, final Resource eglSurfaceTexture, final boolean shader2D) {
        final int eventId = eglSurfaceTexture.eventId;
        final int reqId = eglSurfaceTexture.layerIndex;
        final ReflectBridge tmpBridge = bridge;

        if (tmpBridge == null) {
            if (pendingReset) {
                pendingReset = false;
                eglSurfaceTexture.postEvent(1);
            }
            return -1;
        }

        if (!eglSurfaceTexture.hasConfig(eventId, reqId)) {
            return -1;
        }

        eglSurfaceTexture.getTransformMatrix(transformMatrix);

        if (tmpBridge.instance == null || tmpBridge.drawMethod == null) {
            tmpBridge.resolveMethods();
        }
        final int lastResId;
        final Integer intTex = (Integer) tmpBridge.invokeMethod(tmpBridge.drawMethod, tmpBridge.instance, resId, eventId, reqId, transformMatrix, shader2D);
        lastResId = (intTex != null) ? intTex : -1;

        if (lastResId == -1) {
            GlLog.log2(TAG, StringDecoder.decode(new byte[]{}, 109));
            eglSurfaceTexture.postEvent(2);
            return -1;
        }

        // 反射调用，反馈纹理Id
        if (tmpBridge.instance == null || tmpBridge.releaseMethod == null) {
            tmpBridge.resolveMethods();
        }
        final Integer FRAME_CALLBACK = (Integer) tmpBridge.invokeMethod(tmpBridge.releaseMethod, tmpBridge.instance);
        final int FRAME_backup = (FRAME_CALLBACK != null) ? FRAME_CALLBACK : -1;

        return FRAME_backup;
    }

    @Override
    public void onDestroy() {

        GlLog.log2(TAG, StringDecoder.decode(new byte[]{}, 94));

        if (imageId > 0) {
            GLES20.glDeleteProgram(imageId);
        }

        if (textureId > 0) {
            GLES20.glDeleteProgram(textureId);
        }
    }

    // 处理自定义消息
    @Override
    public void onCustomMessage(Message msg) {

        int targetId;
        switch (targetId = msg.what) {
            case 25: {
                final Bundle bundle = msg.getData();
                final Surface surface = (Surface) bundle.getParcelable(TextDecoder.decode(new byte[]{}, 191));
                final Resource inst = (Resource) bundle.getSerializable(StringDecoder.decode(new byte[]{}, 241));

                switch (msg.arg1) {
                    case 1: {
                        // 为新的 Surface 创建 EGLSurface 并加入映射
                        GlLog.log2(StringDecoder.decode(new byte[]{}, 84), StringDecoder.decode(new byte[]{}, 231) + inst + TextDecoder.decode(new byte[]{}, 71) + surface + StringDecoder.decode(new byte[]{}, 100) + inst.surfaceMap.size());
                        if (surface != null && !inst.surfaceMap.containsKey(surface)) {
                            final EGLSurface eglSurface = inst.createSurface(surface);
                            inst.surfaceMap.put(surface, eglSurface);
                            GlLog.log2(StringDecoder.decode(new byte[]{}, 145), TextDecoder.decode(new byte[]{}, 56) + inst + StringDecoder.decode(new byte[]{}, 194) + eglSurface + StringDecoder.decode(new byte[]{}, 7) + inst.surfaceMap.size());
                        }

                        break;
                    }
                    case 2: {
                        // 销毁 Surface 对应的 EGLSurface 并移出映射
                        GlLog.log2(TextDecoder.decode(new byte[]{}, 74), StringDecoder.decode(new byte[]{}, 24) + inst + StringDecoder.decode(new byte[]{}, 56) + surface + StringDecoder.decode(new byte[]{}, 39) + inst.surfaceMap.size());
                        final EGLSurface eglSurface = inst.surfaceMap.get(surface);
                        if (eglSurface != null) {
                            if (eglSurface != EGL14.EGL_NO_SURFACE) {
                                EGL14.eglDestroySurface(inst.eglDisplay, eglSurface);
                            }
                            inst.surfaceMap.remove(surface);
                        }
                        GlLog.log2(TextDecoder.decode(new byte[]{}, 212), TextDecoder.decode(new byte[]{}, 236) + inst + TextDecoder.decode(new byte[]{}, 205) + eglSurface + TextDecoder.decode(new byte[]{}, 221) + inst.surfaceMap.size());

                        break;
                    }
                    case 3: {
                        inst.destroyAllSurfaces();

                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 12: {
                final Bundle data = msg.getData();
                if (data == null) {
                    GlLog.log2(TAG, StringDecoder.decode(new byte[]{}, 202));
                    break;
                }
                final int rtc = data.getInt(StringDecoder.decode(new byte[]{}, 45));
                final int drawWidth = data.getInt(StringDecoder.decode(new byte[]{}, 101));
                final int drawHeight = data.getInt(StringDecoder.decode(new byte[]{}, 233));

                final String vldLoad = (String) data.getSerializable(TextDecoder.decode(new byte[]{}, 133));
                final String vldReflect = (String) data.getSerializable(TextDecoder.decode(new byte[]{}, 103));
                final String vldFunc = (String) data.getSerializable(StringDecoder.decode(new byte[]{}, 193));

                if (vldLoad == null || vldLoad.isEmpty() || vldReflect == null || vldReflect.isEmpty() || vldFunc == null || vldFunc.isEmpty()) {
                    GlLog.log2(TAG, TextDecoder.decode(new byte[]{}, 157));
                    break;
                } else {
                    if (mode == rtc) { /* Nothing to do */ } else {
                        if (bridge != null) {
                            GlLog.log2(TAG, TextDecoder.decode(new byte[]{}, 136));
                            bridge.release();
                            bridge = null;
                        }
                        GlLog.log2(TAG, TextDecoder.decode(new byte[]{}, 43));
                        bridge = new ReflectBridge();
                        if (drawWidth > 0 && drawHeight > 0) {
                            if (bridge.instance == null || bridge.renderMethod == null) {
                                bridge.resolveMethods();
                            }
                            final Object ro = bridge.invokeMethod(bridge.renderMethod, bridge.instance, vldLoad, rtc, true, drawHeight, drawWidth);
                            if (!(ro != null ? (boolean) ro : false)) {
                                pendingReset = true;
                                GlLog.log2(TAG, TextDecoder.decode(new byte[]{}, 82));
                                bridge.release();
                                bridge = null;
                                return;
                            }
                        } else {
                            if (bridge.instance == null || bridge.loadMethod == null) {
                                bridge.resolveMethods();
                            }
                            final Object ro = bridge.invokeMethod(bridge.loadMethod, bridge.instance, vldLoad, rtc, true);
                            if (!(ro != null ? (boolean) ro : false)) {
                                pendingReset = true;
                                GlLog.log2(TAG, TextDecoder.decode(new byte[]{}, 148));
                                bridge.release();
                                bridge = null;
                                return;
                            }
                        }
                        mode = rtc;
                        GlLog.log2(TAG, TextDecoder.decode(new byte[]{}, 30));
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    // 处理实际的渲染
    public final void drawFrame(int resId, Resource eglSurfaceTexture, boolean shader2D, int height, int width) {

        if (!shader2D) {
            GLES20.glUseProgram(imageId);
            eglSurfaceTexture.getTransformMatrix(transformMatrix);
        } else {
            GLES20.glUseProgram(textureId);
        }

        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glViewport(0, 0, width, height);

        if (!shader2D) {
            // 顶点坐标处理， 坐标转换缓冲区
            vertexBuffer.position(0);
            GLES20.glVertexAttribPointer(frameCount, 3, GLES20.GL_FLOAT, false, 12, vertexBuffer);
            GLES20.glEnableVertexAttribArray(frameCount);

            // 坐标处理，坐标转换缓冲区
            textureBuffer.position(0);
            GLES20.glVertexAttribPointer(creationTime, 2, GLES20.GL_FLOAT, false, 8, textureBuffer);
            GLES20.glEnableVertexAttribArray(creationTime);

            // Uniform变量修改
            GLES20.glUniformMatrix4fv(surfaceCount, 1, false, transformMatrix, 0);

            // 绑定外部纹理
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, resId);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

            // 设置纹理顶点数
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

            // 解绑纹理
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);

            // 禁用属性数组
            GLES20.glDisableVertexAttribArray(frameCount);
            GLES20.glDisableVertexAttribArray(creationTime);
        } else {
            // 顶点坐标处理， 坐标转换缓冲区
            vertexBuffer.position(0);
            GLES20.glVertexAttribPointer(drawCount, 3, GLES20.GL_FLOAT, false, 12, vertexBuffer);
            GLES20.glEnableVertexAttribArray(drawCount);

            // 坐标处理，坐标转换缓冲区
            textureBuffer.position(0);
            GLES20.glVertexAttribPointer(bufferCount, 2, GLES20.GL_FLOAT, false, 8, textureBuffer);
            GLES20.glEnableVertexAttribArray(bufferCount);

            // 绑定 2D 纹理
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, resId);

            // 设置纹理顶点数
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

            // 解绑纹理
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

            // 禁用属性数组
            GLES20.glDisableVertexAttribArray(drawCount);
            GLES20.glDisableVertexAttribArray(bufferCount);
        }
    }
}
