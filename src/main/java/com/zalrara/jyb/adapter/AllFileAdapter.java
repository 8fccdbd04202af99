/*
 * Lists uploaded files and, when there are none, shows a single placeholder row offering upload
 * from PC or from mobile. getItemCount and getItemViewType together switch between two holder
 * types. With an empty list there is one row of TYPE_NO_CONTENT, otherwise one file row per
 * record. File rows open the file URL with ACTION_VIEW, and the placeholder's buttons call the
 * optional UploadInterface.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.FileListInfo;
import com.zalrara.jyb.utils.RoleUtils;
import com.zalrara.jyb.utils.Utils;

import java.util.List;

/**
 * class Functional description：所有文件列表
 */

public class AllFileAdapter extends RecyclerView.Adapter {

    /**
     * The value 99 only has to differ from 0, which super.getItemViewType returns for normal file
     * rows.
     */
    private static final int TYPE_NO_CONTENT = 99;

    private Context context;
    private List<FileListInfo.RecordsBean> list;
    /**
     * May stay null. The placeholder's buttons then do nothing when tapped.
     */
    private UploadInterface uploadInterface;


    public AllFileAdapter(Context context, List<FileListInfo.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setUploadInterface(UploadInterface uploadInterface) {
        this.uploadInterface = uploadInterface;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type alone decides the layout: 99 inflates the empty-state layout, and any
        // other value inflates a file row.
        if (viewType == TYPE_NO_CONTENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_no_file, parent, false);
            return new NoContentViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_all_file, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Matches lowercase extensions exactly; a null extension is switched on as the text
            // "null". Unlisted types clear the icon.
            switch (String.valueOf(list.get(position).getExtName())) {
                case "pdf":
                    myViewHolder.fileTypeImg.setImageResource(R.mipmap.ic_file_pdf);
                    break;
                case "ppt":
                case "pptx":
                    myViewHolder.fileTypeImg.setImageResource(R.mipmap.ic_file_ppt);
                    break;
                case "doc":
                case "docx":
                    myViewHolder.fileTypeImg.setImageResource(R.mipmap.ic_file_word);
                    break;
                case "xls":
                case "xlsx":
                    myViewHolder.fileTypeImg.setImageResource(R.mipmap.ic_file_excel);
                    break;
                default:
                    myViewHolder.fileTypeImg.setImageDrawable(null);
                    break;
            }
            myViewHolder.fileNameTv.setText(list.get(position).getFileName());
            // The upload time text from getCreateTiStr is shown with "上传" appended.
            myViewHolder.fileTimeTv.setText(list.get(position).getCreateTiStr() + "上传");
            myViewHolder.itemView.setOnClickListener(v -> {
                // The URL is read again from the list at click time using the position captured at
                // bind time, and it is handed to any app that can show it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(list.get(position).getFileUrl()));
                context.startActivity(intent);
            });
        } else if (holder instanceof NoContentViewHolder) {
            NoContentViewHolder contentViewHolder = (NoContentViewHolder) holder;
            // Only the project role gets this hint. For other roles the hint keeps the text set in
            // the layout.
            if (RoleUtils.isProjectRole()) {
                contentViewHolder.hintTopTv.setText("您可以在此处上传与园区对接相关的资料，如：项目计划书，上传后，可以在洽谈时发送给对方哦");
            }
            contentViewHolder.uploadPcTv.setOnClickListener(v -> {
                if (uploadInterface != null) {
                    uploadInterface.uploadPc();
                }
            });
            contentViewHolder.uploadMobileTv.setOnClickListener(v -> {
                if (uploadInterface != null) {
                    uploadInterface.uploadMobile();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports 1 so that the placeholder row is still drawn. For example, 0 files
        // give 1 row and 3 files give 3 rows.
        return Utils.isListNotEmpty(list) ? list.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This must agree with getItemCount. An empty list gives the placeholder type for its
        // single row, and a non-empty list gives only normal rows.
        if (list.size() <= 0) {
            return TYPE_NO_CONTENT;
        }
        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView fileNameTv;
        TextView fileTimeTv;
        ImageView fileTypeImg;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            fileNameTv = itemView.findViewById(R.id.file_name_tv);
            fileTimeTv = itemView.findViewById(R.id.file_time_tv);
            fileTypeImg = itemView.findViewById(R.id.file_type_img);
        }
    }

    /**
     * Holds the empty-state hint and the two upload buttons. It is used only when the file list is
     * empty.
     */
    public class NoContentViewHolder extends RecyclerView.ViewHolder {
        TextView uploadPcTv;
        TextView uploadMobileTv;
        TextView hintTopTv;

        NoContentViewHolder(@NonNull View itemView) {
            super(itemView);
            uploadPcTv = itemView.findViewById(R.id.upload_pc_tv);
            uploadMobileTv = itemView.findViewById(R.id.upload_mobile_tv);
            hintTopTv = itemView.findViewById(R.id.hint_top_tv);
        }
    }

    /**
     * Implemented by the host screen to start an upload. Which method runs depends on the
     * placeholder button tapped.
     */
    public interface UploadInterface {
        /**
         * 上传文件
         */
        void uploadPc();

        void uploadMobile();
    }
}
