/*
 * Binds a card layout's views. The constructor resolves the views once through mapBindings, hands
 * five of them to CardItemBindingBase and keeps the root card itself. Rebinding is tracked by a
 * dirty flag guarded by the instance lock: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view, so hasPendingBindings reports true only
 * between those two calls.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.lorbenix.android.R;

public class CardItemBinding extends CardItemBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is not listed because
        // mapBindings fills it with the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ye7, 1);
        sViewsWithIds.put(R.id.spb, 2);
        sViewsWithIds.put(R.id.ri_, 3);
        sViewsWithIds.put(R.id.tki, 4);
        sViewsWithIds.put(R.id.rmz, 5);
    }
    // views
    @NonNull
    public final CardView cardView;

    // pending rebind flags
    public long dirtyFlags = -1;

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root slot plus the five id slots, so every index from 0 to 5 can be
        // filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, so for example the view with R.id.ye7 lands in slot 1 and
        // becomes caption; passing 0 local fields means no observables are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[2]
            , (TextView) bindings[4], (TextView) bindings[1]);
        this.cardView = (CardView) bindings[0];
        // The tag is cleared before setRootTag runs so that the binding stored on the root
        // afterwards is not overwritten.
        this.cardView.setTag(null);

        setRootTag(root);
        // Marks everything dirty at once so the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because every change leads to the same full rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, since no variables or expressions feed
            // these views.
            dirtyFlags = 0;
        }
    }
}
