/*
 * Shows the fixed integers 1 to 6 as rows of an AllSearchAdapter, with no request, paging or click
 * handling.
 */
package com.ixvera.partner.search;

import android.os.Bundle;
import android.view.View;

import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.search.adapter.AllSearchAdapter;
import com.ixvera.partner.search.databinding.FragmentSearchBinding;

import java.util.Arrays;

public class AllSearchFragment extends BaseStateFragment<FragmentSearchBinding> {

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        AllSearchAdapter allSearchAdapter = new AllSearchAdapter();
        binding.recycler.setAdapter(allSearchAdapter);
        allSearchAdapter.setList(Arrays.asList(1,2,3,4,5,6));
    }

    @Override
    public void lazyInit(View view, Bundle bundle) {
    }

}
