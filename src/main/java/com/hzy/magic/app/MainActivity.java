/*
 * Builds a two-list browser: a horizontal path bar and a vertical list of the current folder's
 * children, and openFolder refills both together. A tapped path segment reopens the folder path
 * held as its tag. A tapped row opens its item's path unless the item is of kind fileKnown.
 * Browsing starts at the external storage directory.
 */
package com.hzy.magic.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.magic.app.adapter.FileItemAdapter;
import com.hzy.magic.app.adapter.PathItemAdapter;
import com.hzy.magic.app.files.FileScanner;
import com.hzy.magic.app.model.FileItem;

/**
 * Shows the path bar above the list of the current folder, starting at the external storage.
 */
public class MainActivity extends Activity {

    private FileItemAdapter fileAdapter;
    private PathItemAdapter pathAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pathAdapter = new PathItemAdapter(this, view -> openFolder((String) view.getTag()));
        fileAdapter = new FileItemAdapter(this, view -> {
            FileItem item = (FileItem) view.getTag();
            // Both folder kinds open, so an empty folder still becomes current, while any
            // fileKnown row does nothing.
            if (item.getKind() != FileItem.FileKind.fileKnown) {
                openFolder(item.getPath());
            }
        });
        RecyclerView pathList = findViewById(R.id.path_list);
        pathList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pathList.setAdapter(pathAdapter);
        RecyclerView fileList = findViewById(R.id.file_list);
        fileList.setLayoutManager(new LinearLayoutManager(this));
        fileList.setAdapter(fileAdapter);
        // openFolder writes to both adapters, so it may run only after both are created above.
        openFolder(Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    private void openFolder(String path) {
        pathAdapter.setPath(path);
        fileAdapter.setItems(FileScanner.listChildren(path));
    }
}
