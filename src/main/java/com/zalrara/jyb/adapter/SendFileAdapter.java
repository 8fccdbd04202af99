/*
 * Lists files for multi-selection. Each row shows a type icon chosen from the file extension, the
 * name, the upload time and a check mark. A tap flips the record's own checked flag and rebinds
 * only that row, so the selection state lives in the model objects. getChecked returns that same
 * backing list with checked and unchecked records alike, so callers filter on isChecked.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.FileListInfo;
import com.zalrara.jyb.utils.Utils;

import java.util.List;

public class SendFileAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The caller's list is held and changed in place; toggles write straight into its records.
     */
    private List<FileListInfo.RecordsBean> list;

    public SendFileAdapter(Context context, List<FileListInfo.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Returns every record, not only the checked ones.
     */
    public List<FileListInfo.RecordsBean> getChecked() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_send_file, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates MyViewHolder; the check returns early for any other
        // holder type.
        if (!(holder instanceof MyViewHolder)) {
            return;
        }
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // A null extension is switched on as the text "null". Extensions not listed clear the
        // icon here.
        switch (String.valueOf(list.get(position).getExtName())) {
            case "ppt":
            case "pptx":
                viewHolder.fileTypeImg.setImageResource(R.mipmap.ic_file_ppt);
                break;
            case "doc":
            case "docx":
                viewHolder.fileTypeImg.setImageResource(R.mipmap.ic_file_word);
                break;
            case "pdf":
                viewHolder.fileTypeImg.setImageResource(R.mipmap.ic_file_pdf);
                break;
            case "xls":
            case "xlsx":
                viewHolder.fileTypeImg.setImageResource(R.mipmap.ic_file_excel);
                break;
            default:
                viewHolder.fileTypeImg.setImageDrawable(null);
                break;
        }
        if (list.get(position).isChecked()) {
            viewHolder.selectImg.setImageResource(R.mipmap.icon_project_pay_select);
        } else {
            viewHolder.selectImg.setImageResource(R.mipmap.icon_project_pay_normal);
        }
        viewHolder.fileNameTv.setText(list.get(position).getFileName());
        viewHolder.fileTimeTv.setText(list.get(position).getCreateTiStr() + "上传");
        // The lambda captures position at bind time. After the flag flips, notifyItemChanged
        // rebinds this row, which redraws the check mark.
        viewHolder.itemView.setOnClickListener(v -> {
            list.get(position).setChecked(!list.get(position).isChecked());
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        // Gives zero rows for a null or empty list.
        return Utils.isListNotEmpty(list) ? list.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView fileNameTv;
        TextView fileTimeTv;
        ImageView selectImg;
        ImageView fileTypeImg;

        MyViewHolder(View itemView) {
            super(itemView);
            fileNameTv = itemView.findViewById(R.id.file_name_tv);
            fileTimeTv = itemView.findViewById(R.id.file_time_tv);
            selectImg = itemView.findViewById(R.id.select_img);
            fileTypeImg = itemView.findViewById(R.id.file_type_img);
        }
    }

}
