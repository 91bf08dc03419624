/*
 * Binds the view_my_item layout to typed references. inflate builds the view tree and passes it to
 * bind, which looks up each required child by id and throws naming the first one absent; the
 * private constructor stores the results in final fields. The root FrameLayout is held twice,
 * privately for getRoot and publicly as rootView, and both hold the same object.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ViewMyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUpdateflag;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ViewMyItemBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull ImageView ivRight, @NonNull ImageView ivUpdateflag,
      @NonNull FrameLayout rootView2, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView_ = rootView;
    this.content = content;
    this.icon = icon;
    this.ivRight = ivRight;
    this.ivUpdateflag = ivUpdateflag;
    this.rootView = rootView2;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching, if asked for, happens on the next line. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_my_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id checked last, so after a break the message below names the first
    // missing view in lookup order; with icon and title both absent, it names icon.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_updateflag;
      ImageView ivUpdateflag = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateflag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, before the remaining lookups
      // run.
      FrameLayout rootView2 = (FrameLayout) rootView;
      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewMyItemBinding((FrameLayout) rootView, content, icon, ivRight, ivUpdateflag,
          rootView2, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
