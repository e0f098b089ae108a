/*
 * Wraps the item_season_section layout, whose root is itself a RecyclerView. The holder needs no
 * child lookups and exposes that one view both through getRoot and as recyclerViewEpisode.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import it.rai.digital.yoyo.R;

public final class ItemSeasonSectionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewEpisode;

  private ItemSeasonSectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewEpisode) {
    this.rootView = rootView;
    this.recyclerViewEpisode = recyclerViewEpisode;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_season_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeasonSectionBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException naming the parameter. Without it, the cast
    // below would let a null root through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only when the root is a RecyclerView. Any other view type throws
    // ClassCastException.
    RecyclerView recyclerViewEpisode = (RecyclerView) rootView;

    return new ItemSeasonSectionBinding((RecyclerView) rootView, recyclerViewEpisode);
  }
}
