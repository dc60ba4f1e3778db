/*
 * Pairs a view with an integer index.
 */
package app.redpacket.pendant;

import android.view.View;

import app.decode.Base64Decryptor;

public class ViewTag {

    public int index;
    public View view;

    public ViewTag(int index, View view) {
        this.index = index;
        this.view = view;
    }

    @Override
    public String toString() {
        // Joins decoded labels with the index and the view's own toString, then ends with a
        // closing brace.
        return Base64Decryptor.getDecryptedString(new byte[]{}, 72) + index +
                Base64Decryptor.getDecryptedString(new byte[]{}, 178) + view +
                '}';
    }
}
