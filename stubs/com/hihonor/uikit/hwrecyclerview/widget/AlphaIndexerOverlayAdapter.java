// Stand-in for an unserved vendor UI kit class (AlphaIndexerOverlayAdapter): the overlay list of the alpha indexer; one text row per FamilyNameInfo, and a click on a row scrolls the list set as click listener to the row's position.
package com.hihonor.uikit.hwrecyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class AlphaIndexerOverlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<FamilyNameInfo> arrayList;
    private RecyclerView familyNameClickListener;
    private HwAlphaSectionIndexer alphaSectionIndexer;
    private RecyclerView familyRecyclerView;

    public AlphaIndexerOverlayAdapter(Context context) {
        this.context = context;
    }

    public void setArrayList(ArrayList<FamilyNameInfo> arrayList) {
        this.arrayList = arrayList;
    }

    public void setFamilyNameClickListener(RecyclerView listView) {
        this.familyNameClickListener = listView;
    }

    public void setAlphaSectionIndexer(HwAlphaSectionIndexer alphaSectionIndexer) {
        this.alphaSectionIndexer = alphaSectionIndexer;
    }

    public void setFamilyRecyclerView(RecyclerView familyRecyclerView) {
        this.familyRecyclerView = familyRecyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(context)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FamilyNameInfo info = arrayList.get(position);
        ((TextView) holder.itemView).setText(info.familyName);
        holder.itemView.setOnClickListener(v -> {
            if (familyNameClickListener != null) {
                familyNameClickListener.scrollToPosition(info.position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    /** One overlay row: a name initial and the list position of its first item. */
    public static class FamilyNameInfo {
        public final String familyName;
        public final int position;

        public FamilyNameInfo(String familyName, int position) {
            this.familyName = familyName;
            this.position = position;
        }
    }
}
