/*
 * Lists users in pages of 20. When a user is tapped, the JSON passed in the "data" extra is sent
 * to that user as a Tencent IM C2C custom message, and the screen closes once the send succeeds.
 * Pull-to-refresh resets page to 1 and load-more increments it; both then call onReload, the only
 * place the list is requested. A failed request undoes a load-more increment, so page always
 * points at the last loaded page.
 */
package com.ixvera.partner.club;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ClubRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.club.adapter.ShareUserAdapter;
import com.ixvera.partner.club.databinding.ActivityChooseShareUsersBinding;
import com.ixvera.partner.club.model.ClubUserModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.json.JSONObject;

public class ChooseShareUsersActivity extends BaseStateActivity<ActivityChooseShareUsersBinding> {
    private ShareUserAdapter shareUserAdapter;
    private int page = 1;
    /**
     * Raw JSON text from the intent, parsed again on each tap; if it fails to parse, the exception
     * is caught below and nothing is sent.
     */
    private String data;

    @Override
    protected void initViewsAndEvents() {
        initTitle("选择分享用户", Title.BLACK_TITLE);

        data = getIntent().getStringExtra("data");
        Log.e("apis", "initViewsAndEvents: " + data);

        shareUserAdapter = new ShareUserAdapter();
        binding.recycler.setAdapter(shareUserAdapter);
        shareUserAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ClubUserModel clubUserModel = shareUserAdapter.getItem(position);
                try {
                    // Parsing and re-serializing sends the normalized JSON rather than the exact
                    // extra text; getBytes uses the platform default charset, UTF-8 on Android.
                    JSONObject jsonObject = new JSONObject(data);
                    // The tapped user's id is the IM receiver. Only a successful send closes the
                    // screen; an error is just logged, and the list stays open for another try.
                    V2TIMManager.getInstance().sendC2CCustomMessage(jsonObject.toString().getBytes(), clubUserModel.id, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            finish();
                        }

                        @Override
                        public void onError(int i, String s) {
                            Log.e("apis", "onError: " + s);
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from the first page; page 1 replaces the list rather than
                // appending.
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onFail reverts it if that page fails.
                page += 1;
                onReload();
            }
        });
        showProgressView("");
    }

    @Override
    public void onReload() {
        // Fetches the current page with 20 rows and no club filter. Page 1 replaces the list and
        // installs the empty view, and later pages append. Load-more stops once the loaded count
        // equals total, e.g. a total of 45 after pages of 20, 20 and 5.
        ProRequest.get(mActivity)
                .setUrl(ClubRequestApi.getUrl("/api/m5234/65d468983c905"))
                .addParam("page", page)
                .addParam("list_rows", 20).build().postAsync(new ICallback<MyBasePageListResponse<ClubUserModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ClubUserModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            if (page == 1) {
                                shareUserAdapter.setList(data.data.data);
                                shareUserAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                shareUserAdapter.addData(data.data.data);
                            }
                            binding.refresh.setNoMoreData(data.data.total == shareUserAdapter.getData().size());
                        }
                        // Both indicators are finished even when isSucc() is false, so neither
                        // spinner stays active after a response.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // A failed load-more leaves page on the last page that loaded; page 1
                        // stays 1.
                        if (page > 1) {
                            page -= 1;
                        }
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }
}
