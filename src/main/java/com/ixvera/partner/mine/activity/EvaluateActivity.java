/*
 * Collects a star rating, review text, photos and an anonymous flag, then submits them as a review
 * for the activity whose id arrives in the intent. The submit click checks the inputs and builds
 * the parameter map. It then hands the photo list to imageUplad. imageUplad uploads one local
 * photo per request, calling itself from each success callback until the list is empty. It then
 * puts the comma-joined returned file paths under "images" and calls submite, so the review post
 * is sent only after every upload has answered.
 */
package com.ixvera.partner.mine.activity;

import android.content.Intent;
import android.view.View;

import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.RatingBar;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MineRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.bean.FileUploadModel;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.mine.R;
import com.ixvera.partner.mine.databinding.ActivityEvaluateBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateActivity extends BaseStateActivity<ActivityEvaluateBinding> {
    /**
     * Sent as "active_id" with the review.
     */
    private String active_id;
    /**
     * Latest value from the rating bar; 0 means no star chosen yet and blocks the submit.
     */
    private float selectedNumber = 0;
    /**
     * Starts true, so the review is sent with "anonymous" set to 1 unless the user toggles it off.
     */
    private boolean isCheck = true;
    /**
     * Accumulates uploaded file paths across the recursive upload callbacks; it is reset before
     * each submit so a retry does not append to an earlier attempt's paths.
     */
    private String ids = "";

    @Override
    protected void initViewsAndEvents() {
        initTitle("评价", Title.BLACK_TITLE);
        active_id = getIntent().getStringExtra("active_id");
        // The same request code reaches the picker again through onActivityResult below, so the
        // picker can recognise its own result.
        binding.ivSelect.setRequestCode(10001);
        binding.ivSelect.setCamera(false);
        binding.rbCommentStar.setListener(new RatingBar.OnStarChangeListener() {

            @Override
            public void OnStarChanged(float selectedNumber, int max) {
                EvaluateActivity.this.selectedNumber = selectedNumber;
            }
        });

        binding.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon shown is the state after the flip: while isCheck is true a click shows
                // the unselected icon and then sets isCheck to false.
                if (isCheck) {
                    setDrawableLeft(R.mipmap.ic_check_unselect_gray, binding.tvCheck);
                } else {
                    setDrawableLeft(R.mipmap.ic_check_selected, binding.tvCheck);

                }
                isCheck = !isCheck;
            }
        });

        binding.tvEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, rating, then text, then photos, and the first failure shows
                // a toast and stops the submit.
                if (selectedNumber == 0) {
                    toast("请选择评论星级");
                    return;
                }
                String content = binding.etContent.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    // The field's hint text doubles as the error message when the content is
                    // empty.
                    toast(binding.etContent.getHint().toString());
                    return;
                }
                List<String> selects = binding.ivSelect.getSelectsImageList();
                if (selects.isEmpty()) {
                    toast("请添加照片");
                    return;
                }

                Map<String, Object> map = new HashMap<>();
                map.put("start", selectedNumber);
                map.put("active_id", active_id);
                map.put("type", 2);
                map.put("content", content);
                map.put("anonymous", isCheck ? 1 : 0);
                // Hidden again when the upload fails or is refused, or when the submit answers.
                ProgressUtil.showProgress(mActivity, "");
                ids = "";
                imageUplad(selects, map);
            }
        });
    }


    /**
     * Works through the list from its head and removes each entry as it is handled, so the list
     * passed in is emptied. Entries starting with "http" are dropped without an upload. For two
     * local photos, a then b, with the server returning x and y, ids goes "x," and then "x,y", and
     * "images" is sent as "x,y". A failed or empty upload stops the chain and the review is not
     * sent.
     */
    public void imageUplad(List<String> paths, Map<String, Object> map) {
        if (paths.isEmpty()) {
            map.put("images", ids);
            submite(map);
            return;
        }
        if (paths.get(0).startsWith("http")) {
            paths.remove(0);
            imageUplad(paths, map);
            return;
        }
        List<String> pathList = new ArrayList<>();
        pathList.add(paths.get(0));
        HashMap<String, List<String>> hashMap = new HashMap<>();
        hashMap.put("file", pathList);
        ProRequest.get(this).setUrl(MineRequestApi.getUrl("/api/m5234/6481977a6298c")).upLoadImages(hashMap).build().
                uploadFiles(new ICallback<MyBaseResponse<FileUploadModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FileUploadModel> data) {
                        // A reply with no data is treated as a refusal: its message is shown and
                        // neither the next upload nor the submit runs.
                        if (data.data != null) {
                            String image = data.data.data.file;
                            paths.remove(0);
                            if (paths.isEmpty()) {
                                // No trailing comma after the last uploaded path.
                                ids += image;
                                map.put("images", ids);
                                submite(map);
                            } else {
                                ids += image + ",";
                                imageUplad(paths, map);
                            }

                        } else {
                            toast(data.msg);
                            ProgressUtil.hideProgress();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                        ProgressUtil.hideProgress();
                    }
                });
    }

    private void submite(Map<String, Object> map) {
        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/api/m5234/65ba209e30dc0")).addParams(map).build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data) {
                // The progress is hidden on any reply, but the screen closes only when the server
                // reports success, so the user can edit and retry otherwise.
                ProgressUtil.hideProgress();
                toast(data.msg);
                if (data.isSucc()) {
                    finish();
                }


            }

            @Override
            public void onFail(int errCode, String errMsg) {
                toast(errMsg);
                ProgressUtil.hideProgress();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the picker so the photos the user picked show up in the
        // selection that the submit reads.
        binding.ivSelect.onActivityResult(requestCode, resultCode, data);
    }


}
