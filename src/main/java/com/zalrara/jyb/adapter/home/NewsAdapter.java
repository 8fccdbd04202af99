/*
 * Renders the home news feed as a RecyclerView whose row layout is picked from each item's
 * articleShowType: 1003 gives a survey row, 1004 a two-option vote row, 1005 a horizontally
 * scrolling nested list, and any other value a plain article row. Article and nested-list clicks
 * open WebPolicyActivity with article and channel ids when articleFrom is 1001, otherwise
 * WebViewActivity with the item's link. Vote clicks are handed to an externally set
 * OnVoteSubmitListener, after which uploadVoteInterested or uploadVoteUNInterested can bump the
 * stored count, mark the item voted and rebind every row. The vote bar percentage goes through two
 * adapter-level fields that each vote bind fills just before reading.
 */
package com.zalrara.jyb.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.HomeNewsInfo;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.web.QuestionSurveyWebActivity;
import com.zalrara.jyb.view.web.WebPolicyActivity;
import com.zalrara.jyb.view.web.WebViewActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * news list in home page
 */
public class NewsAdapter extends RecyclerView.Adapter {
    /**
     * These values are compared against the articleShowType that getItemViewType returns; any
     * other value, including 1002, falls through to the plain article layout.
     */
    private static final int TYPE_QUESTION = 1003;//问卷
    private static final int TYPE_VOTE = 1004;
    private static final int TYPE_HORIZONTAL = 1005;

    private Context context;
    /**
     * Kept by reference, so the upload methods change the caller's items in place; a null list is
     * treated as empty by getItemCount.
     */
    private List<HomeNewsInfo> list;

