/*
 * Shows one tab of the user's coupons as a paged list, filtered by the type argument set through
 * getInstance. onReload sends type as "map" with the shared page counter; page 1 replaces the
 * adapter contents and later pages append. Load-more is turned off once the adapter holds as many
 * rows as the reported total. onResume resets to page 1 and reloads, so the list is fetched again
 * on every return, and tapping a row opens CouponDetailsActivity with the row's aid as "id".
 */
package com.ixvera.partner.mine.coupons;

import android.os.Bundle;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MineRequestApi;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.mine.R;
import com.ixvera.partner.mine.adapter.MineCouponsAdapter;
import com.ixvera.partner.mine.databinding.FragmentCouponsBinding;
import com.ixvera.partner.mine.model.CouponModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * @Description 卡券列表 fragment
 */
public class CouponsFragment extends BaseStateFragment<FragmentCouponsBinding> {

    /**
     * Filter value read from the arguments and sent as "map".
     */
    private int type;
    private int page = 1;
    private MineCouponsAdapter mineCouponsAdapter;

    /**
     * Stores type in the fragment arguments, which Android keeps when it recreates the fragment.
     */
    public static CouponsFragment getInstance(int type) {
        CouponsFragment fragment = new CouponsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        mineCouponsAdapter = new MineCouponsAdapter();
        binding.recycler.setAdapter(mineCouponsAdapter);

        mineCouponsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row's aid becomes the "id" extra that CouponDetailsActivity reads.
                bundle.putString("id", mineCouponsAdapter.getItem(position).aid);
                openActivity(CouponDetailsActivity.class, bundle);
            }
        });
        // The progress view stays until the first request succeeds or fails.
        showProgressView("");

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onReload replace the list.
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is appended to the adapter.
                page++;
                onReload();
            }
        });
    }

    /**
     * Left empty; loading starts from onResume instead.
     */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset so that returning to the fragment reloads from the first page instead of
        // appending.
        page = 1;
        onReload();
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m5234/65beeff8a4e82"))
                .addParam("map", type)
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build().postAsync(new ICallback<MyBasePageListResponse<CouponModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<CouponModel> m) {
                        if (m.isSucc()) {
                            showContentView();
                            if (page == 1) {
                                mineCouponsAdapter.setList(m.data.data);
                                mineCouponsAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                mineCouponsAdapter.addData(m.data.data);
                            }
                            // Turns off load-more once the row count equals the total; for
                            // example, with total 23, after two pages hold 20 rows load-more stays
                            // on, and after page 3 brings 23 it turns off.
                            binding.refresh.setNoMoreData(m.data.total == mineCouponsAdapter.getData().size());
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the content view is shown and the message toasted, so the
                        // progress view does not stay.
                        showContentView();
                        toast(msg);
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }
}
