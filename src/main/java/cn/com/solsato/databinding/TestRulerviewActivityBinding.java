/*
 * Collects the controls of the test_rulerview_activity layout under a LinearLayout root: two
 * Buttons, two CheckBoxes, four EditTexts and a SlideColumnChartView from cn.ralravik.view.
 * inflate produces the tree, optionally adds it to a parent, and passes the root to bind. bind
 * resolves the nine children by id in declaration order and returns a binding only when all nine
 * are present. Callers read the public final fields to reach the views; apart from those
 * references and the root, the binding keeps no state.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.SlideColumnChartView;

public final class TestRulerviewActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBottom;

    @NonNull
    public final Button btnTop;

    @NonNull
    public final CheckBox cbAutoAlign;

    @NonNull
    public final CheckBox cbWithText;

    @NonNull
    public final EditText etIndicatePadding;

    @NonNull
    public final EditText etIndicateWidth;

    @NonNull
    public final EditText etPos;

    @NonNull
    public final EditText etValue;

    @NonNull
    public final SlideColumnChartView rulerView;

    /**
     * Receives views that bind has already checked for null; the constructor itself performs no
     * checks.
     */
    private TestRulerviewActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom,
                                         @NonNull Button btnTop, @NonNull CheckBox cbAutoAlign,
                                         @NonNull CheckBox cbWithText,
                                         @NonNull EditText etIndicatePadding,
                                         @NonNull EditText etIndicateWidth, @NonNull EditText etPos,
                                         @NonNull EditText etValue,
                                         @NonNull SlideColumnChartView rulerView) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.btnTop = btnTop;
        this.cbAutoAlign = cbAutoAlign;
        this.cbWithText = cbWithText;
        this.etIndicatePadding = etIndicatePadding;
        this.etIndicateWidth = etIndicateWidth;
        this.etPos = etPos;
        this.etValue = etValue;
        this.rulerView = rulerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestRulerviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): a detached tree with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestRulerviewActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Attaching is left to addView so that bind always receives the layout's root, not the
        // parent.
        View root = inflater.inflate(R.layout.test_rulerview_activity, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestRulerviewActivityBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // Each step stores the id before looking it up, so after a break id still holds the id
        // that failed. For example, a layout lacking et_pos breaks on the seventh lookup and the
        // message names et_pos.
        missingId: {
            id = R.id.btn_bottom;
            Button btnBottom = ViewBindings.findChildViewById(rootView, id);
            if (btnBottom == null) {
                break missingId;
            }

            id = R.id.btn_top;
            Button btnTop = ViewBindings.findChildViewById(rootView, id);
            if (btnTop == null) {
                break missingId;
            }

            id = R.id.cb_auto_align;
            CheckBox cbAutoAlign = ViewBindings.findChildViewById(rootView, id);
            if (cbAutoAlign == null) {
                break missingId;
            }

            id = R.id.cb_with_text;
            CheckBox cbWithText = ViewBindings.findChildViewById(rootView, id);
            if (cbWithText == null) {
                break missingId;
            }

            id = R.id.et_indicate_padding;
            EditText etIndicatePadding = ViewBindings.findChildViewById(rootView, id);
            if (etIndicatePadding == null) {
                break missingId;
            }

            id = R.id.et_indicate_width;
            EditText etIndicateWidth = ViewBindings.findChildViewById(rootView, id);
            if (etIndicateWidth == null) {
                break missingId;
            }

            id = R.id.et_pos;
            EditText etPos = ViewBindings.findChildViewById(rootView, id);
            if (etPos == null) {
                break missingId;
            }

            id = R.id.et_value;
            EditText etValue = ViewBindings.findChildViewById(rootView, id);
            if (etValue == null) {
                break missingId;
            }

            id = R.id.ruler_view;
            // The lookup result is assigned to a SlideColumnChartView, so a view of another class
            // with this id fails with ClassCastException rather than with the missing-view error.
            SlideColumnChartView rulerView = ViewBindings.findChildViewById(rootView, id);
            if (rulerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all nine lookups succeed.
            return new TestRulerviewActivityBinding((LinearLayout) rootView, btnBottom, btnTop,
                    cbAutoAlign, cbWithText, etIndicatePadding, etIndicateWidth, etPos, etValue,
                    rulerView);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
