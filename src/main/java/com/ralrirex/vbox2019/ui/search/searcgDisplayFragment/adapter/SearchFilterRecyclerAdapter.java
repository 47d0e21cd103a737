/*
 * Shows a row of single-choice filter tags and reports taps on them. Each row shows a tag's name
 * and picks highlighted or dimmed styling from the tag's selected flag. A tap clears every flag,
 * sets the tapped one, redraws all rows, then posts the tapped tag on the default EventBus for any
 * subscriber.
 */
package com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.search.SearchFilterTag;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SearchFilterRecyclerAdapter extends RecyclerView.Adapter<SearchFilterRecyclerAdapter.ViewHolder> {

    private ArrayList<SearchFilterTag> arrayList;

    /**
     * Keeps the caller's list itself, so the selection flags set here land on the caller's tag
     * objects.
     */
    public SearchFilterRecyclerAdapter(ArrayList<SearchFilterTag> arrayList) {
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.search_filter_item , parent , false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(arrayList.get(position));
        holder.itemView.setOnClickListener(v -> {
            // Selection is updated before posting, so the tag a subscriber receives already has
            // its selected flag set.
            setSelected(position);
            EventBus.getDefault().post(arrayList.get(position));
        });
    }

    /**
     * Keeps exactly one tag selected: tapping position 2 of five tags leaves the flags false,
     * false, true, false, false.
     */
    private void setSelected(int position) {
        for(SearchFilterTag tag : arrayList){
            tag.setSelected(false);
        }
        arrayList.get(position).setSelected(true);
        // A full refresh is needed because both the previously selected row and the new one change
        // appearance.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


     class ViewHolder extends RecyclerView.ViewHolder {
         @BindView(R.id.text)
         TextView text;

         @BindColor(R.color.white)
         int white;

         @BindColor(R.color.dimTabTextColor)
         int dimWhite;

         @BindDrawable(R.drawable.search_fragment_unselected_tag_background)
         Drawable dimTabBackground;

         @BindDrawable(R.drawable.search_fragment_tag_background)
         Drawable tabBackground;

         public ViewHolder(@NonNull View itemView) {
             super(itemView);
             ButterKnife.bind(this , itemView);
         }

         public void bindData(SearchFilterTag tag){
             text.setText(tag.getTagName());
             // Selected tags get the filled background and white text; every other tag gets the
             // unselected background and dim text.
             if(tag.getSelected()){
                 text.setBackground(tabBackground);
                 text.setTextColor(white);
             }
             else {
                 text.setBackground(dimTabBackground);
                 text.setTextColor(dimWhite);
             }
         }
    }
}
