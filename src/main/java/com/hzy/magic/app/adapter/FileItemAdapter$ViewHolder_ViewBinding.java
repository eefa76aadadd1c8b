/*
 * Fills the three view fields of a FileItemAdapter row holder from the row's view, and clears them
 * again on unbind. The constructor does the lookups and unbind undoes them; unbind may be called
 * only once.
 */
package com.hzy.magic.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.magic.app.R;

public class FileItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FileItemAdapter.ViewHolder target;

    public FileItemAdapter$ViewHolder_ViewBinding(FileItemAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.icon = Utils.findRequiredViewAsType(source, R.id.file_item_icon, "field 'icon'", ImageView.class);
        target.fileName = Utils.findRequiredViewAsType(source, R.id.file_item_name, "field 'fileName'", TextView.class);
        target.magicInfo = Utils.findRequiredViewAsType(source, R.id.file_item_magic, "field 'magicInfo'", TextView.class);
    }

    public void unbind() {
        FileItemAdapter.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.icon = null;
            target.fileName = null;
            target.magicInfo = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
