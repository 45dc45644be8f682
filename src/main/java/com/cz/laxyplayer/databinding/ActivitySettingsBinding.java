/*
 * Binds the views of the activity_settings layout to typed fields in the same way as the main
 * screen binding. inflate creates the layout and hands its root to bind. bind finds twenty-five
 * required children by id in a fixed order, and constructs the object only when none is missing.
 * The first id that cannot be found is turned into its resource name and reported through a
 * NullPointerException, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cz.laxyplayer.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private and reachable only via getRoot; it is the very view passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and assigned once from a lookup bind has verified as non-null,
   * so callers may use these fields directly.
   */
  @NonNull
  public final LinearLayout cvHideLiveCategory;

  @NonNull
  public final LinearLayout cvHideSeriesCategory;

  @NonNull
  public final LinearLayout cvHideVodCategory;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCheckUpdates;

  @NonNull
  public final ImageView imgHideLive;

  @NonNull
  public final ImageView imgHideVOD;

  @NonNull
  public final ImageView imgLang;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSeriesCat;

  @NonNull
  public final ImageView imgTheme;

  @NonNull
  public final ImageView imgUserAcc;

  @NonNull
  public final LinearLayout lyCheckUpdates;

  @NonNull
  public final LinearLayout lyLanguage;

  @NonNull
  public final LinearLayout lyTheme;

  @NonNull
  public final LinearLayout lyUserAccount;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCheckUpdates;

  @NonNull
  public final TextView tvHideLive;

  @NonNull
  public final TextView tvHideVOD;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvSeriesCat;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvUserAcc;

  /**
   * Called only from bind once all twenty-five views exist. Its parameters must line up with the
   * argument list in bind, since adjacent parameters of the same view type would accept a swapped
   * argument without a compile error.
   */
  private ActivitySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cvHideLiveCategory, @NonNull LinearLayout cvHideSeriesCategory,
      @NonNull LinearLayout cvHideVodCategory, @NonNull ImageView imgBack, @NonNull ImageView imgBg,
      @NonNull ImageView imgCheckUpdates, @NonNull ImageView imgHideLive,
      @NonNull ImageView imgHideVOD, @NonNull ImageView imgLang, @NonNull ImageView imgLogo,
      @NonNull ImageView imgSeriesCat, @NonNull ImageView imgTheme, @NonNull ImageView imgUserAcc,
      @NonNull LinearLayout lyCheckUpdates, @NonNull LinearLayout lyLanguage,
      @NonNull LinearLayout lyTheme, @NonNull LinearLayout lyUserAccount,
      @NonNull TextView tvAppVersion, @NonNull TextView tvCheckUpdates,
      @NonNull TextView tvHideLive, @NonNull TextView tvHideVOD, @NonNull TextView tvLang,
      @NonNull TextView tvSeriesCat, @NonNull TextView tvTheme, @NonNull TextView tvUserAcc) {
    this.rootView = rootView;
    this.cvHideLiveCategory = cvHideLiveCategory;
    this.cvHideSeriesCategory = cvHideSeriesCategory;
    this.cvHideVodCategory = cvHideVodCategory;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgCheckUpdates = imgCheckUpdates;
    this.imgHideLive = imgHideLive;
    this.imgHideVOD = imgHideVOD;
    this.imgLang = imgLang;
    this.imgLogo = imgLogo;
    this.imgSeriesCat = imgSeriesCat;
    this.imgTheme = imgTheme;
    this.imgUserAcc = imgUserAcc;
    this.lyCheckUpdates = lyCheckUpdates;
    this.lyLanguage = lyLanguage;
    this.lyTheme = lyTheme;
    this.lyUserAccount = lyUserAccount;
    this.tvAppVersion = tvAppVersion;
    this.tvCheckUpdates = tvCheckUpdates;
    this.tvHideLive = tvHideLive;
    this.tvHideVOD = tvHideVOD;
    this.tvLang = tvLang;
    this.tvSeriesCat = tvSeriesCat;
    this.tvTheme = tvTheme;
    this.tvUserAcc = tvUserAcc;
  }

  /**
   * Gives back the root view bind was constructed from; after inflate this is the newly created
   * top of activity_settings.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching; the resulting root has no
   * parent-derived layout params until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, while a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching happens after inflation and before bind; a null parent with attachToParent true
    // fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first failure. Example: if cvHideLiveCategory is
   * found but cvHideSeriesCategory is missing, the second check breaks out with id equal to
   * R.id.cvHideSeriesCategory, and no later view is looked up.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still carries the id that was
    // not found for the error message below.
    int id;
    // The block is left either by the return at its end, when every view exists, or by a break on
    // the first null lookup, which falls through to the throw.
    missingId: {
      id = R.id.cvHideLiveCategory;
      LinearLayout cvHideLiveCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvHideLiveCategory == null) {
        break missingId;
      }

      id = R.id.cvHideSeriesCategory;
      LinearLayout cvHideSeriesCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvHideSeriesCategory == null) {
        break missingId;
      }

      id = R.id.cvHideVodCategory;
      LinearLayout cvHideVodCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvHideVodCategory == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgCheckUpdates;
      ImageView imgCheckUpdates = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckUpdates == null) {
        break missingId;
      }

      id = R.id.imgHideLive;
      ImageView imgHideLive = ViewBindings.findChildViewById(rootView, id);
      if (imgHideLive == null) {
        break missingId;
      }

      id = R.id.imgHideVOD;
      ImageView imgHideVOD = ViewBindings.findChildViewById(rootView, id);
      if (imgHideVOD == null) {
        break missingId;
      }

      id = R.id.imgLang;
      ImageView imgLang = ViewBindings.findChildViewById(rootView, id);
      if (imgLang == null) {
        break missingId;
      }

      // The layout uses the underscore id img_logo for the imgLogo field, so the field name and id
      // must be kept in step by hand if either changes.
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgSeriesCat;
      ImageView imgSeriesCat = ViewBindings.findChildViewById(rootView, id);
      if (imgSeriesCat == null) {
        break missingId;
      }

      id = R.id.imgTheme;
      ImageView imgTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgTheme == null) {
        break missingId;
      }

      // In this layout the user account image uses the camel-case id imgUserAcc, while the main
      // screen looks up img_user_acc for a field of the same name.
      id = R.id.imgUserAcc;
      ImageView imgUserAcc = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAcc == null) {
        break missingId;
      }

      id = R.id.lyCheckUpdates;
      LinearLayout lyCheckUpdates = ViewBindings.findChildViewById(rootView, id);
      if (lyCheckUpdates == null) {
        break missingId;
      }

      id = R.id.lyLanguage;
      LinearLayout lyLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lyLanguage == null) {
        break missingId;
      }

      id = R.id.lyTheme;
      LinearLayout lyTheme = ViewBindings.findChildViewById(rootView, id);
      if (lyTheme == null) {
        break missingId;
      }

      id = R.id.lyUserAccount;
      LinearLayout lyUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (lyUserAccount == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvCheckUpdates;
      TextView tvCheckUpdates = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdates == null) {
        break missingId;
      }

      id = R.id.tvHideLive;
      TextView tvHideLive = ViewBindings.findChildViewById(rootView, id);
      if (tvHideLive == null) {
        break missingId;
      }

      id = R.id.tvHideVOD;
      TextView tvHideVOD = ViewBindings.findChildViewById(rootView, id);
      if (tvHideVOD == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tvSeriesCat;
      TextView tvSeriesCat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesCat == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tvUserAcc;
      TextView tvUserAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAcc == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the root handed to bind to be that type; a different root
      // throws ClassCastException here, after every child lookup has already passed.
      return new ActivitySettingsBinding((FrameLayout) rootView, cvHideLiveCategory,
          cvHideSeriesCategory, cvHideVodCategory, imgBack, imgBg, imgCheckUpdates, imgHideLive,
          imgHideVOD, imgLang, imgLogo, imgSeriesCat, imgTheme, imgUserAcc, lyCheckUpdates,
          lyLanguage, lyTheme, lyUserAccount, tvAppVersion, tvCheckUpdates, tvHideLive, tvHideVOD,
          tvLang, tvSeriesCat, tvTheme, tvUserAcc);
    }
    // Only reached after a break; the numeric id becomes its full resource name so the message
    // identifies the view missing from activity_settings.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at bind time so a layout missing any required view fails immediately, instead of
    // leaving a null field to break later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
