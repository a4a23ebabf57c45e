/*
 * Offers three visibility choices and returns the chosen one as an "authority" index: 0 for
 * public, 1 for visible to self, 2 for linked club. The incoming "authority" extra preselects the
 * matching row. Picking the club option goes through ChooseClubActivity first, and
 * onActivityResult returns that club together with authority 2.
 */
package com.ixvera.partner.release.post;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.release.adapter.WhoCanSeeAdapter;
import com.ixvera.partner.release.databinding.ActivityWhoCanSeeBinding;
import com.ixvera.partner.release.model.WhoCanSeeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 可见界面
 */
public class WhoCanSeeActivity extends BaseStateActivity<ActivityWhoCanSeeBinding> {
    private WhoCanSeeAdapter whoCanSeeAdapter;
    /**
     * Club chosen earlier, forwarded to the club picker so it can show it; may be null.
     */
    private String club_id;

    @Override
    protected void initViewsAndEvents() {
        initTitle("谁可以看", Title.BLACK_TITLE);
        whoCanSeeAdapter = new WhoCanSeeAdapter();
        binding.recycler.setAdapter(whoCanSeeAdapter);
        // -1 is the default when the caller sent no authority, and then no row is preselected.
        int authority = getIntent().getIntExtra("authority", -1);
        club_id = getIntent().getStringExtra("club_id");
        List<WhoCanSeeModel> list = new ArrayList<>();
        if (authority == -1) {
            list.add(new WhoCanSeeModel("公开", false));
            list.add(new WhoCanSeeModel("自己可见", false));
            list.add(new WhoCanSeeModel("关联俱乐部", false));
        } else {
            // Only 0, 1 and 2 fill the list; any other value leaves it empty, so nothing can be
            // picked.
            switch (authority) {
                case 0:
                    list.add(new WhoCanSeeModel("公开", true));
                    list.add(new WhoCanSeeModel("自己可见", false));
                    list.add(new WhoCanSeeModel("关联俱乐部", false));
                    break;
                case 1:
                    list.add(new WhoCanSeeModel("公开", false));
                    list.add(new WhoCanSeeModel("自己可见", true));
                    list.add(new WhoCanSeeModel("关联俱乐部", false));
                    break;
                case 2:
                    list.add(new WhoCanSeeModel("公开", false));
                    list.add(new WhoCanSeeModel("自己可见", false));
                    list.add(new WhoCanSeeModel("关联俱乐部", true));
                    break;
            }
        }
        whoCanSeeAdapter.setList(list);
        whoCanSeeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The linked-club option needs a club to be picked first
                if (position == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("club_id", club_id);
                    openActivityForResult(ChooseClubActivity.class, bundle, 10001);
                } else {
                    Intent intent = new Intent();
                    // The row position doubles as the authority value, so the row order built
                    // above must stay public, self, club to match 0, 1 and 2.
                    intent.putExtra("authority", position);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 10001 is forwarded, with authority fixed at 2 and the
        // picked club's name and id; a cancelled picker leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            Intent intent = new Intent();
            intent.putExtra("authority", 2);
            intent.putExtra("club_name", data.getStringExtra("club_name"));
            intent.putExtra("club_id", data.getStringExtra("club_id"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
