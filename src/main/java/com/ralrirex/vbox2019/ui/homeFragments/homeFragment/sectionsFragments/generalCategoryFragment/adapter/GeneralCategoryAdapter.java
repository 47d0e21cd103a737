/*
 * Shows a list of video models in a RecyclerView and picks one of two row layouts from the cell
 * type given at construction. Each created holder gets an image loader, the cell type and the
 * favourites flag, and it sizes itself from these. Binding hands the item at a position to the
 * holder. appendNewData grows the shared list in place.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.enums.CellType;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

import java.util.ArrayList;

public class GeneralCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private RequestManager squareRequestManager;

  private ArrayList<VideoModel> arrayList;
  private CellType cellType;
  private Boolean isFromFavourites;

  private RequestManager requestManager;

  private final int SONGS = 1;
  private final int DRAMA = 2;
  private static final String VIDEO_SONG = "video_song";

  public GeneralCategoryAdapter(ArrayList<VideoModel> arrayList, CellType cellType, RequestManager requestManager, Boolean isFromFavourites, RequestManager squareRequestManager) {
    this.arrayList = arrayList;
    this.cellType = cellType;
    this.requestManager = requestManager;
    this.isFromFavourites = isFromFavourites;
    this.squareRequestManager = squareRequestManager;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

    View view;
    // Square cell types use the song layout, and every other type uses the general layout.
    if (cellType == CellType.square_two_lines || cellType == CellType.square_detail) {
      view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.song_view_item, viewGroup, false);
      // Overwrites the field rather than a local, so each later holder from this adapter also gets
      // the square loader.
      requestManager = squareRequestManager;
    } else
      view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.general_view_item, viewGroup, false);

    return new GeneralCategoryViewHolder(view, requestManager, cellType, isFromFavourites);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    GeneralCategoryViewHolder holder = (GeneralCategoryViewHolder) viewHolder;
    holder.bindData(arrayList.get(i));
  }

  @Override
  public int getItemCount() {
    return arrayList.size();
  }

  /**
   * Adds to the list passed to the constructor, so the caller's list grows too, then redraws every
   * row.
   */
  public void appendNewData(ArrayList<VideoModel> arrayList) {
    this.arrayList.addAll(arrayList);
    notifyDataSetChanged();
  }
}
