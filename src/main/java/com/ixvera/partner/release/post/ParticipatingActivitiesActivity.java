/*
 * Lets the user pick one activity from a searchable list fetched from the server and hands the
 * choice back to the calling screen as a result. The incoming "id" extra names the activity chosen
 * earlier, and after each successful load the first row with that active_id is flagged isSelect. A
 * keyboard search resets the shared page counter to 1 and reloads, and loadData decides from that
 * counter whether to replace or append the adapter's rows.
 */
package com.ixvera.partner.release.post;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ReleaseRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.common.model.HomeDataModel;
import com.ixvera.partner.release.R;
import com.ixvera.partner.release.adapter.ParticipatingAdapter;
import com.ixvera.partner.release.databinding.ActivityParticipatingActivitiesBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ParticipatingActivitiesActivity extends BaseStateActivity<ActivityParticipatingActivitiesBinding> {
    /**
     * Holds the rows across loads: page 1 replaces its list and later pages are appended.
     */
    private ParticipatingAdapter participatingAdapter;
    private int page = 1;
    /**
     * active_id of the activity chosen earlier, or null when the caller passed none; null or empty
     * skips the marking step.
     */
    private String id;


    @Override
    protected void initViewsAndEvents() {
        initTitle("参与的活动", Title.BLACK_TITLE);
        id = getIntent().getStringExtra("id");
        participatingAdapter = new ParticipatingAdapter();
        binding.recycler.setAdapter(participatingAdapter);
        // Tapping a row returns its active_id as "id" and its active_name as "name" with RESULT_OK
        // and closes, so the caller reads back the same key it passed in.
        participatingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomeDataModel item = participatingAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("id", item.active_id);
                intent.putExtra("name", item.active_name);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty query is refused: the field's hint text is toasted and false is
                    // returned, so the page counter and the list stay as they were.
                    if (StringUtils.isEmpty(binding.etInput.getText().toString())) {
                        toast(binding.etInput.getHint().toString());
                        return false;
                    }
                    // A new query starts again from page 1 so onSuccess replaces the list instead
                    // of appending to it.
                    page = 1;
                    loadData();
                    return true;
                }
                return false;
            }
        });
        showProgressView("");
    }


    @Override
    public void onReload() {
        loadData();
    }

    private void loadData() {
        // Asks for one page of 10 of the current user's activities with active_status 1, filtered
        // by the search text as it stands at call time; an empty field sends an empty filter.
        ProRequest.get(mActivity).setUrl(ReleaseRequestApi.getUrl("/api/m5234/65b9ba82c5a4b"))
                .addParam("page", page)
                .addParam("active_name", binding.etInput.getText().toString())
                .addParam("be_user_id", AccountManger.getInstance().getUserId())
                .addParam("active_status", 1)
                .addParam("list_rows", 10)
                .build().postAsync(new ICallback<MyBasePageListResponse<HomeDataModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<HomeDataModel> data) {
                        showContentView();
                        if (data.isSucc()) {
                            if (page == 1) {
                                participatingAdapter.setList(data.data.data);
                                participatingAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                participatingAdapter.addData(data.data.data);
                            }
                            // Turns load-more off once the loaded rows reach the server total;
                            // with a total of 23 and pages of 10, that happens when the list holds
                            // 23 rows.
                            binding.refresh.setNoMoreData(data.data.total == participatingAdapter.getData().size() ? true : false);
                            // Mark the activity that was passed in as already chosen
                            if (!StringUtils.isEmpty(id)) {
                                for (int i = 0; i < participatingAdapter.getData().size(); i++) {
                                    if (participatingAdapter.getItem(i).active_id.equals(id)) {
                                        participatingAdapter.getItem(i).isSelect=true;
                                        participatingAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                            }
                        }
                        // Both indicators are closed whichever one started the request, including
                        // when isSucc() is false.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the list keeps its current rows and the server message is
                        // toasted.
                        showContentView();
                        toast(msg);
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();

                    }
                });
    }

}