    /**
     * Both arguments are stored as given; context is used both to inflate rows and to start
     * activities.
     */
    public NewsAdapter(Context context, List<HomeNewsInfo> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * Maps the view type to a layout and holder; an unrecognised type never fails, it just gets
     * the plain article row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_QUESTION) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_survey, parent, false);
            return new NewsAdapter.SurveyHoldView(view);
        } else if (viewType == TYPE_VOTE) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_vote_pid, parent, false);
            return new NewsAdapter.VoteHoldView(view);
        } else if (viewType == TYPE_HORIZONTAL) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_news_list_horizontal, parent, false);
            return new NewsAdapter.HorizontalViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_news_list, parent, false);
            return new MyViewHolder(view);
        }

    }

    /**
     * Branches on the holder class rather than the view type, so the holder built in
     * onCreateViewHolder decides which binding runs; the final else casts any remaining holder to
     * HorizontalViewHolder.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            HomeNewsInfo homeNewsInfo = list.get(position);
            // Within the plain row, articleShowType 1002 additionally shows the author header with
            // a circular avatar; other values hide it so a recycled row does not keep a stale
            // header.
            if (homeNewsInfo.getArticleShowType() == 1002) {
                myViewHolder.headLayout.setVisibility(View.VISIBLE);
                //媒体头衔
                ImageLoadUtils.loadCircle(homeNewsInfo.getCelebrityUrl(), R.drawable.ic_avatar_default, myViewHolder.headImg);
                myViewHolder.headNameTv.setText(homeNewsInfo.getCelebrityName());
            } else {
                myViewHolder.headLayout.setVisibility(View.GONE);
            }
            // imageType 1002 shows and loads the cover image with bg_default_topround as the
            // fallback drawable; any other value hides the image view.
            if (homeNewsInfo.getImageType() == 1002) {
                myViewHolder.contentImg.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadRound(homeNewsInfo.getImageUrl(), R.mipmap.bg_default_topround,
                        myViewHolder.contentImg, 2);
            } else {
                myViewHolder.contentImg.setVisibility(View.GONE);
            }
            myViewHolder.timeTv.setText(homeNewsInfo.getMoudleName() + " · " + homeNewsInfo.getPublishTimeStr());
            myViewHolder.titleTv.setText(homeNewsInfo.getArticleTitle());

            //点击事件
            myViewHolder.itemView.setOnClickListener(v -> {
                // articleFrom 1001 opens the in-app policy page by article and channel id, both
                // passed as strings; any other value opens the item's link in the generic web view
                // with an empty title.
                if (homeNewsInfo.getArticleFrom() == 1001) {
                    Intent intent = new Intent(context, WebPolicyActivity.class);
                    String articleId = String.valueOf(homeNewsInfo.getArticleId());
                    String channelId = homeNewsInfo.getChannelId() + "";
                    intent.putExtra("article_id", articleId);
                    intent.putExtra("channel_id", channelId);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("open_url", homeNewsInfo.getLinkUrl());
                    intent.putExtra("title", "");
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof SurveyHoldView) {
            SurveyHoldView surveyHoldView = (SurveyHoldView) holder;
            // Survey rows read only the nested question info, so questionInfoVO must be present
            // for this row type; the question id is sent as a string.
            HomeNewsInfo.NewsQuestionInfo questionInfoVO = list.get(position).getQuestionInfoVO();
            surveyHoldView.itemSurveyTitle.setText(questionInfoVO.getQuestionTitle());
            surveyHoldView.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, QuestionSurveyWebActivity.class);
                intent.putExtra("qestionType", "questionnaire");//调查问卷
                intent.putExtra("qestionId",  questionInfoVO.getQuestionId()+"");//问卷id
                context.startActivity(intent);
            });
        } else if (holder instanceof VoteHoldView) {
            HomeNewsInfo homeNewsInfo = list.get(position);
            VoteHoldView voteHoldView = (VoteHoldView) holder;
            voteHoldView.item_vote_title.setText(homeNewsInfo.getQuestionInfoVO().getTopicTitle());
            // Vote rows expect at least two options: index 0 is the interested side and index 1
            // the uninterested side, matching the true and false passed to the listener.
            voteHoldView.item_vote_yes.setText(homeNewsInfo.getOptionVOS().get(0).getContent());
            voteHoldView.item_vote_no.setText(homeNewsInfo.getOptionVOS().get(1).getContent());
            // The two counts go into the shared fields first because getVoteProgress reads them
            // rather than taking arguments.
            voteInterested = homeNewsInfo.getOptionVOS().get(0).getAnswerNum();
            voteUnInterested = homeNewsInfo.getOptionVOS().get(1).getAnswerNum();
            voteHoldView.item_vote_progress.setProgress(getVoteProgress());
            voteHoldView.item_vote_tv_interested.setText(String.valueOf(voteInterested));
            voteHoldView.item_vote_tv_uninterested.setText(String.valueOf(voteUnInterested));

            // Only an unvoted item gets the blue and red backgrounds; for a voted item no
            // background is set here, so the view keeps whatever was last applied to it.
            if (!homeNewsInfo.getQuestionInfoVO().isVote()) {
                voteHoldView.itemVoteInterested.setBackgroundResource(R.drawable.bg_circle_blue);
                voteHoldView.itemVoteUninterested.setBackgroundResource(R.drawable.bg_circle_red);
            }
            //点击事件
            voteHoldView.itemVoteInterested.setOnClickListener(v -> {
                // isVote() is read at click time, so once an upload method marks the item voted,
                // later clicks report true even without a rebind.
                mOnVoteSubmitListener.onVoteSubmit(true, homeNewsInfo.getOptionVOS().get(0), voteHoldView.itemVoteInterested, voteHoldView.itemVoteUninterested, position, homeNewsInfo.getQuestionInfoVO().isVote());
            });

            voteHoldView.itemVoteUninterested.setOnClickListener(v -> {
                mOnVoteSubmitListener.onVoteSubmit(false, homeNewsInfo.getOptionVOS().get(1), voteHoldView.itemVoteInterested, voteHoldView.itemVoteUninterested, position, homeNewsInfo.getQuestionInfoVO().isVote());
            });
        }else {
            // A horizontal row with a null or empty inner list clears any inner adapter and
            // returns.
            if (!Utils.isListNotEmpty(list.get(position).getInformationShowRespList())) {
                ((HorizontalViewHolder) holder).recyclerView.setAdapter(null);
                return;
            }
            // A new nested adapter and horizontal layout manager are built on every bind,
            // replacing whatever the recycled row held.
            HorizontalViewHolder newsHorizontalViewHolder = (HorizontalViewHolder) holder;
            List<HomeNewsInfo.InformationShowRespListBean> respListBeans = list.get(position).getInformationShowRespList();
            NewsHorizontalAdapter newsHorizontalAdapter = new NewsHorizontalAdapter(respListBeans);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            newsHorizontalViewHolder.recyclerView.setLayoutManager(linearLayoutManager);
            newsHorizontalViewHolder.recyclerView.setAdapter(newsHorizontalAdapter);
            // index is a position inside respListBeans, and the nested item is routed by the same
            // articleFrom 1001 rule as the plain row.
            newsHorizontalAdapter.setOnItemClickInterface(index ->{
                if (respListBeans.get(index).getArticleFrom() == 1001) {
                    Intent intent = new Intent(context, WebPolicyActivity.class);
                    String articleId = String.valueOf(respListBeans.get(index).getArticleId());
                    String channelId = respListBeans.get(index).getChannelId() + "";
                    intent.putExtra("article_id", articleId);
                    intent.putExtra("channel_id", channelId);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("open_url", respListBeans.get(index).getLinkUrl());
                    intent.putExtra("title", "");
                    context.startActivity(intent);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // A null or empty list shows no rows.
        return Utils.isListNotEmpty(list) ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's articleShowType is used directly as the view type; the fallback applies only
        // when the list is empty, when getItemCount already reports zero rows.
        if (Utils.isListNotEmpty(list))
            return list.get(position).getArticleShowType();
        else
            return super.getItemViewType(position);
    }

    /**
     * Holder for the plain article row, looking up the views from adapter_news_list once so each
     * bind reuses them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout headLayout;
        ImageView headImg;
        TextView headNameTv, titleTv, timeTv;
        ImageView contentImg;

        MyViewHolder(View view) {
            super(view);
            headLayout = (RelativeLayout) view.findViewById(R.id.head_layout);
            headImg = (ImageView) view.findViewById(R.id.head_img);
            headNameTv = (TextView) view.findViewById(R.id.head_name_tv);
            contentImg = (ImageView) view.findViewById(R.id.content_img);
            titleTv = (TextView) view.findViewById(R.id.title_tv);
            timeTv = (TextView) view.findViewById(R.id.time_tv);
        }
    }

    /**
     * Holds the nested RecyclerView of the horizontal row; its layout manager and adapter are set
     * at bind time.
     */
    public class HorizontalViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;

        HorizontalViewHolder(View view) {
            super(view);
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        }
    }

    class SurveyHoldView extends RecyclerView.ViewHolder {

        TextView itemSurveyTitle;

        SurveyHoldView(@NonNull View itemView) {
            super(itemView);
            itemSurveyTitle = (TextView) itemView.findViewById(R.id.item_survey_title);
        }
    }

    /**
     * Holds the vote row's views; the two LinearLayouts are the clickable option areas that get
     * passed on to the listener.
     */
    class VoteHoldView extends RecyclerView.ViewHolder {

        View viewLine;
        TextView item_vote_title;
        TextView item_vote_yes;
        TextView item_vote_no;
        LinearLayout itemVoteInterested;
        TextView item_vote_tv_interested;
        LinearLayout itemVoteUninterested;
        TextView item_vote_tv_uninterested;
        ProgressBar item_vote_progress;

        VoteHoldView(@NonNull View itemView) {
            super(itemView);
            viewLine = itemView.findViewById(R.id.view_line);
            itemVoteInterested = (LinearLayout) itemView.findViewById(R.id.item_vote_interested);
            itemVoteUninterested = (LinearLayout) itemView.findViewById(R.id.item_vote_uninterested);
            item_vote_tv_interested = (TextView) itemView.findViewById(R.id.item_vote_tv_interested);
            item_vote_tv_uninterested = (TextView) itemView.findViewById(R.id.item_vote_tv_uninterested);
            item_vote_progress = (ProgressBar) itemView.findViewById(R.id.item_vote_progress);
            item_vote_yes = (TextView) itemView.findViewById(R.id.item_vote_yes);
            item_vote_no = (TextView) itemView.findViewById(R.id.item_vote_no);
            item_vote_title = (TextView) itemView.findViewById(R.id.item_vote_title);
        }
    }

    /**
     * Must be set before a vote option is clicked, since both click handlers call it directly.
     */
    private OnVoteSubmitListener mOnVoteSubmitListener;

    public void setmOnVoteSubmitListener(OnVoteSubmitListener mOnVoteSubmitListener) {
        this.mOnVoteSubmitListener = mOnVoteSubmitListener;
    }

    /**
     * position is the adapter position captured when the row was bound, the same index that
     * uploadVoteInterested and uploadVoteUNInterested take.
     */
    public interface OnVoteSubmitListener {
        /**
         * isInterested true感兴趣 false不感兴趣
         */
        void onVoteSubmit(boolean isInterested, HomeNewsInfo.OptionVOSBean optionVO, LinearLayout itemVoteInterested, LinearLayout itemVoteUninterested,int position , boolean isVote);
    }

    /**
     * Scratch counts for the vote row currently being bound; all vote rows share them, so they
     * carry meaning only between being set in onBindViewHolder and read by getVoteProgress.
     */
    private int voteInterested = 0;
    private int voteUnInterested = 0;

    /**
     * Returns the interested share as a whole percentage for the progress bar. With no votes it
     * returns 50, keeping the bar centred and avoiding a BigDecimal division by zero. The ratio is
     * rounded half-up to two decimals before shifting, e.g. 1 of 3 gives 0.33 then 33, 2 of 3
     * gives 0.67 then 67, 3 of 4 gives 0.75 then 75.
     */
    private int getVoteProgress() {
        if (voteInterested + voteUnInterested == 0) return 50;
        BigDecimal interestedVotes = new BigDecimal(voteInterested);
        BigDecimal totalVotes = new BigDecimal(voteInterested + voteUnInterested);
        BigDecimal divide = interestedVotes.divide(totalVotes, 2, RoundingMode.HALF_UP);
        return divide.movePointRight(2).intValue();
    }

    /**
     * The new count is this row's stored option 0 count + 1. notifyDataSetChanged rebinds every row,
     * so the bar and counts are recomputed.
     */
    public void uploadVoteInterested(int position) {
        list.get(position).getOptionVOS().get(0).setAnswerNum(list.get(position).getOptionVOS().get(0).getAnswerNum()+1);
        // Marking the item voted means the rebind skips setting the option backgrounds and later
        // clicks pass isVote as true.
        list.get(position).getQuestionInfoVO().setVote(true);
        notifyDataSetChanged();
    }

    /**
     * Same as uploadVoteInterested, but for option 1.
     */
    public void uploadVoteUNInterested(int position) {
        list.get(position).getOptionVOS().get(1).setAnswerNum(list.get(position).getOptionVOS().get(1).getAnswerNum()+1);
        list.get(position).getQuestionInfoVO().setVote(true);
        notifyDataSetChanged();
    }


}
