/*
 * Shows a path as a row of its separator-split segments in a RecyclerView. setPath splits the
 * string and refreshes. bind then gives each row its segment as text and, as its tag, the path up
 * to and including that segment, which the shared click listener can read to jump there.
 */
package com.hzy.magic.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hzy.magic.app.R;

import java.io.File;

public class PathItemAdapter extends RecyclerView.Adapter<PathItemAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.path_list_text)
        TextView pathText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    private Activity activity;
    private View.OnClickListener itemClickListener;
    private String path;
    private String[] segments;

    public PathItemAdapter(Activity activity, View.OnClickListener listener) {
        this.activity = activity;
        this.itemClickListener = listener;
        // Starts empty, so the list shows no rows until setPath is called.
        this.segments = new String[0];
    }

    @Override
    public int getItemCount() {
        return this.segments.length;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        bind(holder, position);
    }

    public void bind(ViewHolder viewHolder, int index) {
        String curr = this.segments[index];
        StringBuilder sb = new StringBuilder();
        // Joins segments 0 to index, each followed by the separator. For "/sdcard/Download" the
        // segments are "", "sdcard" and "Download", so row 0 gets the tag "/" and row 2 gets
        // "/sdcard/Download/".
        for (int i = 0; i < index + 1; i++) {
            sb.append(this.segments[i]);
            sb.append(File.separator);
        }
        viewHolder.itemView.setTag(sb.toString());
        viewHolder.pathText.setText(curr);
    }

    public void setPath(String path) {
        this.path = path;
        // split drops trailing empty strings, so a path ending in a separator adds no empty last
        // row.
        this.segments = this.path.split(File.separator);
        notifyDataSetChanged();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.path_list_item, parent, false);
        view.setOnClickListener(this.itemClickListener);
        return new ViewHolder(view);
    }

}
