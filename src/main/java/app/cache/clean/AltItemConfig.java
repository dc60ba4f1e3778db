package app.cache.clean;

import com.lorbenix.android.R;
import com.t.n.StringDecoder;

import app.config.network.CardPlacement;
import app.config.network.CleanConfig;
import app.decode.Base64Decryptor;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AltItemConfig extends ConsentDialog {
    @Override // app.cache.clean.ConsentDialog
    public CleanConfig createConfig() {
        return new CleanConfig(5, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 187), StringDecoder.decode(new byte[]{}, 218), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 231), "", StringDecoder.decode(new byte[]{}, 113), StringDecoder.decode(new byte[]{}, 158), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 235), StringDecoder.decode(new byte[]{}, 30), null, 0L, CardPlacement.DEFAULT, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 240), false, null, null, true, null, null);
    }

    @Override // app.cache.clean.ConsentDialog
    public List<Integer> getDefaultCodes() {
        List<Integer> codes = super.getDefaultCodes();
        ArrayList<Integer> codes2 = CollectionsKt.arrayListOf(5);
        if (codes != null) {
            codes.addAll(codes2);
        }
        return codes;
    }

    @Override // app.cache.clean.ConsentDialog
    public int getIconRes() {
        return R.drawable.j5j;
    }
}
