package app.dp.reflect;

import android.opengl.GLES20;
import android.util.AndroidRuntimeException;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2;
import com.t.n.StringDecoder;

import java.util.concurrent.locks.ReentrantLock;

public class TextureHolder implements GlTexture {

    public interface Owner {
    }

    public Dimensioned refCounter;
    public int textureId;
    public Owner owner;
    public ReentrantLock lock;

    public TextureHolder(int id, Owner owner) {

        GlLog.log2(StringDecoder.decode(new byte[]{}, 230),
                StringDecoder.decode(new byte[]{}, 201) + id);
        this.textureId = id;
        this.owner = owner;
        refCounter = new AtomicRefCounter();
        lock = new ReentrantLock();
    }

    @Override
    public int getWidth() {
        int width = refCounter.getWidth();
        GlLog.log2(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 168),
                this + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 253) + width);
        return width;
    }

    @Override
    public int getHeight() {
        int height = refCounter.getHeight();
        GlLog.log2(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 244),
                this + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 106) + height);
        if (height == 1) {
            GlTextureFactory factory = (GlTextureFactory) owner;
            synchronized (factory.queue) {
                factory.queue.add(this);
                Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 102),
                        StringDecoder.decode(new byte[]{}, 141)
                        + this + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 80) +
                        factory.queue.size());
            }
        } else if (height < 1) {
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, 168)).append(height - 1);
            throw new RuntimeException(new Exception(TextBuilders.appendDecodedRet(new byte[]{}, 38, builder)));
        }
        return 0;
    }

    // Locks the texture for the calling thread; released by delete().
    @Override
    public int getId() {
        if (lock.isHeldByCurrentThread())
            throw new AndroidRuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 94));

        lock.lock();
        return textureId;
    }

    @Override
    public void delete() {
        lock.unlock();
    }

    public void deleteTexture() {
        GlLog.log2(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 120),
                this + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 58) + textureId);
        getId();
        int[] textures = new int[]{textureId};
        GLES20.glDeleteTextures(1, textures, 0);
        lock.unlock();
        GlLog.log2(StringDecoder.decode(new byte[]{}, 38),
                this + StringDecoder.decode(new byte[]{}, 112) + textureId);
    }
}
