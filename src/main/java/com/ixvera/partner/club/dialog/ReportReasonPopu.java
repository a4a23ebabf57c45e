/*
 * Shows a bottom popup that lists exit reasons and lets the user pick exactly one before
 * confirming. The caller passes the reasons in the constructor and registers an OnReasonListener.
 * onCreate binds the list to an ExitReasonAdapter, keeps a single checked row on each tap, and
 * reports the checked row's aid and name when confirm is pressed. The popup closes on cancel, or
 * after a successful confirm.
 */
package com.ixvera.partner.club.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.partner.club.R;
import com.ixvera.partner.common.adapter.ExitReasonAdapter;
import com.ixvera.partner.common.model.ExitReasonModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class ReportReasonPopu extends BottomPopupView {

    /**
     * The popup stores the context it was built with, but the methods shown here never read it.
     */
    private final Context context;

    private OnReasonListener onReasonListener;

    /**
     * The reasons come from the caller. They are handed to the adapter in onCreate, and their
     * isCheck flags are changed in place as the user taps rows.
     */
    private final List<ExitReasonModel> list;

    /**
     * This can be set at any time before confirm is pressed. While it is null, confirm does
     * nothing and the popup stays open.
     */
    public void setOnReasonListener(OnReasonListener onReasonListener) {
        this.onReasonListener = onReasonListener;
    }

    public ReportReasonPopu(@NonNull Context context, List<ExitReasonModel> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout as the body of the bottom sheet. The ids used in onCreate
        // (tv_cancel, recycler, tv_confirm) must exist in it.
        return R.layout.item_report_reason_popu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler);

        ExitReasonAdapter exitReasonAdapter = new ExitReasonAdapter();
        recyclerView.setAdapter(exitReasonAdapter);
        exitReasonAdapter.setList(list);

        // Single choice: every row is cleared, then only the tapped position is set. For example,
        // tapping row 2 after row 0 leaves only row 2 checked. A full refresh redraws every check
        // icon.
        exitReasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < exitReasonAdapter.getItemCount(); i++) {
                    exitReasonAdapter.getItem(i).isCheck = false;
                }
                exitReasonAdapter.getItem(position).isCheck = true;
                exitReasonAdapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scans the rows in order and reports the first checked one. Because of the
                // single-choice handler, there is at most one. If nothing is checked, the loop
                // ends without a call and the popup stays open.
                for (int i = 0; i < exitReasonAdapter.getItemCount(); i++) {
                    ExitReasonModel item = exitReasonAdapter.getItem(i);
                    if (item.isCheck) {
                        if (onReasonListener != null) {
                            // The callback always gets item.name, even when the row displayed
                            // type_name because name was empty.
                            onReasonListener.reason(item.aid, item.name);
                            dismiss();
                            return;
                        }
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
     * The listener receives the checked reason's aid as id, together with its name.
     */
    public interface OnReasonListener{
        void reason(String id, String name);
    }

}
