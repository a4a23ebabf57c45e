/*
 * Shows a bottom sheet that lists four fixed report reasons as a single-choice list and reports
 * the chosen one. onCreate binds the layout and fills a ReportPopuAdapter with the reasons, with
 * the first one preselected. The selected reason's text is kept in title. Tapping a row moves the
 * selection, and confirm passes title to the optional OnReportClickListener before closing. The
 * close icon dismisses without reporting.
 */
package com.ixvera.partner.common.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.partner.common.R;
import com.ixvera.partner.common.adapter.ReportPopuAdapter;
import com.ixvera.partner.common.databinding.ItemReportPopuBinding;
import com.ixvera.partner.common.model.ReportPopuModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Arrays;
import java.util.List;

public class ReportPopu extends BottomPopupView {

    private final Context context;
    private OnReportClickListener onReportClickListener;
    private ItemReportPopuBinding bind;
    /**
     * Text of the currently selected reason. It is set to the first entry in onCreate and updated
     * on every row tap, so confirm sends the selected text rather than null.
     */
    private String title;

    public void setOnReportClickListener(OnReportClickListener onReportClickListener) {
        this.onReportClickListener = onReportClickListener;
    }

    public ReportPopu(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_report_popu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        bind = ItemReportPopuBinding.bind(getPopupImplView());
        bind.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ReportPopuAdapter reportPopuAdapter = new ReportPopuAdapter();
        bind.recycler.setAdapter(reportPopuAdapter);

        // List order is display order, and index 0 is the default choice set just below.
        List<ReportPopuModel> list = Arrays.asList(
                new ReportPopuModel("存在侵权行为"),
                new ReportPopuModel("此账号可能被盗用了"),
                new ReportPopuModel("发布不良信息"),
                new ReportPopuModel("骚扰")
        );
        title = list.get(0).title;
        list.get(0).isSelect = true;
        reportPopuAdapter.setList(list);
        reportPopuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clearing every flag before setting one keeps exactly one row selected. Tapping
                // the row that is already selected leaves it selected and title unchanged.
                for (int i = 0; i < reportPopuAdapter.getItemCount(); i++) {
                    reportPopuAdapter.getItem(i).isSelect = false;
                }
                title = reportPopuAdapter.getItem(position).title;
                reportPopuAdapter.getItem(position).isSelect = true;
                // A full refresh is needed because the previously selected row, wherever it is,
                // must be redrawn too.
                reportPopuAdapter.notifyDataSetChanged();
            }
        });

        bind.tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReportClickListener != null) {
                    // Sends the reason's text, not its position.
                    onReportClickListener.report(title);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface OnReportClickListener {
        void report(String title);
    }
}
