/*
 * Attached popup offering three delay choices in a horizontal list. Tapping one passes that item's
 * getRatio value to the registered DelayListener and closes the popup. The listener is read only
 * at tap time, so setOnDelayListener may be called before or after the popup is shown.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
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

import callback.DelayListener;

public class DelayDialog extends AttachPopupView implements OnItemClickListener {

    public StkBaseAdapter adapter;

    public DelayListener delayListener;

    public DelayDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_proportion;
    }

    @Override
    public final void onCreate() {
        // getImplLayoutId returns dialog_proportion, whose root view must be a RecyclerView or
        // this cast throws ClassCastException; ProportionDialog depends on the same layout.
        RecyclerView recyclerView = (RecyclerView) getPopupImplView();
        adapter = new StkBaseAdapter<>(R.layout.item_proportion);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HorizontalSpacingItemDecoration(26, 26));
        adapter.setOnItemClickListener(this);
        List<MyCutBean> list = new ArrayList<>();
        list.add(new MyCutBean("", R.drawable.tsii, 3));
        list.add(new MyCutBean("", R.drawable.tson, 5));
        list.add(new MyCutBean("", R.drawable.tsoo, 7));
        adapter.setList(list);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter named adapter shadows the field, so the field is reached through this.
        this.adapter.setSelectedPosition(position);
        MyCutBean cutBean = (MyCutBean) this.adapter.getItem(position);

        if (this.delayListener != null) {
            // The value is cast to int before it is passed on. With no listener set, a tap only
            // dismisses the popup.
            this.delayListener.onDelay((int) cutBean.getRatio());
        }
        dismiss();
    }

    public void setOnDelayListener(DelayListener delayListener) {
        this.delayListener = delayListener;
    }
}
