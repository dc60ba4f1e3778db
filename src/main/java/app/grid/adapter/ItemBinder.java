package app.grid.adapter;

import android.view.View;

public abstract class ItemBinder<T> {
    public T data;
    public ItemBinder(T data) {
        this.data = data;
    }

    /**
     * 获取布局 id
     *
     * @return 布局 id
     */
    public abstract int getLayoutId();

    /**
     * 绑定 ViewHolder
     * @param holder ViewHolder
     */
    public abstract void bind(ItemViewHolder holder);

    /**
     * 绑定到 Recyclerview
     *
     * @param holder   ViewHolder
     * @param position 位置
     */
    public void onBind(ItemViewHolder holder, int position) {}

    /**
     * 解绑
     *
     * @param holder ViewHolder
     */
    public void onViewRecycled(ItemViewHolder holder) {}

    /**
     * 解绑（ViewHolder 被回收时）
     *
     * @param holder ViewHolder
     */
    public void unbind(ItemViewHolder holder) {}

    /**
     * 点击
     *
     * @param holder   ViewHolder
     * @param position 位置
     */
    public void onItemClick(ItemViewHolder holder, int position) {}

    /**
     * 创建后
     *
     * @param itemView itemview
     */
    public void onItemViewCreated(View itemView) {}
}
