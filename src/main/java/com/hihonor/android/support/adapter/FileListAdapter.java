/*
 * Shows up to four picked media Uris as thumbnails, followed by an "add" footer tile that opens
 * the system picker through the hosting Activity. The backing list keeps the Uris in order and
 * ends with a null placeholder, and the last position is drawn as the footer. updateDataSet fills
 * or replaces the list. remove, called from each thumbnail's delete mark, shrinks it.
 * setFileListStatus collapses any row at position 4 or later, which hides the footer once four
 * images are present. The editable flag gates both the delete marks and the picker.
 */
package com.hihonor.android.support.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hihonor.android.support.R;
import com.hihonor.android.support.utils.DisplayUtilKt;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileAdapterHolder> {
    /**
     * Values for the editable flag; only ITEM_EDIT_ENABLE lets delete marks remove items and the
     * footer open the picker.
     */
    public static final int ITEM_EDIT_ENABLE = 1;

    public static final int ITEM_EDIT_DISABLE = 0;

    /**
     * Options for updateDataSet: OPTION_ADD inserts new Uris before the placeholder,
     * OPTION_REPLACE clears the list and rebuilds it.
     */
    public static final int OPTION_ADD = 1;

    public static final int OPTION_REPLACE = 2;

    /**
     * With four images plus the trailing placeholder the list holds five entries, which is the
     * initial capacity given below.
     */
    public static final int MAX_PIC_COUNT = 4;

    private static final String TAG = "FileListAdapter";

    private static final int VIEW_TYPE_ITEM = 0;

    private static final int VIEW_TYPE_FOOTER = 1;

    private List<Uri> mDatas = new ArrayList<>(MAX_PIC_COUNT + 1);

    private int editable = ITEM_EDIT_ENABLE;

    private Activity context;

    public FileListAdapter(Activity app) {
        context = app;
        // placeholder for the "add" footer item
        mDatas.add(null);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(final FileAdapterHolder holder, final int position) {
        // The view type depends only on the position, so the last row binds as the footer whatever
        // entry it holds.
        int itemViewType = getItemViewType(position);
        setFileListStatus(holder, position);
        switch (itemViewType) {
            case VIEW_TYPE_FOOTER:
                try {
                    holder.img.setOnClickListener(this::startPhotoPicker);
                } catch (Exception ex) {
                    Log.e(TAG, "Failed to open system photo album manager, error is " + ex);
                }
                break;
            case VIEW_TYPE_ITEM:
                try {
                    Uri uri = mDatas.get(position);
                    // A null Uri at a non-last position leaves the row without an image or a
                    // delete listener.
                    if (uri == null) {
                        return;
                    }

                    RequestBuilder<Drawable> drawableRequestBuilder =
                            Glide.with(context).load(uri);
                    drawableRequestBuilder.apply(
                            new RequestOptions().transform(
                                    new RoundedCorners(8)))
                            .into(holder.img);
                    // The captured position is refreshed on every rebind, because remove calls
                    // notifyDataSetChanged and all rows bind again.
                    holder.delete_markView.setOnClickListener(v -> {
                        if (editable == ITEM_EDIT_ENABLE) {
                            remove(position);
                        }
                    });
                } catch (Exception ex) {
                    Log.e(TAG, "Failed to open system photo album manager, error is " + ex);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last index is the footer; for [u1, null], position 0 is an item and position 1
        // is the footer.
        if (position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * mDatas data source
     *
     * @return List<Uri>
     */
    public List<Uri> getDatas() {
        // Returns a copy, so changes by callers do not reach the adapter's list; the copy still
        // ends with the null placeholder.
        return new ArrayList<>(mDatas);
    }

    private void startPhotoPicker(View view) {
        try {
            if (editable == ITEM_EDIT_ENABLE) {
                // The picker result goes to the hosting Activity's onActivityResult with request
                // code 1, not to this adapter.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*;video/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                context.startActivityForResult(intent, 1);
            }
        } catch (Exception ex) {
            Log.e(TAG, "Failed to open system photo album manager, error is " + ex);
        }
    }

    private void setFileListStatus(final FileAdapterHolder holder, final int position) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Positions 0 to 3 get a 68dp height and visible views, and later positions collapse to
        // zero height. For [u1, u2, u3, u4, null], the footer at position 4 is hidden, so no fifth
        // pick can start from the list.
        if (position < 4) {
            lp.height = DisplayUtilKt.dp2px(holder.itemView.getContext(), 68);
            lp.height = DisplayUtilKt.dp2px(holder.itemView.getContext(), 68);
            holder.img.setVisibility(View.VISIBLE);
            // Footer holders never look up a delete mark, so the field is null for them.
            if (holder.delete_markView != null) {
                holder.delete_markView.setVisibility(View.VISIBLE);
            }
        } else {
            lp.height = DisplayUtilKt.dp2px(holder.itemView.getContext(), 0);
            lp.height = DisplayUtilKt.dp2px(holder.itemView.getContext(), 0);
            holder.img.setVisibility(View.GONE);
            if (holder.delete_markView != null) {
                holder.delete_markView.setVisibility(View.GONE);
            }
        }
        holder.itemView.setLayoutParams(lp);
    }

    @Override
    public FileAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.file_item, parent, false);
            return new FileAdapterHolder(view, VIEW_TYPE_ITEM);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.add_file_item, parent, false);
            return new FileAdapterHolder(view, VIEW_TYPE_FOOTER);
        }
    }

    public void remove(int index) {
        // Only indexes 0 to 3 are removed, so with four images the footer at index 4 cannot be
        // deleted this way.
        if (index > 3) {
            return;
        }
        mDatas.remove(index);
        notifyDataSetChanged();
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    /**
     * 追加 or 替换 mDatas set
     *
     * @param mDatas 替换的data
     * @param option 追加 or 替换
     */
    public void updateDataSet(List<Uri> mDatas, int option) {
        if (option == OPTION_ADD) {
            //添加
            if (this.mDatas.isEmpty()) {
                this.mDatas.add(null);
            }

            int imgCount;
            // When four or more entries are present and the last is not null, every entry counts
            // as an image; otherwise the last entry is treated as the placeholder and left out of
            // the count.
            if (this.mDatas.size() >= MAX_PIC_COUNT
                    && this.mDatas.get(this.mDatas.size() - 1) != null) {
                imgCount = this.mDatas.size();
            } else {
                imgCount = this.mDatas.size() - 1;
            }

            if (imgCount < MAX_PIC_COUNT) {
                // The new count is capped by free slots and by the incoming size: for [u1, u2,
                // null] and three incoming Uris, imgCount is 2 and allowAddNum is min(4 - 2, 3) =
                // 2.
                int allowAddNum = Math.min(MAX_PIC_COUNT - imgCount, mDatas.size());
                List<Uri> needAddMediaList = new ArrayList<>(allowAddNum);
                for (int i = 0; i < mDatas.size() && needAddMediaList.size() < allowAddNum; i++) {
                    Uri addMedia = mDatas.get(i);
                    // Incoming Uris already in the adapter list are skipped, and the scan stops
                    // once allowAddNum have been collected.
                    if (!this.mDatas.contains(addMedia)) {
                        needAddMediaList.add(addMedia);
                    }
                }

                // When there is nothing new to add, the method returns without notifying the view.
                if (needAddMediaList.isEmpty()) {
                    return;
                }

                // Inserting at size - 1 keeps the placeholder last: [u1, u2, null] plus [a, b]
                // becomes [u1, u2, a, b, null].
                this.mDatas.addAll(this.mDatas.size() - 1, needAddMediaList);
            }
        } else if (option == OPTION_REPLACE) {
            // 修改
            this.mDatas.clear();
            // The placeholder is added first and the Uris are inserted at index 0 ahead of it; six
            // incoming Uris yield the first four followed by null.
            this.mDatas.add(null);
            this.mDatas.addAll(0,
                    mDatas.subList(0, Math.min(MAX_PIC_COUNT, mDatas.size())));
        }
        // Reached after either option, or after an add that found no free slot, and redraws every
        // row.
        notifyDataSetChanged();
    }

    public static class FileAdapterHolder extends RecyclerView.ViewHolder {
        public ImageView img;

        public ImageView delete_markView;

        /**
         * Item rows bind both the image and the delete mark, while footer rows bind only the add
         * icon.
         */
        public FileAdapterHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == VIEW_TYPE_ITEM) {
                img = itemView.findViewById(R.id.img);
                delete_markView = itemView.findViewById(R.id.delete_markView);
            } else if (VIEW_TYPE_FOOTER == viewType) {
                img = itemView.findViewById(R.id.iv_pic_add);
            }
        }
    }
}
