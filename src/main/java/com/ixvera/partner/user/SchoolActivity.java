/*
 * Lets the user search for schools, pick one from grouped results and save it at once. The stored
 * school name seeds the selection. onReload posts the search box text and marks each child entry
 * whose name equals it. Tapping a child clears all flags, marks that child and calls save right
 * away; there is no separate save button. On success it posts "修改资料" and finishes. On failure it
 * puts the flags back to match the stored school.
 */
package com.ixvera.partner.user;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.UserRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.user.adapter.SchoolIndexAdapter;
import com.ixvera.partner.user.databinding.ActivitySchoolBinding;
import com.ixvera.partner.user.model.SchoolModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SchoolActivity extends BaseStateActivity<ActivitySchoolBinding> {
    private SchoolIndexAdapter schoolIndexAdapter;
    /**
     * The profile's school when the screen opens; taps never change it, so it is the value
     * restored after a failed save.
     */
    private String school;

    @Override
    protected void initViewsAndEvents() {
        initTitle("学校", Title.BLACK_TITLE);

        school = AccountManger.getInstance().getUserInfo().school;

        schoolIndexAdapter = new SchoolIndexAdapter();
        binding.recycler.setAdapter(schoolIndexAdapter);

        schoolIndexAdapter.setOnChildClick(new SchoolIndexAdapter.OnChildClick() {
            @Override
            public void childClick(int groupPosition, int childPosition) {
                // Selection spans groups: flags in every group are cleared, so only one child
                // stays marked across the whole list.
                for (int i = 0; i < schoolIndexAdapter.getData().size(); i++) {
                    List<SchoolModel.ListModel> list = schoolIndexAdapter.getData().get(i).list;
                    for (int j = 0; j < list.size(); j++) {
                        list.get(j).isSelect = false;
                    }
                }
                schoolIndexAdapter.getItem(groupPosition).list.get(childPosition).isSelect=true;
                schoolIndexAdapter.notifyDataSetChanged();
                // The flag is set and drawn before the request, so the choice shows while the save
                // runs.
                save(schoolIndexAdapter.getItem(groupPosition).list.get(childPosition).name);
            }
        });

        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a reload; returning false leaves the keyboard's
                // default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only this search path rejects empty text; onReload itself sends whatever the
                    // box holds, including empty text.
                    if (StringUtils.isEmpty(binding.etInput.getText().toString())){
                        toast(binding.etInput.getHint().toString());
                        return false;
                    }
                    onReload();
                }
                return false;
            }
        });

        showProgressView("");
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/api/m5234/65c31a5786964"))
                .addParam("name",binding.etInput.getText().toString())
                .build()
                .postAsync(new ICallback<MyBaseListResponse<SchoolModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<SchoolModel> data) {
                        // An unsuccessful reply neither calls showContentView nor toasts.
                        if (data.isSucc()){
                            showContentView();
                            for (int i = 0; i < data.data.size(); i++) {
                                List<SchoolModel.ListModel> list = data.data.get(i).list;
                                for (int j = 0; j < list.size(); j++) {
                                    // Exact match against the stored school; with school null no
                                    // entry matches, and a name found in several groups is marked
                                    // in each.
                                    if (list.get(j).name.equals(school)){
                                        list.get(j).isSelect=true;
                                    }
                                }
                            }
                            schoolIndexAdapter.setList(data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        toast(msg);

                    }
                });
    }

    /**
     * The parameter hides the field of the same name, which is why the failure branch reaches the
     * field through SchoolActivity.this.
     */
    private void save(String school) {
        ProRequest.get(this)
                .setUrl(UserRequestApi.getUrl("/api/m5234/5cb54af125f1c"))
                .addParam("school", school)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc(true)) {
                            EventBus.getDefault().post("修改资料");
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        for (int i = 0; i < schoolIndexAdapter.getData().size(); i++) {
                            List<SchoolModel.ListModel> list = schoolIndexAdapter.getData().get(i).list;
                            for (int j = 0; j < list.size(); j++) {
                                // Rebuilds every flag from the stored school and undoes the tap:
                                // for example, tapping B while A is stored leaves A marked again.
                                list.get(j).isSelect = list.get(j).name.equals(SchoolActivity.this.school);
                            }
                        }
                        schoolIndexAdapter.notifyDataSetChanged();

                    }
                });
    }
}
