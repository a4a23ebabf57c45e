/*
 * A bottom popup that lists exit reasons in a RecyclerView and lets the user check one of them.
 * The selection is held only in the isCheck flags of the ExitReasonModel items the adapter holds.
 * A row tap rewrites those flags so that one row is checked. Confirm reads the flags back and
 * hands that row's aid and name to OnReasonListener.
 */
package com.ixvera.partner.activity.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.partner.activity.R;
import com.ixvera.partner.common.adapter.ExitReasonAdapter;
import com.ixvera.partner.common.model.ExitReasonModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class ExitReasonPopu extends BottomPopupView {
    private final Context context;
    private final List<ExitReasonModel> list;
    private OnReasonListener onReasonListener;

    public void setOnReasonListener(OnReasonListener onReasonListener) {
        this.onReasonListener = onReasonListener;
    }

    public ExitReasonPopu(@NonNull Context context, List<ExitReasonModel> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_exit_reason_popu;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler);
        ExitReasonAdapter exitReasonAdapter = new ExitReasonAdapter();
        // The adapter is created fresh on each onCreate and filled from the list passed to the
        // constructor.
        recyclerView.setAdapter(exitReasonAdapter);
        exitReasonAdapter.setList(list);
        exitReasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every flag is cleared before the tapped row is set, so at most one row stays
                // checked. For example, if row 0 is checked and row 2 is tapped, row 0 becomes
                // false and row 2 becomes true.
                for (int i = 0; i < exitReasonAdapter.getItemCount(); i++) {
                    ExitReasonModel model = exitReasonAdapter.getItem(i);
                    model.isCheck = false;
                }
                exitReasonAdapter.getItem(position).isCheck = true;
                // A full refresh is used because both the old and the new checked rows need
                // redrawing.
                exitReasonAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan stops at the first checked row. If no row is checked, confirm does
                // nothing and the popup stays open.
                for (int i = 0; i < exitReasonAdapter.getItemCount(); i++) {
                    if (exitReasonAdapter.getItem(i).isCheck) {
                        if (onReasonListener != null) {
                            ExitReasonModel model = exitReasonAdapter.getItem(i);
                            onReasonListener.reason(model.aid, model.name);
                            // Dismissal sits inside the listener check, so without a listener
                            // confirm leaves the popup open even when a row is checked.
                            dismiss();
                        }
                        break;
                    }
                }
            }
        });

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    /**
     * id receives the model's aid and reason receives its name.
     */
    public interface OnReasonListener {
        void reason(String id, String reason);
    }
}
