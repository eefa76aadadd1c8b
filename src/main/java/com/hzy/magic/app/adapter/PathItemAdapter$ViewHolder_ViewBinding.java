/*
 * Looks up the single path-text view of a PathItemAdapter row holder and sets it back to null on
 * unbind.
 */
package com.hzy.magic.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.magic.app.R;

public class PathItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PathItemAdapter.ViewHolder target;

    public PathItemAdapter$ViewHolder_ViewBinding(PathItemAdapter.ViewHolder target, View source) {
        this.target = target;
        target.pathText = Utils.findRequiredViewAsType(source, R.id.path_list_text, "field 'pathText'", TextView.class);
    }

    public void unbind() {
        PathItemAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target != null) {
            this.target = null;
            target.pathText = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
