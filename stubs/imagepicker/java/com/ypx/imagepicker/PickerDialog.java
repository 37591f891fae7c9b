// Stands in for YImagePicker's picker screen: a dialog grid of the device's pictures with check marks.
package com.ypx.imagepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Lists MediaStore.Images of the given types, newest first. Tapping a cell checks or unchecks it,
 * in tap order; beyond the maximum further taps are ignored (with a maximum of one, a tap moves
 * the check). The title shows checked/maximum.
 */
public class PickerDialog {
    private static final int COLUMNS = 3;

    private final Activity activity;
    private final IPickerPresenter presenter;
    private final Set<MimeType> mimeTypes;
    private final int maxCount;
    private final OnImagePickCompleteListener listener;
    private final List<ImageItem> items = new ArrayList<>();
    private final ArrayList<ImageItem> checked = new ArrayList<>();
    private final int cellSize;
    private AlertDialog dialog;
    private BaseAdapter adapter;

    public PickerDialog(Activity activity, IPickerPresenter presenter, Set<MimeType> mimeTypes, int maxCount, OnImagePickCompleteListener listener) {
        this.activity = activity;
        this.presenter = presenter;
        this.mimeTypes = mimeTypes;
        this.maxCount = Math.max(1, maxCount);
        this.listener = listener;
        this.cellSize = PViewSizeUtils.dp(activity, 100);
    }

    public void show() {
        GridView grid = new GridView(activity);
        grid.setNumColumns(COLUMNS);
        int spacing = PViewSizeUtils.dp(activity, 2);
        grid.setHorizontalSpacing(spacing);
        grid.setVerticalSpacing(spacing);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        adapter = new Adapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(items.get(position));
            }
        });
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title())
                .setView(grid)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (!checked.isEmpty()) {
                            listener.onImagePickComplete(new ArrayList<>(checked));
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<ImageItem> found = query();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        items.addAll(found);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }, "PickerQuery").start();
    }

    private void toggle(ImageItem item) {
        if (checked.contains(item)) {
            checked.remove(item);
        } else if (checked.size() < maxCount) {
            checked.add(item);
        } else if (maxCount == 1) {
            checked.clear();
            checked.add(item);
        } else {
            return;
        }
        dialog.setTitle(title());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(!checked.isEmpty());
        adapter.notifyDataSetChanged();
    }

    private String title() {
        return checked.size() + "/" + maxCount;
    }

    /**
     * This stub never asks for storage permission; without it the query throws, and the grid stays
     * empty. YImagePicker requests that permission itself.
     */
    private List<ImageItem> query() {
        List<ImageItem> found = new ArrayList<>();
        if (mimeTypes.isEmpty()) {
            return found;
        }
        StringBuilder selection = new StringBuilder(MediaStore.Images.Media.MIME_TYPE + " IN (");
        String[] args = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            selection.append(i == 0 ? "?" : ",?");
            args[i++] = type.getMimeType();
        }
        selection.append(")");
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        // Only MediaStore.Images is queried, so video types in the set match nothing, whereas
        // YImagePicker can also list videos.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection.toString(), args, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return found;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path != null) {
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                    found.add(new ImageItem(path, uri));
                }
            }
        } catch (SecurityException e) {
            // Without storage permission there is nothing to offer.
        }
        return found;
    }

    private class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(activity);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                CheckBox check = new CheckBox(activity);
                check.setClickable(false);
                check.setFocusable(false);
                cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            ImageItem item = items.get(position);
            presenter.displayImage(cell.getChildAt(0), item, cellSize, false);
            ((CheckBox) cell.getChildAt(1)).setChecked(checked.contains(item));
            return cell;
        }
    }
}
