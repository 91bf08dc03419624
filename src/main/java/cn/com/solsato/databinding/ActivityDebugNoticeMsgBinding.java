/*
 * Binds the activity_debug_notice_msg layout. bind() looks up two EditTexts, twelve RadioButtons
 * and a Button in a fixed order, then passes them to a private constructor that keeps them as
 * final public fields. The inflate overloads create the tree without attaching it and can add it
 * to a parent before calling bind(). If any view is missing, binding stops at the first gap and
 * throws a NullPointerException that names it, so a caller either gets every view or none.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityDebugNoticeMsgBinding implements ViewBinding {
  /**
   * Root LinearLayout, exposed only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Together with sender, one of two text inputs that bind() requires.
   */
  @NonNull
  public final EditText content;

  /**
   * The first of twelve RadioButton fields; the binding stores them one by one and does not group
   * or link them.
   */
  @NonNull
  public final RadioButton rbCall;

  @NonNull
  public final RadioButton rbFacebook;

  @NonNull
  public final RadioButton rbInstagram;

  @NonNull
  public final RadioButton rbLine;

  @NonNull
  public final RadioButton rbLinkedIn;

  @NonNull
  public final RadioButton rbMail;

  @NonNull
  public final RadioButton rbMessage;

  @NonNull
  public final RadioButton rbQq;

  @NonNull
  public final RadioButton rbSkype;

  @NonNull
  public final RadioButton rbTwitter;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RadioButton rbWhatsapp;

  /**
   * Looked up near the end of bind(), so its absence is reported only if every earlier view was
   * found.
   */
  @NonNull
  public final Button send;

  @NonNull
  public final EditText sender;

  /**
   * Private constructor; callers get instances only from bind() or inflate(), which check every
   * argument for null first.
   */
  private ActivityDebugNoticeMsgBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull RadioButton rbCall, @NonNull RadioButton rbFacebook,
      @NonNull RadioButton rbInstagram, @NonNull RadioButton rbLine,
      @NonNull RadioButton rbLinkedIn, @NonNull RadioButton rbMail,
      @NonNull RadioButton rbMessage, @NonNull RadioButton rbQq, @NonNull RadioButton rbSkype,
      @NonNull RadioButton rbTwitter, @NonNull RadioButton rbWechat,
      @NonNull RadioButton rbWhatsapp, @NonNull Button send, @NonNull EditText sender) {
    this.rootView = rootView;
    this.content = content;
    this.rbCall = rbCall;
    this.rbFacebook = rbFacebook;
    this.rbInstagram = rbInstagram;
    this.rbLine = rbLine;
    this.rbLinkedIn = rbLinkedIn;
    this.rbMail = rbMail;
    this.rbMessage = rbMessage;
    this.rbQq = rbQq;
    this.rbSkype = rbSkype;
    this.rbTwitter = rbTwitter;
    this.rbWechat = rbWechat;
    this.rbWhatsapp = rbWhatsapp;
    this.send = send;
    this.sender = sender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind() cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityDebugNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned tree has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the inflater returns the layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_debug_notice_msg, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; attachToParent true with a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugNoticeMsgBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so it names the failing view when control leaves the
    // block by break.
    int id;
    // Each null check breaks out of this block, jumping past the return straight to the exception.
    missingId: {
      // Lookups run in this fixed order, and the order decides which id is reported when several
      // views are missing.
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rb_call;
      RadioButton rbCall = ViewBindings.findChildViewById(rootView, id);
      if (rbCall == null) {
        break missingId;
      }

      id = R.id.rb_facebook;
      RadioButton rbFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rbFacebook == null) {
        break missingId;
      }

      id = R.id.rb_instagram;
      RadioButton rbInstagram = ViewBindings.findChildViewById(rootView, id);
      if (rbInstagram == null) {
        break missingId;
      }

      id = R.id.rb_line;
      RadioButton rbLine = ViewBindings.findChildViewById(rootView, id);
      if (rbLine == null) {
        break missingId;
      }

      id = R.id.rb_linked_in;
      RadioButton rbLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (rbLinkedIn == null) {
        break missingId;
      }

      id = R.id.rb_mail;
      RadioButton rbMail = ViewBindings.findChildViewById(rootView, id);
      if (rbMail == null) {
        break missingId;
      }

      id = R.id.rb_message;
      RadioButton rbMessage = ViewBindings.findChildViewById(rootView, id);
      if (rbMessage == null) {
        break missingId;
      }

      // A missing rb_qq, for example, leaves id equal to R.id.rb_qq and skips every later lookup.
      id = R.id.rb_qq;
      RadioButton rbQq = ViewBindings.findChildViewById(rootView, id);
      if (rbQq == null) {
        break missingId;
      }

      id = R.id.rb_skype;
      RadioButton rbSkype = ViewBindings.findChildViewById(rootView, id);
      if (rbSkype == null) {
        break missingId;
      }

      id = R.id.rb_twitter;
      RadioButton rbTwitter = ViewBindings.findChildViewById(rootView, id);
      if (rbTwitter == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.rb_whatsapp;
      RadioButton rbWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (rbWhatsapp == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds can the binding be built.
      id = R.id.sender;
      EditText sender = ViewBindings.findChildViewById(rootView, id);
      if (sender == null) {
        break missingId;
      }

      // The cast of rootView is the first point where a root that is not a LinearLayout fails,
      // with ClassCastException.
      return new ActivityDebugNoticeMsgBinding((LinearLayout) rootView, content, rbCall,
          rbFacebook, rbInstagram, rbLine, rbLinkedIn, rbMail, rbMessage, rbQq, rbSkype,
          rbTwitter, rbWechat, rbWhatsapp, send, sender);
    }
    // getResourceName turns the numeric id into a package:type/name string; for an id with no
    // resource entry it throws Resources.NotFoundException, not this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
