/*
 * Builds a typed holder for the activity_about layout. inflate turns the layout into views and
 * hands the top view to bind. bind looks up nine required child views by id and stores them in
 * final public fields, next to the RelativeLayout root. The one-argument inflate delegates with no
 * parent and no attaching. bind checks the ids in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that resource, so a returned instance
 * never holds a null view.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppicon;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final TextView textQuestionFaq;

  @NonNull
  public final TextView tvRegwelcomeAgreements;

  @NonNull
  public final TextView tvRegwelcomePolicy;

  @NonNull
  public final TextView txtScanMore;

  @NonNull
  public final TextView txtUpLoadFile;

  @NonNull
  public final TextView versionTv;

  /**
   * Private, so instances come only from bind, after every argument has been checked as non-null.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppicon,
      @NonNull ImageView ivCard, @NonNull LinearLayout llCompany,
      @NonNull TextView textQuestionFaq, @NonNull TextView tvRegwelcomeAgreements,
      @NonNull TextView tvRegwelcomePolicy, @NonNull TextView txtScanMore,
      @NonNull TextView txtUpLoadFile, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.ivAppicon = ivAppicon;
    this.ivCard = ivCard;
    this.llCompany = llCompany;
    this.textQuestionFaq = textQuestionFaq;
    this.tvRegwelcomeAgreements = tvRegwelcomeAgreements;
    this.tvRegwelcomePolicy = tvRegwelcomePolicy;
    this.txtScanMore = txtScanMore;
    this.txtUpLoadFile = txtUpLoadFile;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own top view, which
    // bind needs. The parent only supplies layout params, and attaching is done by hand below, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each search, so on a break it still holds the id that failed; with
      // iv_appicon and iv_card present but llCompany absent, id ends as R.id.llCompany.
      id = R.id.iv_appicon;
      ImageView ivAppicon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppicon == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.text_question_faq;
      TextView textQuestionFaq = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionFaq == null) {
        break missingId;
      }

      id = R.id.tv_regwelcome_agreements;
      TextView tvRegwelcomeAgreements = ViewBindings.findChildViewById(rootView, id);
      if (tvRegwelcomeAgreements == null) {
        break missingId;
      }

      id = R.id.tv_regwelcome_policy;
      TextView tvRegwelcomePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvRegwelcomePolicy == null) {
        break missingId;
      }

      id = R.id.txtScanMore;
      TextView txtScanMore = ViewBindings.findChildViewById(rootView, id);
      if (txtScanMore == null) {
        break missingId;
      }

      id = R.id.txtUpLoadFile;
      TextView txtUpLoadFile = ViewBindings.findChildViewById(rootView, id);
      if (txtUpLoadFile == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast assumes the layout's top view is a
      // RelativeLayout.
      return new ActivityAboutBinding((RelativeLayout) rootView, ivAppicon, ivCard, llCompany,
          textQuestionFaq, tvRegwelcomeAgreements, tvRegwelcomePolicy, txtScanMore, txtUpLoadFile,
          versionTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
