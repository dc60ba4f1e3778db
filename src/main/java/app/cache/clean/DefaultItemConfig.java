package app.cache.clean;

import android.graphics.Color;

import com.lorbenix.android.R;
import com.t.n.StringDecoder;

import app.config.network.CardPlacement;
import app.config.network.CleanConfig;
import app.decode.Base64Decryptor;
import app.net.util.SpanStyler;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DefaultItemConfig extends WelcomeGuide {
    @Override // app.cache.clean.WelcomeGuide
    public CleanConfig createConfig() {
        SpanStyler selection = SpanStyler.INSTANCE;
        String highlight = StringDecoder.decode(new byte[]{}, 253);
        String fullText = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 126);
        return new CleanConfig(13, StringDecoder.decode(new byte[]{}, 136), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 11), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 178), "", Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 34), StringDecoder.decode(new byte[]{}, 166), StringDecoder.decode(new byte[]{}, 154), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 82), null, 0L, CardPlacement.DEFAULT, selection.applyStylesToFirstMatch(fullText, highlight, 30, Color.parseColor(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 68)), true), false, 0L, "", true, "", "");
    }

    @Override // app.cache.clean.WelcomeGuide
    public List<Integer> getDefaultCodes() {
        List<Integer> codes = super.getDefaultCodes();
        ArrayList<Integer> codes2 = CollectionsKt.arrayListOf(13);
        if (codes != null) {
            codes.addAll(codes2);
        }
        return codes;
    }

    @Override // app.cache.clean.WelcomeGuide
    public int getIconRes() {
        return R.drawable.ceh;
    }
}
