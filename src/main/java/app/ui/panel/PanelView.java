package app.ui.panel;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.config.data.IndexedText;

/** The report page's list of reasons, one text row each. */
public class PanelView extends RecyclerView.Adapter<PanelView.RowHolder> {
    public final Context context;
    public final Callback2 callback;
    public final List<IndexedText> items = new ArrayList<>();

    /** Hears of the report page's list. */
    public interface Callback2 {
    }

    public PanelView(Context context, Callback2 callback) {
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(new TextView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(TextView view) {
            super(view);
        }
    }
}
