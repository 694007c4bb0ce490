/*
 * Attached popup showing six aspect-ratio choices in a six-column grid, so all six fit on one row.
 * Tapping one hands that item's name to the registered ProportionListener and closes the popup. It
 * shares both layouts with DelayDialog and differs only in grid layout, spacing, items and the
 * value passed on.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.picEdit.MyCutBean;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import callback.ProportionListener;

public class ProportionDialog extends AttachPopupView implements OnItemClickListener {

    public StkBaseAdapter adapter;

    public ProportionListener proportionListener;

    public ProportionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_proportion;
    }

    @Override
    public final void onCreate() {
        // The root of dialog_proportion must be a RecyclerView, or this cast fails.
        RecyclerView recyclerView = (RecyclerView) getPopupImplView();
        adapter = new StkBaseAdapter<>(R.layout.item_proportion);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HorizontalSpacingItemDecoration(16, 16));
        adapter.setOnItemClickListener(this);
        List<MyCutBean> list = new ArrayList<>();
        list.add(new MyCutBean("3:4", R.drawable.selpar, 0));
        list.add(new MyCutBean("4:3", R.drawable.selppld, 0));
        list.add(new MyCutBean("16:9", R.drawable.selpne, 0));
        list.add(new MyCutBean("9:16", R.drawable.selpdk, 0));
        list.add(new MyCutBean("1:1", R.drawable.selqmjw, 0));
        // This last entry has an empty name, so choosing it sends an empty string rather than a
        // ratio such as 16:9.
        list.add(new MyCutBean("", R.drawable.selplcy, 0));
        adapter.setList(list);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelectedPosition(position);
        // this.adapter is the field; the shadowing parameter is not used. The listener is read at
        // tap time, and when it is null the popup still dismisses.
        MyCutBean cutBean = (MyCutBean) this.adapter.getItem(position);

        if (this.proportionListener != null) {
            this.proportionListener.onProportion(cutBean.getName());
        }
        dismiss();
    }

    public void setOnProportionListener(ProportionListener proportionListener) {
        this.proportionListener = proportionListener;
    }
}
