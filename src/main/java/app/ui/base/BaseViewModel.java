package app.ui.base;

import app.base.common.ui.list.holder.BaseViewHolder2;

public abstract class BaseViewModel<T> extends ClickableListAdapter<T, BaseViewHolder2<T>> {

    public BaseViewModel(int layout) {
        super(layout);
    }
}
