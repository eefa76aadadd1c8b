/*
 * Robolectric tests of FileItemAdapter rows bound from a real temporary folder, and of the
 * ButterKnife binding in its ViewHolder. The activity is built but never created, and a bare
 * FrameLayout serves as parent for inflated rows.
 */
package com.hzy.magic.app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hzy.magic.app.R;
import com.hzy.magic.app.files.FileScanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final FrameLayout parent = new FrameLayout(activity);
    /**
     * A null click listener is enough because no row is clicked here.
     */
    private final FileItemAdapter adapter = new FileItemAdapter(activity, null);

    @Test
    public void fileRowsListFoldersFirstThenVisibleThenNameIgnoringCase() throws Exception {
        tmp.newFolder("empty");
        tmp.newFolder("Full");
        tmp.newFile("Full/x");
        tmp.newFolder(".cache");
        tmp.newFile("B.png");
        tmp.newFile("a.txt");
        // Folders come first, and the hidden .cache folder follows the visible ones. Files follow
        // by name ignoring case, so a.txt precedes B.png.
        String[] names = {"empty", "Full", ".cache", "a.txt", "B.png"};
        // Icons follow kind: the empty folders, .cache included, get the empty icon, Full has a
        // child and gets the full icon, and both files get the unknown-file icon.
        int[] icons = {R.drawable.ic_floder_empty, R.drawable.ic_folder_full, R.drawable.ic_floder_empty,
                R.drawable.ic_file_unknown, R.drawable.ic_file_unknown};

        adapter.setItems(FileScanner.listChildren(tmp.getRoot().getPath()));
        assertEquals(names.length, adapter.getItemCount());
        for (int i = 0; i < names.length; i++) {
            // A fresh holder for each row, with view type 0.
            FileItemAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(names[i], holder.fileName.getText().toString());
            assertEquals(icons[i], shadowOf(holder.icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void bindFailsOnLayoutLackingABoundView() {
        // The path row layout lacks the file row's views, so binding in the ViewHolder constructor
        // throws.
        assertThrows(IllegalStateException.class, () -> adapter.new ViewHolder(
                LayoutInflater.from(activity).inflate(R.layout.path_list_item, parent, false)));
    }

    @Test
    public void unbindClearsOnceAndThenThrows() {
        FileItemAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        // This second binding returns its own unbinder, apart from the one made in the
        // constructor, so the test controls when it is cleared.
        Unbinder unbinder = ButterKnife.bind(holder, holder.itemView);
        unbinder.unbind();
        assertTrue(holder.icon == null && holder.fileName == null && holder.magicInfo == null);
        // A ButterKnife unbinder may clear only once and throws IllegalStateException on a second
        // call.
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
