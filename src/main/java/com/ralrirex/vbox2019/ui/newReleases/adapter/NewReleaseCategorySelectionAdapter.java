/*
 * Lists category labels and keeps one of them highlighted. A tap clears the selected flag on every
 * model, sets it on the tapped one, redraws all rows and reports that model through the callback.
 * Selection state lives on the models themselves, so rows show it again whenever they are bound.
 */
package com.ralrirex.vbox2019.ui.newReleases.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindFont;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.newReleases.NewReleaseNameModel;

import java.util.ArrayList;

public class NewReleaseCategorySelectionAdapter extends RecyclerView.Adapter<NewReleaseCategorySelectionAdapter.CategorySelectionHolder> {

    /**
     * Must be set through setCallBack before the first tap, since setSelected calls it without
     * checking.
     */
    NewReleaseSelectionCallBack callBack;
    /**
     * Held by reference, so selection flags set here are seen by anyone else holding the same
     * list.
     */
    ArrayList<NewReleaseNameModel> arrayList;

    public NewReleaseCategorySelectionAdapter(ArrayList<NewReleaseNameModel> arrayList) {
        this.arrayList = arrayList;
    }

    public void setCallBack(NewReleaseSelectionCallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public CategorySelectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_release_category_name_item, parent, false);
        return new CategorySelectionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategorySelectionHolder holder, int position) {
        holder.bindData(arrayList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was bound.
                setSelected(position);

            }
        });
    }

    private void setSelected(int position) {
        for (NewReleaseNameModel model : arrayList) {
            model.setSelected(false);
        }
        arrayList.get(position).setSelected(true);
        // Every row is redrawn because the previously selected row is not tracked; tapping row 2
        // while row 0 is highlighted needs both rows rebound.
        notifyDataSetChanged();
        callBack.onCategorySelected(arrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class CategorySelectionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindColor(R.color.appLightThemeColor)
        int lightThemeColor;
        @BindColor(R.color.white)
        int white;
        @BindFont(R.font.montserrat_light)
        Typeface light;
        @BindFont(R.font.montserrat_bold)
        Typeface bold;

        public CategorySelectionHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(NewReleaseNameModel model) {
            this.name.setText(model.getLabel());
            // Selected rows get the theme color and bold font; all others get white and light.
            this.name.setTextColor(model.getSelected() ? lightThemeColor : white);
            this.name.setTypeface(model.getSelected() ? bold : light);

        }
    }
}
