/*
 * Draws thin grid lines between a GridView's cells after the children are drawn: right edges
 * inside a row, bottom edges above the last row, and vertical lines across the empty slots of a
 * short last row.
 */
package cn.ralravik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import cn.com.solsato.R;

public class LineGridView extends GridView {
    public LineGridView(Context context) {
        super(context);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View firstChild;
        //获取第一列的View,取得列的宽度
        firstChild = getChildAt(0);
        if (firstChild == null) {
            return;
        }
        int columnWidth = firstChild.getWidth();

        // columns assumes equal-width cells; remainder counts the full rows and remainderItem the
        // cells in a short last row. Example: 7 children in 3 columns give 2 and 1, so rows is 3.
        int columns = getWidth() / columnWidth;
        int childCount = getChildCount();
        int remainder = childCount / columns;
        int remainderItem = childCount % columns;
        int rows = remainder + (remainderItem == 0 ? 0 : 1);

        Paint p_line = new Paint();
        p_line.setStyle(Paint.Style.STROKE);
        p_line.setColor(this.getContext().getResources().getColor(R.color.gray_cc));
        for (int i = 0; i < childCount; i++) {
            View itemView = getChildAt(i);
            // The last cell in a row gets no right line, only a bottom line, and that only outside
            // the last row (index below (rows - 1) * columns, which is 6 in the example).
            if ((i + 1) % columns == 0) {//一行最后一个
                if (i < (rows - 1) * columns) {//不在最后一行
                    canvas.drawLine(itemView.getLeft(), itemView.getBottom(), itemView.getRight(), itemView.getBottom(), p_line);
                }
            } else if ((i + 1) > (childCount - remainderItem)) {   //未排满的最后一行
                canvas.drawLine(itemView.getRight(), itemView.getTop(), itemView.getRight(), itemView.getBottom(), p_line);
            } else {          //不在最后一列
                canvas.drawLine(itemView.getRight(), itemView.getTop(), itemView.getRight(), itemView.getBottom(), p_line);
                if (i < (rows - 1) * columns) {//不在最后一行
                    canvas.drawLine(itemView.getLeft(), itemView.getBottom(), itemView.getRight(), itemView.getBottom(), p_line);
                }
            }
        }
        if (remainderItem != 0) {    //最后一行未排满时,补画空位的竖线
            // Lines step right from the last cell by its width: for 7 children in 3 columns, they
            // fall at its own right edge and at the next slot's.
            for (int i = 0; i < columns - remainderItem; i++) {
                View lastView = getChildAt(childCount - 1);
                canvas.drawLine(lastView.getRight() + lastView.getWidth() * i, lastView.getTop(),
                        lastView.getRight() + lastView.getWidth() * i, lastView.getBottom(), p_line);
            } // end for
        } // end if
    }
}
