/*
 * Fills one grid cell with a video's thumbnail, title lines and a progress bar, and posts the
 * video on the default EventBus when the cell is tapped. The constructor runs setViewHeight once,
 * reading size fractions from dimen resources for the cell type. It then scales the image's layout
 * params against the screen size from Consts. bindData runs for each item and reuses that sizing.
 * It loads the image through the given Glide manager, then sets the text and the progress. The
 * cell type also decides which title views show and which thumbnail URL is used.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.enums.CellType;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.utils.CommonUtils;
import com.ralrirex.vbox2019.utils.Consts;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class GeneralCategoryViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.image)
  ImageView imageView;
  @BindView(R.id.seekBar)
  SeekBar seekBar;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.subTitle)
  TextView subTitle;
  @BindView(R.id.songTitle)
  TextView songTitle;

  RequestManager requestManager;
  VideoModel videoModel;
  Context context;
  CellType cellType;

  /**
   * Shared scratch holder: each getValue call overwrites it, so every float is copied out right
   * after it is read.
   */
  TypedValue outValue;
  Resources res;

  //image and section size
  float imgWidth;
  float imgHeight;
  float secHeight;
  float secWidth;

  /**
   * ButterKnife must bind before setViewHeight, since sizing reads imageView's layout params and
   * sets the title views' visibility.
   */
  public GeneralCategoryViewHolder(@NonNull View itemView, RequestManager requestManager, CellType cellType, Boolean isFromFavourites) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.requestManager = requestManager;
    this.context = itemView.getContext();
    this.cellType = cellType;
    setViewHeight(isFromFavourites);
  }

  /**
   * The click listener is set again on each bind, so a tap posts the VideoModel bound last, not
   * the first one shown in this holder.
   */
  public void bindData(VideoModel videoModel) {
    this.videoModel = videoModel;
    requestManager.load(getImageUrl()).into(imageView);
    setTitleSubTitle();
    setProgress();
    itemView.setOnClickListener(v -> {
      EventBus.getDefault().post(videoModel);
    });
  }

  /**
   * Square cells take the original custom thumbnail, and other types go through CommonUtils.
   */
  private String getImageUrl() {
    if (cellType == CellType.square_detail || cellType == CellType.square_two_lines) {
      return videoModel.getCustomThumbnails().getOriginal();
    } else {
      return CommonUtils.getImageUrl(videoModel);
    }
  }

  /**
   * The first switch sets base sizes and the second scales the detail variants, so the order
   * matters. square_two_lines and plain landscape or portrait skip the second switch and keep the
   * layout's own title visibility.
   */
  private void setViewHeight(Boolean isFromFavourites) {
    outValue = new TypedValue();
    res = context.getResources();

    switch (cellType) {
      case square_two_lines: {
        initSquareTwoLineSize(isFromFavourites);
      }
      break;
      case square_detail: {
        initSqureDetailSize();
      }
      break;
      case landscape:
      case landscape_detail: {
        initLandscapeViewSize();
      }
      break;
      case portrait:
      case portrait_detail: {
        initPortraitSize();
      }
      break;
    }

    switch (cellType) {
      case square_detail:
        applySquareDetailMultiplyFactor();
        break;
      case landscape_detail:
        applyLandScapeHeightMultiplyFactor();
        break;
      case portrait_detail:
        applyPortraitHeightMultiplyFactor();
        break;
    }

    // Dimen values are fractions of the screen. With screenWidth 1080 and imgWidth 0.3 the width
    // is (int) 324.0 = 324 px. Portrait heights scale with screen height, and other types scale
    // with screen width. The params object is changed in place.
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
    params.width = (int) (Consts.screenWidth * imgWidth);
    if (cellType == CellType.portrait || cellType == CellType.portrait_detail) {
      params.height = (int) (Consts.screenHeigth * imgHeight);
    } else {
      params.height = (int) (Consts.screenWidth * imgHeight);
    }
  }

  /**
   * Movies and tele films show a formatted release date. Other items show the OST string when the
   * order is "0", else the episode string followed by the order. Any exception, such as a null
   * order, is logged and leaves the subtitle empty.
   */
  private void setTitleSubTitle() {
    title.setText(videoModel.getTitle());
    songTitle.setText(videoModel.getTitle());
    String helpText = "";
    try {
      if (videoModel.getSubContentType() != null && (videoModel.getSubContentType().equalsIgnoreCase("movie") || videoModel.getSubContentType().equalsIgnoreCase("tele_film"))) {
        helpText = CommonUtils.convertDate(videoModel.getReleaseDate());
      } else {
        helpText = !videoModel.getOrder().equalsIgnoreCase("0") ? context.getString(R.string.episode) + videoModel.getOrder()
          : context.getString(R.string.ost);
      }
    } catch (Exception e) {
      Timber.e("EXCEPTION" + e.getMessage());
      e.printStackTrace();
    }

    subTitle.setText(helpText);
  }

  /**
   * Values under 5 are raised to 5, so a started item still shows a sliver; the bar is then hidden
   * either way.
   */
  private void setProgress() {
    seekBar.setMax(100);
    int progressPercentage = getSeekTimePercentage(videoModel);
    progressPercentage = progressPercentage < 5 ? 5 : progressPercentage;
    seekBar.setProgress(progressPercentage);
    seekBar.setPadding(0, 0, 0, 0);
    seekBar.setVisibility(View.GONE);
  }

  /**
   * Null or empty duration gives 0. Duration "200" with seek time 50 gives (50/200)*100 = 25,
   * truncated by the int cast. A non-numeric duration makes parseFloat throw
   * NumberFormatException.
   */
  private int getSeekTimePercentage(VideoModel item) {
    if (item.getDuration() == null || item.getDuration().isEmpty()) {
      return 0;
    }

    float totalDuration = Float.parseFloat(item.getDuration());
    float seekTime = item.getSeekTime();

    return (int) ((seekTime / totalDuration) * 100);
  }

  private void initLandscapeViewSize() {
    res.getValue(R.dimen.IMAGE_DRAMA_WIDTH, outValue, true);
    imgWidth = outValue.getFloat();
    res.getValue(R.dimen.IMAGE_DRAMA_HEIGHT, outValue, true);
    imgHeight = outValue.getFloat();
    res.getValue(R.dimen.SECTION_DRAMA_HEIGHT, outValue, true);
    secHeight = outValue.getFloat();
    res.getValue(R.dimen.SECTION_DRAMA_WIDTH, outValue, true);
    secWidth = outValue.getFloat();
  }

  /**
   * Scales only the section height, leaving the image size alone, and shows the two-line title.
   */
  private void applyLandScapeHeightMultiplyFactor() {
    res.getValue(R.dimen.CONTENT_SECTION_MULTIPLYING_FACTOR, outValue, true);
    secHeight = secHeight * outValue.getFloat();
    title.setVisibility(View.VISIBLE);
    subTitle.setVisibility(View.VISIBLE);
    songTitle.setVisibility(View.GONE);
  }

  /**
   * Same height scaling as the landscape detail case, but shows the single song title instead.
   */
  private void applySquareDetailMultiplyFactor() {
    res.getValue(R.dimen.CONTENT_SECTION_MULTIPLYING_FACTOR, outValue, true);
    secHeight = secHeight * outValue.getFloat();
    title.setVisibility(View.GONE);
    subTitle.setVisibility(View.GONE);
    songTitle.setVisibility(View.VISIBLE);
  }

  /**
   * Sets only the image fractions, so secHeight keeps its previous value, zero in a new holder,
   * before any portrait-detail scaling.
   */
  private void initPortraitSize() {
    res.getValue(R.dimen.IMAGE_MOVIE_WIDTH, outValue, true);
    imgWidth = outValue.getFloat();
    res.getValue(R.dimen.IMAGE_MOVIE_HEIGHT, outValue, true);
    imgHeight = outValue.getFloat();
  }

  private void applyPortraitHeightMultiplyFactor() {
    res.getValue(R.dimen.CONTENT_SECTION_MULTIPLYING_FACTOR, outValue, true);
    secHeight = secHeight * outValue.getFloat();
    title.setVisibility(View.VISIBLE);
    subTitle.setVisibility(View.VISIBLE);
    songTitle.setVisibility(View.GONE);
  }

  /**
   * Favourites use their own image fractions.
   */
  private void initSquareTwoLineSize(Boolean isFromFavourites) {
    res.getValue(isFromFavourites ? R.dimen.IMAGE_SONG_WIDTH_FAVOURITE : R.dimen.IMAGE_SONG_WIDTH, outValue, true);
    imgWidth = outValue.getFloat();
    res.getValue(isFromFavourites ? R.dimen.IMAGE_SONG_HEIGHT_FAVOURITE : R.dimen.IMAGE_SONG_HEIGHT, outValue, true);
    imgHeight = outValue.getFloat();
  }

  /**
   * Always uses the favourite-sized image fractions, whatever the list.
   */
  private void initSqureDetailSize() {
    res.getValue(R.dimen.IMAGE_SONG_WIDTH_FAVOURITE, outValue, true);
    imgWidth = outValue.getFloat();
    res.getValue(R.dimen.IMAGE_SONG_HEIGHT_FAVOURITE, outValue, true);
    imgHeight = outValue.getFloat();
  }
}
