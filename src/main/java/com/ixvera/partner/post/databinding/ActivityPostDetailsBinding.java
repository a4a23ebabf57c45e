/*
 * Gives typed access to the 34 child views of the activity_post_details layout and to its
 * LinearLayout root. Either inflate overload inflates the layout and hands the root to bind, which
 * looks up each view by id in a fixed order. bind builds the binding only when every lookup
 * succeeds; if a view is missing, it throws a NullPointerException naming that id. The private
 * constructor only stores the references, so once bind returns, every public field is non-null and
 * final for the life of the binding.
 */
package com.ixvera.partner.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.post.R;
import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityPostDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it was given to LinearLayout, so it is
     * always that type here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field below, set exactly once in the constructor and never changed, so
     * binding a re-inflated layout needs a new instance from bind.
     */
    @NonNull
    public final Banner banner;
  
    @NonNull
    public final CircleImageView civEventUser;
  
    @NonNull
    public final CircleImageView civUser;
  
    @NonNull
    public final TextView expand;
  
    @NonNull
    public final ImageView ivBlack;
  
    @NonNull
    public final ImageView ivCheck;
  
    @NonNull
    public final ImageView ivColl;
  
    @NonNull
    public final ImageView ivComment;
  
    @NonNull
    public final ImageView ivImage;
  
    @NonNull
    public final ImageView ivLike;
  
    @NonNull
    public final ImageView ivOther;
  
    @NonNull
    public final ImageView ivOtherMore;
  
    @NonNull
    public final ImageView ivShare;
  
    @NonNull
    public final LabelsView labels;
  
    @NonNull
    public final LinearLayoutCompat llActivity;
  
    @NonNull
    public final LinearLayoutCompat llTitle;
  
    @NonNull
    public final LinearLayout llUserActivity;
  
    /**
     * recycler and recyclerIndex are two separate RecyclerViews found under different ids; nothing
     * here sets up their adapters or layout managers, so the caller must.
     */
    @NonNull
    public final RecyclerView recycler;
  
    @NonNull
    public final RecyclerView recyclerIndex;
  
    /**
     * Found under R.id.refresh; nothing here configures its refresh or load-more callbacks.
     */
    @NonNull
    public final SmartRefreshLayout refresh;
  
    @NonNull
    public final RadiusImageView rivUser;
  
    @NonNull
    public final TextView tvAtt;
  
    @NonNull
    public final TextView tvCanJoin;
  
    @NonNull
    public final TextView tvColl;
  
    @NonNull
    public final TextView tvComment;
  
    @NonNull
    public final TextView tvCommentNum;
  
    @NonNull
    public final TextView tvDay;
  
    @NonNull
    public final TextView tvDistance;
  
    @NonNull
    public final TextView tvJoin;
  
    @NonNull
    public final TextView tvLike;
  
    @NonNull
    public final TextView tvName;
  
    @NonNull
    public final TextView tvTime;
  
    @NonNull
    public final TextView tvTitle;
  
    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so bind is the only way to get an instance. It receives the root first and then the
     * 34 views in the same order that bind looks them up, and it stores each argument without
     * checks because bind has already rejected nulls.
     */
    private ActivityPostDetailsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
                                       @NonNull CircleImageView civEventUser, @NonNull CircleImageView civUser,
                                       @NonNull TextView expand, @NonNull ImageView ivBlack,
                                       @NonNull ImageView ivCheck, @NonNull ImageView ivColl,
                                       @NonNull ImageView ivComment, @NonNull ImageView ivImage,
                                       @NonNull ImageView ivLike, @NonNull ImageView ivOther,
                                       @NonNull ImageView ivOtherMore, @NonNull ImageView ivShare,
                                       @NonNull LabelsView labels, @NonNull LinearLayoutCompat llActivity,
                                       @NonNull LinearLayoutCompat llTitle, @NonNull LinearLayout llUserActivity,
                                       @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerIndex,
                                       @NonNull SmartRefreshLayout refresh, @NonNull RadiusImageView rivUser,
                                       @NonNull TextView tvAtt, @NonNull TextView tvCanJoin,
                                       @NonNull TextView tvColl, @NonNull TextView tvComment,
                                       @NonNull TextView tvCommentNum, @NonNull TextView tvDay,
                                       @NonNull TextView tvDistance, @NonNull TextView tvJoin,
                                       @NonNull TextView tvLike, @NonNull TextView tvName,
                                       @NonNull TextView tvTime, @NonNull TextView tvTitle,
                                       @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.banner = banner;
        this.civEventUser = civEventUser;
        this.civUser = civUser;
        this.expand = expand;
        this.ivBlack = ivBlack;
        this.ivCheck = ivCheck;
        this.ivColl = ivColl;
        this.ivComment = ivComment;
        this.ivImage = ivImage;
        this.ivLike = ivLike;
        this.ivOther = ivOther;
        this.ivOtherMore = ivOtherMore;
        this.ivShare = ivShare;
        this.labels = labels;
        this.llActivity = llActivity;
        this.llTitle = llTitle;
        this.llUserActivity = llUserActivity;
        this.recycler = recycler;
        this.recyclerIndex = recyclerIndex;
        this.refresh = refresh;
        this.rivUser = rivUser;
        this.tvAtt = tvAtt;
        this.tvCanJoin = tvCanJoin;
        this.tvColl = tvColl;
        this.tvComment = tvComment;
        this.tvCommentNum = tvCommentNum;
        this.tvDay = tvDay;
        this.tvDistance = tvDistance;
        this.tvJoin = tvJoin;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the same LinearLayout instance stored at construction, not a new view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from XML are not turned into
     * LayoutParams until the view is later added somewhere.
     */
    @NonNull
    public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the view is added with
     * parent.addView; when it is false, the parent only supplies layout parameters and the view
     * stays detached.
     */
    @NonNull
    public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view itself afterwards. The value
        // passed to bind is therefore the layout root rather than the parent, which is what the
        // LinearLayout cast in bind needs.
        View root = inflater.inflate(R.layout.activity_post_details, parent, false);
        // Attaching happens before bind runs, so if bind throws, the view has already been added
        // to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry all 34 ids, whether it came from inflate or was
     * inflated elsewhere.
     */
    @NonNull
    public static ActivityPostDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // id is assigned before each lookup, never after, so a break leaves it holding exactly
            // the id whose view was not found.
            id = R.id.banner;
            // findChildViewById searches rootView's descendants by id and returns null when
            // nothing matches. The generic result is cast to the declared type on assignment, so a
            // view of the wrong class fails with ClassCastException instead of reaching the
            // missing-id path.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.civ_event_user;
            CircleImageView civEventUser = ViewBindings.findChildViewById(rootView, id);
            if (civEventUser == null) {
                break missingId;
            }

            // Example: if banner and civ_event_user are found but civ_user is absent, id is
            // R.id.civ_user when the break runs, the remaining 31 lookups are skipped, and the
            // exception names civ_user.
            id = R.id.civ_user;
            CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
            if (civUser == null) {
                break missingId;
            }

            id = R.id.expand;
            TextView expand = ViewBindings.findChildViewById(rootView, id);
            if (expand == null) {
                break missingId;
            }

            id = R.id.iv_black;
            ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
            if (ivBlack == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_coll;
            ImageView ivColl = ViewBindings.findChildViewById(rootView, id);
            if (ivColl == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_other;
            ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
            if (ivOther == null) {
                break missingId;
            }

            id = R.id.iv_other_more;
            ImageView ivOtherMore = ViewBindings.findChildViewById(rootView, id);
            if (ivOtherMore == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            // LabelsView comes from an external label library; only its presence and class are
            // checked here.
            id = R.id.labels;
            LabelsView labels = ViewBindings.findChildViewById(rootView, id);
            if (labels == null) {
                break missingId;
            }

            // ll_activity and ll_title must be LinearLayoutCompat, while ll_user_activity below
            // must be a plain LinearLayout. Neither class extends the other, so swapping them in
            // the XML breaks the assignment cast.
            id = R.id.ll_activity;
            LinearLayoutCompat llActivity = ViewBindings.findChildViewById(rootView, id);
            if (llActivity == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.ll_user_activity;
            LinearLayout llUserActivity = ViewBindings.findChildViewById(rootView, id);
            if (llUserActivity == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recycler_index;
            RecyclerView recyclerIndex = ViewBindings.findChildViewById(rootView, id);
            if (recyclerIndex == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // riv_user must be a RadiusImageView, unlike the two CircleImageView ids checked
            // earlier; each id has to keep its own class in the layout.
            id = R.id.riv_user;
            RadiusImageView rivUser = ViewBindings.findChildViewById(rootView, id);
            if (rivUser == null) {
                break missingId;
            }

            id = R.id.tv_att;
            TextView tvAtt = ViewBindings.findChildViewById(rootView, id);
            if (tvAtt == null) {
                break missingId;
            }

            id = R.id.tv_can_join;
            TextView tvCanJoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCanJoin == null) {
                break missingId;
            }

            id = R.id.tv_coll;
            TextView tvColl = ViewBindings.findChildViewById(rootView, id);
            if (tvColl == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_join;
            TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
            if (tvJoin == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 34 views were found, so the
            // constructor never gets a null argument.
            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has passed, so a root of another
            // class still runs all 34 lookups and then throws ClassCastException.
            return new ActivityPostDetailsBinding((LinearLayout) rootView, banner, civEventUser,
                    civUser, expand, ivBlack, ivCheck, ivColl, ivComment, ivImage, ivLike, ivOther,
                    ivOtherMore, ivShare, labels, llActivity, llTitle, llUserActivity, recycler,
                    recyclerIndex, refresh, rivUser, tvAtt, tvCanJoin, tvColl, tvComment,
                    tvCommentNum, tvDay, tvDistance, tvJoin, tvLike, tvName, tvTime, tvTitle,
                    tvUserName);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException itself if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers handling layout
        // mismatches must catch that type; the message is the fixed prefix followed by the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
