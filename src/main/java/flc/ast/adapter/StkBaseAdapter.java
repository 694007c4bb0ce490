/*
 * Binds each item, cast to MyCutBean, into the row views, and marks the row whose position equals
 * mSelectedPosition as selected.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.picEdit.MyCutBean;

/**
 * List of MyCutBean choices, each shown as ivIcon and tvName; one may be marked as selected.
 */
public class StkBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing is selected at first.
     */
    private int mSelectedPosition = -1;

    public StkBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        // Rebinds every row, which clears the old mark and sets the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        MyCutBean bean = (MyCutBean) item;
        holder.setImageResource(R.id.ivIcon, bean.getIcon());
        holder.setText(R.id.tvName, bean.getName());
        holder.itemView.setSelected(holder.getLayoutPosition() == mSelectedPosition);
    }
}
