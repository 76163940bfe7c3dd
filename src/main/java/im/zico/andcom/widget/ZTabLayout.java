/*
 * A TabLayout subclass whose three constructors pass straight to the parent, adding no behavior,
 * so it can be named in layouts.
 */
package im.zico.andcom.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class ZTabLayout extends TabLayout {
  public ZTabLayout(Context context) {
    super(context);
  }

  public ZTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
