/*
 * Binds the views of the activity_main layout to typed fields, so callers reach each child without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up thirty
 * child views by resource id in a fixed order. Only when every lookup succeeds does it call the
 * private constructor, so every public field of a returned object holds a view. A missing id stops
 * the lookups at that point and surfaces as a NullPointerException naming the resource.
 */
package com.cz.laxyplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cz.laxyplayer.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the view it was given, so it is the
   * same object the caller passed in.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is final and set once in the constructor from a lookup that bind has
   * already checked for null, so code holding a binding can use them without null checks.
   */
  @NonNull
  public final LinearLayout btnExit;

  @NonNull
  public final LinearLayout btnFilms;

  @NonNull
  public final LinearLayout btnLiveTv;

  @NonNull
  public final LinearLayout btnPlaylist;

  @NonNull
  public final LinearLayout btnPortal;

  @NonNull
  public final LinearLayout btnSeries;

  @NonNull
  public final LinearLayout btnSettings;

  @NonNull
  public final LinearLayout btnUserAccount;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgFlim;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPlaylist;

  @NonNull
  public final ImageView imgPortal;

  @NonNull
  public final ImageView imgSeries;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgUserAcc;

  @NonNull
  public final ConstraintLayout laySs;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFilms;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvPlayList;

  @NonNull
  public final TextView tvPortal;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserAccount;

  @NonNull
  public final TextView txtPlaylistExpiry;

  /**
   * Only bind calls this constructor, after all thirty lookups succeed, and each argument is
   * stored as given. The argument order must match the call in bind, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnExit,
      @NonNull LinearLayout btnFilms, @NonNull LinearLayout btnLiveTv,
      @NonNull LinearLayout btnPlaylist, @NonNull LinearLayout btnPortal,
      @NonNull LinearLayout btnSeries, @NonNull LinearLayout btnSettings,
      @NonNull LinearLayout btnUserAccount, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgBg, @NonNull ImageView imgExit, @NonNull ImageView imgFlim,
      @NonNull ImageView imgLive, @NonNull ImageView imgLogo, @NonNull ImageView imgPlaylist,
      @NonNull ImageView imgPortal, @NonNull ImageView imgSeries, @NonNull ImageView imgSettings,
      @NonNull ImageView imgUserAcc, @NonNull ConstraintLayout laySs,
      @NonNull TextView tvAppVersion, @NonNull TextView tvExit, @NonNull TextView tvFilms,
      @NonNull TextView tvLive, @NonNull TextView tvPlayList, @NonNull TextView tvPortal,
      @NonNull TextView tvSeries, @NonNull TextView tvSetting, @NonNull TextView tvUserAccount,
      @NonNull TextView txtPlaylistExpiry) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnFilms = btnFilms;
    this.btnLiveTv = btnLiveTv;
    this.btnPlaylist = btnPlaylist;
    this.btnPortal = btnPortal;
    this.btnSeries = btnSeries;
    this.btnSettings = btnSettings;
    this.btnUserAccount = btnUserAccount;
    this.constraintLayout = constraintLayout;
    this.imgBg = imgBg;
    this.imgExit = imgExit;
    this.imgFlim = imgFlim;
    this.imgLive = imgLive;
    this.imgLogo = imgLogo;
    this.imgPlaylist = imgPlaylist;
    this.imgPortal = imgPortal;
    this.imgSeries = imgSeries;
    this.imgSettings = imgSettings;
    this.imgUserAcc = imgUserAcc;
    this.laySs = laySs;
    this.tvAppVersion = tvAppVersion;
    this.tvExit = tvExit;
    this.tvFilms = tvFilms;
    this.tvLive = tvLive;
    this.tvPlayList = tvPlayList;
    this.tvPortal = tvPortal;
    this.tvSeries = tvSeries;
    this.tvSetting = tvSetting;
    this.tvUserAccount = tvUserAccount;
    this.txtPlaylistExpiry = txtPlaylistExpiry;
  }

  /**
   * Returns the view that bind received, cast to FrameLayout; for inflate callers this is the
   * freshly inflated root of activity_main.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false lets LayoutInflater build layout params for the
    // root from that parent without adding it yet. Passing false also makes inflate return the
    // layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // The view is added by hand only after inflation; passing true with a null parent throws a
    // NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btnExit and btnFilms are found but btnLiveTv is not, the third lookup breaks out
   * of the block with id still set to R.id.btnLiveTv, and the exception message names that
   * resource.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id that failed, which is why
    // it is declared outside the labelled block.
    int id;
    // Each lookup that returns null jumps past the return statement with break missingId. So when
    // several views are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.btnExit;
      LinearLayout btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnFilms;
      LinearLayout btnFilms = ViewBindings.findChildViewById(rootView, id);
      if (btnFilms == null) {
        break missingId;
      }

      id = R.id.btnLiveTv;
      LinearLayout btnLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveTv == null) {
        break missingId;
      }

      id = R.id.btnPlaylist;
      LinearLayout btnPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaylist == null) {
        break missingId;
      }

      id = R.id.btnPortal;
      LinearLayout btnPortal = ViewBindings.findChildViewById(rootView, id);
      if (btnPortal == null) {
        break missingId;
      }

      id = R.id.btnSeries;
      LinearLayout btnSeries = ViewBindings.findChildViewById(rootView, id);
      if (btnSeries == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      LinearLayout btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnUserAccount;
      LinearLayout btnUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAccount == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgExit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.imgFlim;
      ImageView imgFlim = ViewBindings.findChildViewById(rootView, id);
      if (imgFlim == null) {
        break missingId;
      }

      id = R.id.imgLive;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      // Some ids here use underscores (img_logo, img_user_acc, lay_ss, tv_user_account) while
      // their fields use camel case, so renaming one in the layout means updating this R.id
      // reference as well.
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgPlaylist;
      ImageView imgPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaylist == null) {
        break missingId;
      }

      id = R.id.imgPortal;
      ImageView imgPortal = ViewBindings.findChildViewById(rootView, id);
      if (imgPortal == null) {
        break missingId;
      }

      id = R.id.imgSeries;
      ImageView imgSeries = ViewBindings.findChildViewById(rootView, id);
      if (imgSeries == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.img_user_acc;
      ImageView imgUserAcc = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAcc == null) {
        break missingId;
      }

      id = R.id.lay_ss;
      ConstraintLayout laySs = ViewBindings.findChildViewById(rootView, id);
      if (laySs == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvFilms;
      TextView tvFilms = ViewBindings.findChildViewById(rootView, id);
      if (tvFilms == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvPlayList;
      TextView tvPlayList = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayList == null) {
        break missingId;
      }

      id = R.id.tvPortal;
      TextView tvPortal = ViewBindings.findChildViewById(rootView, id);
      if (tvPortal == null) {
        break missingId;
      }

      id = R.id.tvSeries;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_user_account;
      TextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccount == null) {
        break missingId;
      }

      id = R.id.txtPlaylistExpiry;
      TextView txtPlaylistExpiry = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaylistExpiry == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a FrameLayout; any other root type fails here
      // with a ClassCastException even when all thirty children were found.
      return new ActivityMainBinding((FrameLayout) rootView, btnExit, btnFilms, btnLiveTv,
          btnPlaylist, btnPortal, btnSeries, btnSettings, btnUserAccount, constraintLayout, imgBg,
          imgExit, imgFlim, imgLive, imgLogo, imgPlaylist, imgPortal, imgSeries, imgSettings,
          imgUserAcc, laySs, tvAppVersion, tvExit, tvFilms, tvLive, tvPlayList, tvPortal, tvSeries,
          tvSetting, tvUserAccount, txtPlaylistExpiry);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here at bind time, rather than leaving a null field
    // for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
