/*
 * Shows a list of FileItem records in a RecyclerView, one row each with an icon, a name and a
 * magic description. setItems swaps in a new list and refreshes the whole view. RecyclerView then
 * creates rows through inflateViewHolder and fills them through bind. Each row carries its
 * FileItem as its tag, so the one shared click listener can tell which item was tapped.
 */
package com.hzy.magic.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hzy.magic.app.R;
import com.hzy.magic.app.model.FileItem;

import java.util.ArrayList;
import java.util.List;

public class FileItemAdapter extends RecyclerView.Adapter<FileItemAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.file_item_name)
        TextView fileName;

        @BindView(R.id.file_item_icon)
        ImageView icon;

        @BindView(R.id.file_item_magic)
        TextView magicInfo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    private Activity activity;
    private View.OnClickListener itemClickListener;
    private List<FileItem> items;

    public FileItemAdapter(Activity activity, View.OnClickListener listener) {
        this.activity = activity;
        this.itemClickListener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bind(holder, position);
    }

    /**
     * Picks the icon from the item's kind: empty and full folders get folder icons, and every
     * other kind, files included, gets the unknown-file icon.
     */
    public void bind(ViewHolder viewHolder, final int index) {
        FileItem item = this.items.get(index);
        final int icon;
        switch (item.getKind()) {
            case folderEmpty:
                icon = R.drawable.ic_floder_empty;
                break;
            case folderFull:
                icon = R.drawable.ic_folder_full;
                break;
            default:
                icon = R.drawable.ic_file_unknown;
                break;
        }
        // The click listener reads this tag to find the item, so it must be set on every bind,
        // since views are reused for other positions.
        viewHolder.itemView.setTag(item);
        viewHolder.fileName.setText(item.getName());
        viewHolder.magicInfo.setText(item.getMagicInfo());
        viewHolder.icon.setImageResource(icon);
    }

    public void setItems(List<FileItem> items) {
        // Keeps the given list itself, not a copy, so later edits to it reach the screen only
        // after another refresh.
        this.items = items;
        notifyDataSetChanged();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.storage_list_item, parent, false);
        view.setOnClickListener(this.itemClickListener);
        return new ViewHolder(view);
    }

}
