/*
 * Robolectric tests that launch MainActivity over a small tree written into external storage. They
 * read the row and path texts by view id and check file order, magic texts and tap navigation.
 */
package com.hzy.magic.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final File storage = Environment.getExternalStorageDirectory();
    /**
     * Expected row order: folders before files, and folders by name.
     */
    private final List<String> top = Arrays.asList("docs", "empty", "a.txt");
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        new File(storage, "docs").mkdir();
        new File(storage, "empty").mkdir();
        Files.write(new File(storage, "docs/note.txt").toPath(), "hi\n".getBytes());
        Files.write(new File(storage, "a.txt").toPath(), "hi\n".getBytes());
        // The tree must exist before setup, because onCreate scans storage once when it opens the
        // start folder.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ViewGroup list(int id) {
        // Idling the main looper runs pending work, such as the RecyclerView layout after an
        // adapter change, so children exist before they are read or clicked.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(id);
    }

    private List<String> texts(int listId, int textId) {
        List<String> texts = new ArrayList<>();
        ViewGroup list = list(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private List<String> files() {
        return texts(R.id.file_list, R.id.file_item_name);
    }

    private String folder() {
        List<String> segments = texts(R.id.path_list, R.id.path_list_text);
        // The last path segment names the current folder, for example "docs" after opening docs.
        return segments.get(segments.size() - 1);
    }

    private void tap(int listId, int index) {
        list(listId).getChildAt(index).performClick();
    }

    @Test
    public void startListsStorageFolderUnderItsPath() {
        assertEquals(top, files());
        assertEquals(Arrays.asList("directory", "directory", "ASCII text"), texts(R.id.file_list, R.id.file_item_magic));
        assertEquals(storage.getName(), folder());
    }

    @Test
    public void tappingFolderRowOpensItAndFileRowChangesNothing() {
        // Row 2 is a.txt, a file row, so the list must stay unchanged.
        tap(R.id.file_list, 2);
        assertEquals(top, files());
        tap(R.id.file_list, 0);
        assertEquals(Arrays.asList("note.txt"), files());
        assertEquals("docs", folder());
    }

    @Test
    public void tappingDeletedFolderShowsEmptyList() {
        // The row was scanned as a folder before this delete, so the tap still opens it. Listing
        // the missing path gives no rows, while the path bar still names it.
        new File(storage, "empty").delete();
        tap(R.id.file_list, 1);
        assertEquals(Arrays.asList(), files());
        assertEquals("empty", folder());
    }

    @Test
    public void tappingPathSegmentGoesUp() {
        tap(R.id.file_list, 0);
        // The segment before the last one is the parent of docs, which is storage itself.
        tap(R.id.path_list, list(R.id.path_list).getChildCount() - 2);
        assertEquals(top, files());
        assertEquals(storage.getName(), folder());
    }
}
