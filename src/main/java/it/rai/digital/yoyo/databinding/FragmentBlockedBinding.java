/*
 * Holds typed references to the views of the fragment_blocked layout: a RecyclerView and a text
 * view under a ConstraintLayout root. inflate inflates the layout and passes the result to bind,
 * which resolves both children by id. It returns the holder or throws naming the first view it did
 * not find. blockedRoot and the private rootView are the same object.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentBlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockedRoot;

  @NonNull
  public final RecyclerView recyclerViewBlocked;

  @NonNull
  public final AppCompatTextView textViewBlockedlabelinvisiblecontent;

  private FragmentBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockedRoot, @NonNull RecyclerView recyclerViewBlocked,
      @NonNull AppCompatTextView textViewBlockedlabelinvisiblecontent) {
    this.rootView = rootView;
    this.blockedRoot = blockedRoot;
    this.recyclerViewBlocked = recyclerViewBlocked;
    this.textViewBlockedlabelinvisiblecontent = textViewBlockedlabelinvisiblecontent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so adding the root to parent below happens exactly
    // once; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockedBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast directly, because findChildViewById does not match rootView itself; a
      // non-ConstraintLayout root fails here with ClassCastException before any id is checked.
      ConstraintLayout blockedRoot = (ConstraintLayout) rootView;

      id = R.id.recyclerViewBlocked;
      RecyclerView recyclerViewBlocked = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBlocked == null) {
        break missingId;
      }

      id = R.id.textViewBlockedlabelinvisiblecontent;
      AppCompatTextView textViewBlockedlabelinvisiblecontent =
          ViewBindings.findChildViewById(rootView, id);
      if (textViewBlockedlabelinvisiblecontent == null) {
        break missingId;
      }

      return new FragmentBlockedBinding((ConstraintLayout) rootView, blockedRoot,
          recyclerViewBlocked, textViewBlockedlabelinvisiblecontent);
    }
    // id holds the last id tried, which is the one whose lookup returned null, so the message
    // names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
