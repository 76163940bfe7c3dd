/*
 * A vertical or horizontal LinearLayout that, after its children draw, paints a one-pixel
 * horizontal line across the full width between each pair of neighbouring children. Line positions
 * come from the children's measured heights summed from the top.
 */
package im.zico.andcom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import im.zico.andcom.R;

public class CellListView extends LinearLayout {
  public CellListView(Context context) {
    this(context, null);
  }

  public CellListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CellListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Field initializers run before this line, so the resource color replaces the hex default; the
    // four-argument constructor keeps the hex value.
    lineColor = ContextCompat.getColor(context, R.color.cellview_divider_line);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public CellListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  private int lineColor = Color.parseColor("#E9EEF5");
  private int lineWidth = 1;
  private Paint paint = new Paint();

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // Lines are drawn after super so they lie over the children.
    super.dispatchDraw(canvas);
    paint.setColor(lineColor);
    paint.setStrokeWidth(lineWidth);
    int lineLength = this.getMeasuredWidth();
    if (this.getChildCount() > 1) {
      // Example: children 40, 60 and 50 px tall give lines at y=40 and y=100; none are drawn for
      // zero or one child.
      int y = this.getChildAt(0).getMeasuredHeight();
      for (int i=1; i<this.getChildCount(); i++) {
        canvas.drawLine(0, y, lineLength, y, paint);
        y += this.getChildAt(i).getMeasuredHeight();
      }
    }
  }
}
